package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalridex.firmware.FirmwareViewModel;
import com.dalridex.fragments.storageFragment.StorageViewModel;
import kotlin.jvm.functions.Function0;

/**
 * Abstract binding for a storage item. It exposes the root layout and six bindable variables; only
 * subclasses implement the setters.
 */
public abstract class ItemStorageBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @Bindable
    protected Function0<kotlin.Unit> mPrimaryItem;

    /**
     * A plain int, so it is 0 until setStorageCount is called.
     */
    @Bindable
    protected int mStorageCount;

    @Bindable
    protected String mName;

    @Bindable
    protected Function0<kotlin.Unit> mSecondaryItem;

    @Bindable
    protected FirmwareViewModel mFirmwareViewModel;
    @Bindable
    protected StorageViewModel mStorageViewModel;

    /**
     * Stores the root layout exactly as given by the subclass.
     */
    protected ItemStorageBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

    public abstract void setName(@Nullable String Name);

    public abstract void setFirmwareViewModel(@Nullable FirmwareViewModel firmwareViewModel);

    public abstract void setPrimaryItem(@Nullable Function0<kotlin.Unit> PrimaryItem);

    public abstract void setSecondaryItem(@Nullable Function0<kotlin.Unit> SecondaryItem);

    public abstract void setStorageViewModel(@Nullable StorageViewModel storageViewModel);

    public abstract void setStorageCount(int StorageCount);
}
