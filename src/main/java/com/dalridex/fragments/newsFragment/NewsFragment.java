/*
 * Shows the news list and turns a chosen item into navigation. Row clicks go to selectNews on
 * NewsFragmentViewModel; the fragment observes that view model's selectedNews LiveData, and for a
 * non-null item navigates to the full-news destination with its id, then calls clearNews. The view
 * model comes from the host activity's store, so it lives as long as the activity rather than this
 * fragment.
 */
package com.dalridex.fragments.newsFragment;

import newslist.NewsAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import com.dalridex.R;
import com.dalridex.common.BaseFragment;
import com.dalridex.room.entities.News;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.databinding.NewsFragmentBinding;

import kotlin.Lazy;
import kotlin.TuplesKt;
import kotlin.Unit;

import app.news.NewsFragmentViewModel;

public final class NewsFragment extends BaseFragment {
    private final String tag;

    private final Lazy<NewsFragmentViewModel> viewModelHolder;

    public NewsFragment() {
        this.tag = "WOW_" + NewsFragment.class.getSimpleName();
        // Nothing is created here; the view model is built on the first getValue, and every
        // supplier calls requireActivity, so that first access must come after attach.
        this.viewModelHolder = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(NewsFragmentViewModel.class), new ViewModelStoreSupplier(this), new CreationExtrasSupplier(null, this), new ViewModelFactorySupplier(this));
    }

    public static final NewsFragmentViewModel getViewModelOf(NewsFragment fragment) {
        return fragment.getViewModel();
    }

    private final NewsFragmentViewModel getViewModel() {
        return viewModelHolder.getValue();
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        NewsFragmentBinding binding = NewsFragmentBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater)");
        // With a lifecycle owner set, the binding's expressions follow LiveData values from the
        // view model.
        binding.setLifecycleOwner(this);
        binding.setViewModel(getViewModel());
        // Row-click callback handed to NewsAdapter; it only records the selection, and navigation
        // happens in the selectedNews observer below.
        final class NewsClickHandler extends Lambda implements Function1 {
            NewsClickHandler() {
                super(1);
            }

            public final void onNewsClicked(News news) {
                Intrinsics.checkNotNullParameter(news, "news");
                getViewModelOf(NewsFragment.this).selectNews(news);
            }

            @Override
            public Object invoke(Object o) {
                this.onNewsClicked((News) o);
                return Unit.INSTANCE;
            }
        }
        binding.recyclerView.setAdapter(new NewsAdapter(new NewsClickHandler()));
        LiveData selectedNews = getViewModel().getSelectedNews();
        // The view lifecycle, not the fragment's, so the observer is dropped when the view is
        // destroyed and each new view registers its own.
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        final class SelectedNewsHandler extends Lambda implements Function1 {
            SelectedNewsHandler() {
                super(1);
            }

            public final void onNewsSelected(News news) {
                // Null values are skipped, so only a non-null news item leads to navigation.
                if (news != null) {
                    NewsFragment fragment = NewsFragment.this;

                    Bundle args = BundleKt.bundleOf(TuplesKt.to("newsId", news.getId()));
                    NavHostFragment.findNavController(fragment).navigate(R.id.action_showFullNews, args);

                    // Called after navigate, so the selection is cleared only once the destination
                    // has been requested.
                    getViewModelOf(fragment).clearNews();
                }
            }

            @Override
            public Object invoke(Object o) {
                this.onNewsSelected((News) o);
                return Unit.INSTANCE;
            }
        }

        selectedNews.observe(viewLifecycleOwner, new LiveDataObserver<News>(new SelectedNewsHandler()));
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }
}
