package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalridex.R;
import com.dalridex.fragments.myCubeFragment.MyCubeViewModel;

import java.util.List;

/**
 * Abstract binding that exposes the recycler view, the toolbar and the bindable timer items.
 * Subclasses hold the dirty flags and do the binding.
 */
public abstract class FragmentEnergySaverSettingBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Read by the subclass during binding and replaced only through setItems.
     */
    @Bindable
    protected List<MyCubeViewModel.SettingTimer> mItems;

    protected FragmentEnergySaverSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
    //region Inflation

    /**
     * Inflates the energy saver setting layout with the default binding component.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @return The newly created binding.
     */
    @NonNull
    public static FragmentEnergySaverSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component registered with DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the energy saver setting layout with the given binding component.
     *
     * @param inflater         The LayoutInflater used to inflate the layout.
     * @param bindingComponent The binding component to use.
     * @return The newly created binding.
     * @deprecated Use {@link #inflate(LayoutInflater)}.
     */
    @NonNull
    @Deprecated
    public static FragmentEnergySaverSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root to a
        // container. The cast requires the layout to produce this binding type.
        return (FragmentEnergySaverSettingBinding) inflateInternal(inflater, R.layout.fragment_energy_saver_setting, null, false, bindingComponent);
    }

    //endregion
    //region Setters

    /**
     * Sets the items shown in the list.
     *
     * @param items The timer settings to show.
     */
    public abstract void setItems(@Nullable List<MyCubeViewModel.SettingTimer> items);

    //endregion
}
