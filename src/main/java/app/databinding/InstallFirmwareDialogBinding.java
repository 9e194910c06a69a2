/*
 * Binds the firmware-install dialog layout. The constructor resolves 22 views and passes 21 of
 * them (Lottie animations, buttons, frames and linear layouts) to the superclass fields, keeping
 * only the root FrameLayout here. The layout binds no variables and observes no data, so
 * setVariable rejects every id, onFieldChange never reports a change, and a binding pass only
 * clears the dirty flags. invalidateAll and hasPendingBindings share mDirtyFlags under the
 * object's lock: the first marks the binding dirty and schedules a pass, and the second reports
 * true until executeBindings has run.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class InstallFirmwareDialogBinding extends DialogInstallFirmwareBinding  {

    /**
     * No included layouts, so mapBindings fills every slot from the views themselves and viewIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, which has no entry
     * here, so 21 entries plus the root fill the 22 slots requested in the constructor.
     */
    private static final android.util.SparseIntArray viewIds;

    static {
        viewIds = new android.util.SparseIntArray();
        viewIds.put(com.dalridex.R.id.cube_appears_install_firmware_dialog, 1);
        viewIds.put(com.dalridex.R.id.cube_landing_to_dock_install_firmware_dialog, 2);
        viewIds.put(com.dalridex.R.id.cube_updating_install_firmware_dialog, 3);
        viewIds.put(com.dalridex.R.id.cube_errors_install_firmware_dialog, 4);
        viewIds.put(com.dalridex.R.id.cube_reloads_install_firmware_dialog, 5);
        viewIds.put(com.dalridex.R.id.update_available_frame_install_firmware_dialog, 6);
        viewIds.put(com.dalridex.R.id.wait_for_finishing_frame_install_firmware_dialog, 7);
        viewIds.put(com.dalridex.R.id.update_failed_frame_install_firmware_dialog, 8);
        viewIds.put(com.dalridex.R.id.firmware_was_sent_frame_install_firmware_dialog, 9);
        viewIds.put(com.dalridex.R.id.phone_frame_install_firmware_dialog, 10);
        viewIds.put(com.dalridex.R.id.phone_appears_anim_install_firmware_dialog, 11);
        viewIds.put(com.dalridex.R.id.phone_sends_anim_install_firmware_dialog, 12);
        viewIds.put(com.dalridex.R.id.phone_disappears_anim_install_firmware_dialog, 13);
        viewIds.put(com.dalridex.R.id.install_firmware_frame_install_firmware_dialog, 14);
        viewIds.put(com.dalridex.R.id.install_firmware_button_install_firmware_dialog, 15);
        viewIds.put(com.dalridex.R.id.error_buttons_frame_install_firmware_dialog, 16);
        viewIds.put(com.dalridex.R.id.try_again_button_install_firmware_dialog, 17);
        viewIds.put(com.dalridex.R.id.contact_support_button_install_firmware_dialog, 18);
        viewIds.put(com.dalridex.R.id.got_it_button_frame_install_firmware_dialog, 19);
        viewIds.put(com.dalridex.R.id.got_it_button_install_firmware_dialog, 20);
        viewIds.put(com.dalridex.R.id.close_install_firmware_dialog, 21);
    }

    @NonNull
    private final android.widget.FrameLayout rootLayout;

    /**
     * mapBindings walks the view tree and returns a 22-slot array whose indexes match viewIds; the
     * private constructor then casts each slot to its view type.
     */
    public InstallFirmwareDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, includes, viewIds));
    }
    private InstallFirmwareDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing in this layout is observed. The order of the casts must
        // match the superclass constructor's parameters, and a slot holding a view of another type
        // fails here with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[21]
            , (android.widget.Button) bindings[18]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[15]
            , (android.widget.FrameLayout) bindings[14]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[13]
            , (android.widget.FrameLayout) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (android.widget.Button) bindings[17]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tag on the root layout now that its slot has been resolved.
        this.rootLayout.setTag(null);
        // Tags the root view with this binding so the binding can later be looked up from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, so hasPendingBindings reports true until the
                // next pass clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable fields are registered, so no change can mark this binding
        // dirty.
        return false;
    }
    @Override
    protected void executeBindings() {
        // With no bound expressions, a pass only resets the flags, which is what makes
        // hasPendingBindings return false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variable: every id returns false, telling the caller that nothing was set.
        return false;
    }
}
