package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalridex.R;

/**
 * Abstract binding for the support topic search layout. It exposes seven views and two bindable
 * variables; subclasses do the binding.
 */
public abstract class FragmentSupportSearchSupportTopicsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButtonImage;
    @NonNull
    public final ImageView clearButtonImage;
    @NonNull
    public final RecyclerView topicsRecyclerView;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final EditText searchEditText;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final RecyclerView resultsRecyclerView;

    /**
     * Search handler that the subclass reads during binding.
     */
    @Bindable
    protected kotlin.jvm.functions.Function1<String, kotlin.Unit> mSearchViewModel;
    /**
     * Support view model that the subclass reads during binding; kept separate from the search
     * handler.
     */
    @Bindable
    protected support.SupportViewModel mSupportViewModel;

    /**
     * Views are stored exactly as given, so subclasses must pass them in this parameter order.
     */
    protected FragmentSupportSearchSupportTopicsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButtonImage, ImageView clearButtonImage, RecyclerView topicsRecyclerView, NestedScrollView scrollView, EditText searchEditText, Toolbar toolbar, RecyclerView resultsRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButtonImage = backButtonImage;
        this.clearButtonImage = clearButtonImage;
        this.topicsRecyclerView = topicsRecyclerView;
        this.scrollView = scrollView;
        this.searchEditText = searchEditText;
        this.toolbar = toolbar;
        this.resultsRecyclerView = resultsRecyclerView;
    }
    //region Inflation

    /**
     * Inflates the support topic search layout with the default binding component.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @return The newly created binding.
     */
    @NonNull
    public static FragmentSupportSearchSupportTopicsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component registered with DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the support topic search layout with the given binding component.
     *
     * @param inflater         The LayoutInflater used to inflate the layout.
     * @param bindingComponent The binding component to use.
     * @return The newly created binding.
     * @deprecated Use {@link #inflate(LayoutInflater)}.
     */
    @NonNull
    @Deprecated
    public static FragmentSupportSearchSupportTopicsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root to a
        // container.
        return (FragmentSupportSearchSupportTopicsBinding) inflateInternal(inflater, R.layout.fragment_support_search_support_topics, null, false, bindingComponent);
    }

    //endregion
    //region Setters

    /**
     * Sets the search handler of this binding.
     *
     * @param searchViewModel The search handler.
     */
    public abstract void setSearchViewModel(@Nullable kotlin.jvm.functions.Function1<String, kotlin.Unit> searchViewModel);

    /**
     * Sets the support view model of this binding.
     *
     * @param supportViewModel The support view model.
     */
    public abstract void setSupportViewModel(@Nullable support.SupportViewModel supportViewModel);

    //endregion
}
