/*
 * Declares four bindable variables for a store list item: the item, its icon URL, its title and
 * the view model. PlaystoreItemBindingImpl implements each abstract setter by storing the value
 * and requesting a rebind. No views are exposed here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalridex.fragments.playstoreFragment.PlaystoreFragmentViewModel;

import selverio.Selverio;

public abstract class PlaystoreItemBinding extends ViewDataBinding {
  @Bindable
  protected Selverio mAppItem;

  @Bindable
  protected String mIconUrl;

  @Bindable
  protected String mTitle;

  @Bindable
  protected PlaystoreFragmentViewModel mViewModel;

  protected PlaystoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAppItem(@Nullable Selverio appItem);

  public abstract void setViewModel(@Nullable PlaystoreFragmentViewModel viewModel);

  public abstract void setIconUrl(@Nullable String iconUrl);

  public abstract void setTitle(@Nullable String title);
}
