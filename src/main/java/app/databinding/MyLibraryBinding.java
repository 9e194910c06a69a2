/*
 * Concrete binding for the library screen layout, which has no bound expressions. The constructor
 * locates the recycler view and the update info views by id and passes them to the superclass. The
 * view model is only stored, and executeBindings does nothing but clear the dirty bits, so a
 * rebind never changes a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalridex.R;
import com.dalridex.fragments.myCubeFragment.MyLibraryViewModel;

public class MyLibraryBinding extends MyLibraryFragmentBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;
  private static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    // These ids map to binding indices 1 to 3; index 0 is the root layout.
    viewIdMap.put(R.id.updateInfo, 1);
    viewIdMap.put(R.id.updateInfoText, 2);
    viewIdMap.put(R.id.myLibraryRecyclerView, 3);
  }

  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1;

  public MyLibraryBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
  }

  private MyLibraryBinding(DataBindingComponent bindingComponent, View root_,
      final Object[] bindings) {
    super(bindingComponent, root_, 0, (RecyclerView) bindings[3]
        , (RelativeLayout) bindings[1]
        , (TextView) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root_);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Apart from the initial -1 and the clearing to 0, 2 is the only value written to
        // dirtyFlags.
        dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId
  ) {
      return false;
  }

  @Override
  public void setViewModel (MyLibraryViewModel ViewModel) {
    // Sets no dirty bit and requests no rebind; no view reads the view model in executeBindings.
    this.viewModel = ViewModel;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
            this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (com.dalridex.BR.viewModel == variableId) {
      setViewModel((MyLibraryViewModel) variable);
    } else {
      // Any id other than BR.viewModel returns false, so the caller knows this layout has no such
      // variable.
      return false;
    }
    return true;
  }
}
