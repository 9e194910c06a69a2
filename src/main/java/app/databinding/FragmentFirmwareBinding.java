/*
 * Base binding for the firmware screen. It exposes the reset button, content layout and toolbar as
 * public final fields, and holds the FirmwareViewModel that the subclass reads. The static inflate
 * methods pass the fragment_firmware layout to ViewDataBinding.inflateInternal, which returns the
 * binding for that layout. Callers then hand over a view model through setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalridex.R;
import com.dalridex.firmware.FirmwareViewModel;

public abstract class FragmentFirmwareBinding extends ViewDataBinding {
    public final Button resetButton;
    public final LinearLayout contentLayout;
    public final Toolbar toolbar;
    // variables
    protected FirmwareViewModel viewModel;

    /**
     * The view arguments arrive already cast by the subclass from its bindings array;
     * localFieldCount is the number of observable slots that subclass registers.
     */
    protected FragmentFirmwareBinding(Object bindingComponent, View root, int localFieldCount
            , Button resetButton
            , LinearLayout contentLayout
            , Toolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.resetButton = resetButton;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
    }

    public static FragmentFirmwareBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFirmwareBinding inflate(LayoutInflater inflater, Object component) {
        // The parent is null and attachToRoot is false, so the root comes back detached and the
        // caller must add it to a container itself.
        return (FragmentFirmwareBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_firmware, null, false, component);
    }

    public abstract void setViewModel(FirmwareViewModel ViewModel);
}
