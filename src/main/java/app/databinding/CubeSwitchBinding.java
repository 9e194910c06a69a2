package app.databinding;

import android.view.View;
import android.widget.Switch;

import androidx.databinding.ViewDataBinding;

import com.dalridex.fragments.myCubeFragment.MyCubeViewModel;
import actions.ActionHandler;

/**
 * Base for switch rows driven by a MyCubeViewModel and an ActionHandler; it declares no inflate
 * helpers.
 */
public abstract class CubeSwitchBinding extends ViewDataBinding {
  protected MyCubeViewModel viewModel;

  public final Switch switchView;

  protected ActionHandler action;

  protected CubeSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch switchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchView = switchView;
  }

  public abstract void setViewModel(MyCubeViewModel viewModel);

  public abstract void setAction(ActionHandler action);
}
