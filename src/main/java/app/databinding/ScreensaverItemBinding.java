/*
 * Abstract base for the screensaver item layout. It exposes no views, only two variables, a
 * MyCubeViewModel and a Screensaver. The getters are defined here and the setters are left to
 * subclasses, which store the values and bind them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalridex.R;
import com.dalridex.fragments.myCubeFragment.MyCubeViewModel;
import com.dalridex.room.entities.Screensaver;

public abstract class ScreensaverItemBinding extends ViewDataBinding {

    /**
     * Both fields are null until a subclass setter writes them, and the getters return them as
     * stored.
     */
    protected MyCubeViewModel viewModel;
    protected Screensaver screensaver;

    protected ScreensaverItemBinding(final Object bindingComponent, final View root, final int localFieldCount
    ) {
        // No view fields exist, so the only constructor argument kept is the count of observable
        // local fields.
        super(bindingComponent, root, localFieldCount);
    }

    public MyCubeViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(MyCubeViewModel ViewModel);

    public Screensaver getScreensaver() {
        return screensaver;
    }

    public abstract void setScreensaver(Screensaver Screensaver);

    public static ScreensaverItemBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        // Delegates to the four-argument form with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ScreensaverItemBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final Object bindingComponent) {
        // The cast fails if the binding created for layout_screensaver_item is not of this type.
        return (ScreensaverItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_screensaver_item, root, attachToRoot, bindingComponent);
    }
}
