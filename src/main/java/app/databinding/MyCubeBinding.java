package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalridex.fragments.myCubeFragment.MyCubeViewModel;

/**
 * Abstract binding with the selverio list and the see-all link. The implementation decides what
 * setViewModel does with the view model.
 */
public abstract class MyCubeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView selverioList;

  @NonNull
  public final TextView seeAllLink;

  @Bindable
  protected MyCubeViewModel viewModel;

  protected MyCubeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView selverioList, TextView seeAllLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selverioList = selverioList;
    this.seeAllLink = seeAllLink;
  }

  public abstract void setViewModel(@Nullable MyCubeViewModel viewModel);
}
