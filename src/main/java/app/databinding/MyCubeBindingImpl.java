/*
 * Binds the my-cube layout: it locates the root LinearLayout, the see-all link and the selverio
 * list, and keeps a dirty-flag word that invalidateAll sets and executeBindings clears. It
 * observes no fields and binds no expressions, so its only state is the stored view model and
 * those flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalridex.R;
import com.dalridex.fragments.myCubeFragment.MyCubeViewModel;

public class MyCubeBindingImpl extends MyCubeBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;

  @Nullable
  private static final SparseIntArray viewsWithIds;
  static {
    includes = null;
    // Maps each view id to its slot in the bindings array: see_all_link goes to 1 and
    // selverio_list to 2, which is why the constructor casts bindings[2] to RecyclerView and
    // bindings[1] to TextView; slot 0 is the root.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.see_all_link_my_cube_fragment, 1);
    viewsWithIds.put(R.id.selverio_list_my_cube_fragment, 2);
  }
  // views
  @NonNull
  private final LinearLayout root;

  private long dirtyFlags = -1L;
  public MyCubeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots cover the root plus the two id-mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
  }
  private MyCubeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means nothing is observed, so onFieldChange always returns false.
    super(bindingComponent, root, 0
      , (RecyclerView) bindings[2]
      , (TextView) bindings[1]
      );
    // initialize
    this.root = (LinearLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setViewModel(@Nullable MyCubeViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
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
        // Bit 0x2 is the only flag set here; any nonzero value keeps hasPendingBindings true until
        // executeBindings runs.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Any other id returns false, telling the caller the variable isn't part of this layout.
    if (com.dalridex.BR.viewModel == variableId) {
      setViewModel((MyCubeViewModel) variable);
    } else {
      return false;
    }
    return true;
  }
}
