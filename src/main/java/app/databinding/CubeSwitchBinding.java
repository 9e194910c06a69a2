package app.databinding;

import android.view.View;
import android.widget.Switch;

import androidx.databinding.ViewDataBinding;

import com.dalridex.fragments.myCubeFragment.MyCubeViewModel;
import kotlin.jvm.functions.Function0;

/**
 * Base for switch rows driven by a MyCubeViewModel and an Function0<kotlin.Unit>; it declares no inflate
 * helpers.
 */
public abstract class CubeSwitchBinding extends ViewDataBinding {
  protected MyCubeViewModel viewModel;

  public final Switch switchView;

  protected Function0<kotlin.Unit> action;

  protected CubeSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch switchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchView = switchView;
  }

  public abstract void setViewModel(MyCubeViewModel viewModel);

  public abstract void setAction(Function0<kotlin.Unit> action);
}
