/*
 * Concrete binding for the main layout. It maps the root RelativeLayout and four children found by
 * id, hands the children to MainActivityBinding, and then schedules one rebind. No variable or
 * observable field exists: setVariable refuses every id and onFieldChange reports no change, so
 * the rebind cycle only sets and clears a single flag bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.dalridex.R;

public class MainLayoutBinding extends MainActivityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.apps_host_fragment, 1);
        sViewsWithIds.put(R.id.navigation_main_activity, 2);
        sViewsWithIds.put(R.id.youtube_player_wrap, 3);
        sViewsWithIds.put(R.id.youtube_player, 4);
    }
    // views
    private final RelativeLayout root;

    public MainLayoutBinding(final DataBindingComponent bindingComponent, final View root) {
        // The five slots are the root at 0 and the four views at the indexes given in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MainLayoutBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The arguments follow the base constructor's order, not the slot order: the player comes
        // from slot 4 and its wrap from slot 3.
        super(bindingComponent, root, 0
                , (FragmentContainerView) bindings[1]
                , (BottomNavigationView) bindings[2]
                , (YouTubePlayerView) bindings[4]
                , (RelativeLayout) bindings[3]
        );
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);

        setRootTag(root);
        // Runs after the field initializer has set every flag bit, and reduces the flags to the
        // single bit 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only the flag is checked, because this layout has no included bindings that could
            // hold pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound in this layout, only the pending flags are cleared
        synchronized (this) {
            // The flag is cleared under the same lock that invalidateAll uses to set it.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
