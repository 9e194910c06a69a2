/*
 * Binds the pre-order button layout, a LinearLayout root holding one MaterialButton, with no
 * variables or observed data. mapBindings puts the root in slot 0 and the button, found by its id,
 * in slot 1. The button is handed to the ButtonBaseBinding parent. The dirty-flag cycle still
 * runs, but executeBindings only clears the flags, so a rebind changes no views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.dalridex.R;

public class PreOrderButtonSupportBinding extends ButtonBaseBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pre_order_now_button_support_fragment, 1);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout preOrderContainer;

    public PreOrderButtonSupportBinding(@NonNull final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private PreOrderButtonSupportBinding(final DataBindingComponent bindingComponent,
            final View root, final Object[] bindings) {
        // Zero observed fields are registered, which matches onFieldChange returning false for
        // every call.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[1]
        );
        this.preOrderContainer = (LinearLayout) bindings[0];
        this.preOrderContainer.setTag(null);
        setRootTag(root);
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
            // Bit 1 is the only flag; it keeps hasPendingBindings true until executeBindings
            // clears it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object,
            final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is refused.
        return false;
    }
}
