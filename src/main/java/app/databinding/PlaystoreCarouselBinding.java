/*
 * Binds one store carousel row: a title text, an icon image and a RecyclerView of apps, all read
 * from a single PlaystoreCarouselStore variable. setStore sets bit 0x1, and the constructor's
 * invalidateAll sets bit 0x2. When either bit is set, executeBindings reads the title, icon and
 * app list from the store and pushes all three through the binding adapters. sViewsWithIds is
 * null, so every view is located by tag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalridex.room.entities.PlaystoreCarouselStore;

import images.ImageBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class PlaystoreCarouselBinding extends PlaystoreItemBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout appsRoot;
    private final ImageView icon;

    public PlaystoreCarouselBinding(final DataBindingComponent bindingComponent, final View root) {
        // The four slots are the root at 0, the icon at 1, the title at 2 and the app list at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PlaystoreCarouselBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slots 3 and 2 go to the base class as appsList and titleView; the root and the icon are
        // kept in this class.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[3]
                , (TextView) bindings[2]
        );
        this.appsList.setTag(null);
        this.titleView.setTag(null);
        this.appsRoot = (LinearLayout) bindings[0];
        this.appsRoot.setTag(null);
        this.icon = (ImageView) bindings[1];
        this.icon.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the all-bits initial value with the full-rebind bit alone, so the first
            // pass binds every view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void setStore(PlaystoreCarouselStore Store) {
        this.store = Store;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 26 is the same property id that setVariable maps to the store.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String stringTitle = null;
        String storeIcon = null;
        java.util.List<selverio.Selverio> storeApps = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PlaystoreCarouselStore store = this.store;
        // 0x3 is the store bit 0x1 combined with the full-rebind bit 0x2. After setStore alone,
        // 0x1 & 0x3 is non-zero, so the store is read.
        if ((dirtyFlags & 0x3L) != 0) {


            // A null store leaves all three locals null, and the adapters below are still called,
            // with null values.
            if (store != null) {
                // read store.apps
                storeApps = store.getApps();
                // read store.title
                stringTitle = store.getTitle();
                // read store.icon
                storeIcon = store.getIcon();
            }
        }
        // The same mask applies here, so the list, the title and the icon are always updated
        // together and never one without the others.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapter.setItems(this.appsList, storeApps);
            TextViewBindingAdapter.setText(this.titleView, stringTitle);
            ImageBindingAdapter.loadImage(this.icon, storeIcon);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (26 == variableId) {
            // A value of a class other than PlaystoreCarouselStore fails here with a
            // ClassCastException.
            setStore((PlaystoreCarouselStore) variable);
        } else {
            return false;
        }
        return true;
    }
}
