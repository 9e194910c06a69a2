/*
 * Base type holding a bindable Story and a click action function, which subclasses read during
 * binding and on clicks; it adds no views of its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalridex.room.entities.Story;

import kotlin.jvm.functions.Function0;

public abstract class StoryBaseBinding extends ViewDataBinding {
  @Bindable
  protected Story story;

  @Bindable
  protected Function0<kotlin.Unit> actions;

  protected StoryBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
