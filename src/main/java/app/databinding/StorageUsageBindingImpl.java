package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridex.R;
import images.ImageBindingAdapter;
import storage.CubeStorageItem;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds one CubeStorageItem to an icon, a title and a percentage subtitle. Bit 0x1 marks a new
 * model and bit 0x2 a full rebind.
 */
public class StorageUsageBindingImpl extends StorageItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds = null;

    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with the
     * full-rebind bit 0x2.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout root;

    public StorageUsageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includes, viewsWithIds));
    }

    private StorageUsageBindingImpl(DataBindingComponent bindingComponent, @NonNull View view, @NonNull Object[] bindings) {
        super(bindingComponent, view, 0,
                (ImageView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3]);

        this.icon.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

        @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public void setModel(@Nullable CubeStorageItem model) {
        this.model = model;
        synchronized (this) {
            // Marks only the model bit. The rebind it requests picks this up through the mask 3 in
            // executeBindings.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
         String percentView = null;

        synchronized (this) {
            // The flags are read and cleared under the same lock. A change that arrives while
            // binding sets fresh bits and leads to another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        CubeStorageItem itemModel = model;

        // Mask 3 is the model bit 0x1 plus the full-rebind bit 0x2. Either one rebinds all three
        // views.
        long bindingHint = (dirtyFlags & 3L);
        String iconUrl = null;
        int percents = 0;
        String title = null;

        if (bindingHint != 0L) {
            // With a null model the title and icon URL stay null and percents stays 0, so the
            // subtitle still shows the format with 0.
            if (itemModel != null) {
                title = itemModel.getTitle();
                percents = itemModel.getPercentage();
                iconUrl = itemModel.getIconUrl();
            }

            percentView = subtitleView.getResources()
                    .getString(R.string.cubeapp_storage_percentage, percents);
        }

        if (bindingHint != 0L) {
            ImageBindingAdapter.loadImage(icon, iconUrl);
            TextViewBindingAdapter.setText(titleView, title);
            TextViewBindingAdapter.setText(subtitleView, percentView);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

   @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any pending model bit is replaced by the
            // full-rebind bit.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (7 == variableId) {
            setModel((CubeStorageItem) variable);
        } else {
            return false;
        }
        return true;
    }
}
