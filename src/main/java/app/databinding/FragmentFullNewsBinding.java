/*
 * Base binding for the full news screen. It exposes the app bar, collapsing toolbar, recycler view
 * and toolbar as public final fields and holds a NewsViewModel. The static inflate methods pass
 * the fragment_full_news layout to ViewDataBinding.inflateInternal with no parent. Callers supply
 * the view model through the abstract setViewModel, and getViewModel returns the protected field,
 * which is null until it is assigned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dalridex.R;
import viewmodel.NewsViewModel;

public abstract class FragmentFullNewsBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
    // variables
    protected NewsViewModel viewModel;

    /**
     * The view arguments arrive already cast by the subclass from its bindings array;
     * localFieldCount is the subclass's number of observable slots.
     */
    protected FragmentFullNewsBinding(Object bindingComponent, View root, int localFieldCount
            , AppBarLayout appBar
            , CollapsingToolbarLayout collapsingToolbar
            , RecyclerView recyclerView
            , Toolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public static FragmentFullNewsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFullNewsBinding inflate(LayoutInflater inflater, Object component) {
        return (FragmentFullNewsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_full_news, null, false, component);
    }

    public abstract void setViewModel(NewsViewModel ViewModel);

    public NewsViewModel getViewModel() {
        return viewModel;
    }
}
