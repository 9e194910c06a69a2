/*
 * Holds a single MaterialButton from a bound layout and passes the binding component, root and
 * observed field count up to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonBaseBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton button;

  protected ButtonBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }
}
