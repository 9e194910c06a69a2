/*
 * Base type for the support topic row layout, holding the bindable SupportTopic and a click action
 * function, with abstract setters for both. inflate creates it from layout_support_topic_item
 * through ViewDataBinding.inflateInternal with the default DataBindingUtil component. It attaches
 * to the parent only when attachToParent is true.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalridex.R;
import com.dalridex.room.entities.SupportTopic;

import kotlin.jvm.functions.Function0;

public abstract class SupportTopicBaseBinding extends ViewDataBinding {
  @Bindable
  protected SupportTopic topic;

  @Bindable
  protected Function0<kotlin.Unit> actions;

  protected SupportTopicBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTopic(@Nullable SupportTopic topic);

  public abstract void setActions(@Nullable Function0<kotlin.Unit> actions);

  public static SupportTopicBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateInternal(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SupportTopicBaseBinding inflateInternal(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast assumes the binding made for layout_support_topic_item is a
    // SupportTopicBaseBinding, and throws ClassCastException if not.
    return (SupportTopicBaseBinding)ViewDataBinding.<SupportTopicBaseBinding>inflateInternal(inflater, R.layout.layout_support_topic_item, parent, attachToParent, component);
  }
}
