/*
 * Base type for the screensaver choice dialog layout, exposing its RecyclerView and Toolbar and
 * holding the bindable MyCubeViewModel for subclasses to read. inflate builds it from
 * dialog_choose_screensaver with the default DataBindingUtil component, no parent and no
 * attachment. The caller must place the root view itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalridex.R;
import com.dalridex.fragments.myCubeFragment.MyCubeViewModel;

public abstract class ScreensaverDialogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected MyCubeViewModel viewModel;

  protected ScreensaverDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable MyCubeViewModel viewModel);

  public static ScreensaverDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateInternal(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreensaverDialogBinding inflateInternal(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast assumes the binding created for dialog_choose_screensaver extends this class;
    // otherwise it throws ClassCastException.
    return (ScreensaverDialogBinding)ViewDataBinding.<ScreensaverDialogBinding>inflateInternal(inflater, R.layout.dialog_choose_screensaver, null, false, component);
  }
}
