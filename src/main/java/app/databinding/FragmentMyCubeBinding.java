/*
 * Binds a RecyclerView in the my-cube layout to a list of SettingTimer items. setItems stores the
 * list and sets dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings passes the stored
 * list to ViewBindings.setItems whenever either bit is set. Setters and the rebind pass share the
 * dirty bits under the object lock.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalridex.R;
import com.dalridex.fragments.myCubeFragment.ViewBindings;

public class FragmentMyCubeBinding extends FragmentEnergySaverSettingBinding {


    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Only the toolbar is mapped by view id, to slot 2 of the three-slot array that
        // mapBindings builds.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
    }

    // views
    private final LinearLayout rootLayout;
    // state
    private long mDirtyFlags = -1L;

    public FragmentMyCubeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentMyCubeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (androidx.appcompat.widget.Toolbar) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x2, so the first executeBindings still pushes
        // the list, which is null if setItems was never called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setItems(@Nullable java.util.List<com.dalridex.fragments.myCubeFragment.MyCubeViewModel.SettingTimer> Items) {
        this.mItems = Items;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 36 is the same id that setVariable routes here.
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared in one locked step, so a setItems that arrives mid-pass
            // sets 0x1 again and gets its own later pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.util.List<com.dalridex.fragments.myCubeFragment.MyCubeViewModel.SettingTimer> items = this.mItems;

        // 0x3 covers 0x1 from setItems and 0x2 from invalidateAll. Right after construction the
        // flags are 0x2, and 0x2 & 0x3 = 0x2, so the list is bound.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindings.setItems(this.recyclerView, items);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // An unmatched id returns false. A value for id 36 that is not a list fails the cast with
        // ClassCastException.
        if (36 == variableId) {
            setItems((java.util.List<com.dalridex.fragments.myCubeFragment.MyCubeViewModel.SettingTimer>) variable);
        } else {
            return false;
        }
        return true;
    }
}
