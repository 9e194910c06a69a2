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
import com.dalridex.fragments.myCubeFragment.MyCubeViewModel;

import kotlin.jvm.functions.Function0;

/**
 * Base for the time setting row, bound to a timer state, the cube view model and click actions.
 */
public abstract class TimeSettingBinding extends ViewDataBinding {
  @Bindable
  protected MyCubeViewModel.SettingTimer state;

  @Bindable
  protected MyCubeViewModel viewModel;

  @Bindable
  protected Function0<kotlin.Unit> actions;

  protected TimeSettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable MyCubeViewModel viewModel);

  public abstract void setActions(@Nullable Function0<kotlin.Unit> actions);

  public abstract void setState(@Nullable MyCubeViewModel.SettingTimer state);

  /**
   * Inflates the time setting item with the default binding component; when attachToParent is true
   * the view is added to parent during inflation.
   */
  public static TimeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateInternal(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TimeSettingBinding inflateInternal(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (TimeSettingBinding)ViewDataBinding.<TimeSettingBinding>inflateInternal(inflater, R.layout.layout_time_setting_item, parent, attachToParent, component);
  }
}
