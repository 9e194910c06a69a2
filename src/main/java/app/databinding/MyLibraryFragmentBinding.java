/*
 * Declares the library screen's recycler view, update info container and its text view, plus a
 * MyLibraryViewModel variable, for a concrete subclass to bind. The static helpers inflate
 * fragment_my_library through the data binding library. The three-argument form passes the default
 * binding component on.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalridex.R;
import com.dalridex.fragments.myCubeFragment.MyLibraryViewModel;

public abstract class MyLibraryFragmentBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final RelativeLayout updateInfoLayout;

  public final TextView updateInfoText;

  protected MyLibraryViewModel viewModel;

  protected MyLibraryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, RelativeLayout updateInfoLayout, TextView updateInfoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.updateInfoLayout = updateInfoLayout;
    this.updateInfoText = updateInfoText;
  }

  /**
   * Whether setting the view model triggers a rebind is left to the subclass.
   */
  public abstract void setViewModel(MyLibraryViewModel viewModel);

  public static MyLibraryFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyLibraryFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_library, root, attachToRoot, component);
  }
}
