/*
 * Abstract base for the store item layout. It exposes the app list and the title view, keeps the
 * store variable behind a getter, and leaves setStore to subclasses such as
 * PlaystoreCarouselBinding. Both inflate forms go through the library's inflateInternal with this
 * layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalridex.R;
import com.dalridex.room.entities.PlaystoreCarouselStore;

public abstract class PlaystoreItemBinding2 extends ViewDataBinding {

    /**
     * Only a subclass setter writes this field, so getStore returns null until setStore has been
     * called.
     */
    protected PlaystoreCarouselStore store;
    // views
    public final RecyclerView appsList;
    public final TextView titleView;

    protected PlaystoreItemBinding2(final Object bindingComponent, final View root, final int localFieldCount
            , final RecyclerView appsList
            , final TextView titleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.appsList = appsList;
        this.titleView = titleView;
    }

    public abstract void setStore(PlaystoreCarouselStore Store);

    public PlaystoreCarouselStore getStore() {
        return store;
    }

    public static PlaystoreItemBinding2 inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        // Delegates to the four-argument form with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PlaystoreItemBinding2 inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final Object bindingComponent) {
        // The cast assumes that layout_selverio_section_playstore_item resolves to a subclass of
        // this type. If it does not, a ClassCastException is thrown.
        return (PlaystoreItemBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.layout_selverio_section_playstore_item, root, attachToRoot, bindingComponent);
    }
}
