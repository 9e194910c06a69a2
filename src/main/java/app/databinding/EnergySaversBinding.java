/*
 * Abstract binding for the energy savers fragment layout. It exposes the action button and the
 * toolbar, and keeps a MyCubeViewModel and two no-argument callbacks in protected fields that
 * subclasses fill through the abstract setters. The one-argument inflate forwards to the
 * two-argument one with the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalridex.R;
import com.dalridex.fragments.myCubeFragment.MyCubeViewModel;

import kotlin.jvm.functions.Function0;

public abstract class EnergySaversBinding extends ViewDataBinding {

    public final Button actionButton;
    public final Toolbar toolbar;

    protected MyCubeViewModel viewModel;
    protected Function0<kotlin.Unit> primaryAction;
    protected Function0<kotlin.Unit> secondaryAction;

    protected EnergySaversBinding(Object bindingComponent, View root, int localFieldCount
        , Button actionButton, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.toolbar = toolbar;
    }

    public abstract void setPrimaryAction(Function0<kotlin.Unit> PrimaryAction);
    public abstract void setSecondaryAction(Function0<kotlin.Unit> SecondaryAction);
    public abstract void setViewModel(MyCubeViewModel ViewModel);

    public static EnergySaversBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EnergySaversBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself. The cast relies on the framework returning a binding of this type for this
        // layout.
        return (EnergySaversBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_energy_savers, null, false, component);

    }
}
