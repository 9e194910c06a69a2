package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dalridex.R;
import com.dalridex.room.entities.SupportHistory;
import com.dalridex.room.entities.SupportTopic;

import java.util.List;

import adapters.ViewBindingAdapters;
import callback.ClickHandler;
import kotlin.jvm.functions.Function1;
import support.SupportBindingAdapters;
import support.SupportViewModel;

/**
 * Binds the support search screen to a SupportViewModel and a SupportInfoHandler. Five info labels
 * share this class as their ClickCallback and are told apart by the source id given to each
 * ClickHandler.
 */
public class SupportSearchBinding extends FragmentSupportSearchSupportTopicsBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no bound expression. They are placed at slots 11 to 15 of the
     * bindings array so the constructor can cast them by index.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_search_support_topics_fragment, 11);
        sViewsWithIds.put(R.id.back_button_support_fragment, 12);
        sViewsWithIds.put(R.id.search_edittext_support_fragment, 13);
        sViewsWithIds.put(R.id.clear_button_support_fragment, 14);
        sViewsWithIds.put(R.id.scrollView_search_support_topics_fragment, 15);
    }
    private final LinearLayout rootLayout;
    private final LinearLayout noResultsLayout;
    private final TextView forGamesLabel;
    private final LinearLayout topicsLayout;
    private final LinearLayout historyLayout;
    private final TextView howItWorksLabel;
    private final TextView forEducationLabel;
    private final TextView chargingLabel;
    private final TextView gamesLabel;
    // listeners
    private final View.OnClickListener gamesClickListener;
    private final View.OnClickListener educationClickListener;
    private final View.OnClickListener forGamesClickListener;
    private final View.OnClickListener chargingClickListener;
    private final View.OnClickListener howItWorksClickListener;

    public SupportSearchBinding(DataBindingComponent bindingComponent, View root) {
        // Sixteen slots cover indices 0 to 15, so every index cast in the constructor must be
        // below this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private SupportSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, one per observed LiveData. Their indices 0 to 4 are the ones used in
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (ImageView) bindings[12]
            , (ImageView) bindings[14]
            , (RecyclerView) bindings[2]
            , (NestedScrollView) bindings[15]
            , (EditText) bindings[13]
            , (Toolbar) bindings[11]
            , (RecyclerView) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.noResultsLayout = (LinearLayout) bindings[1];
        this.noResultsLayout.setTag(null);
        this.forGamesLabel = (TextView) bindings[10];
        this.forGamesLabel.setTag(null);
        this.topicsLayout = (LinearLayout) bindings[3];
        this.topicsLayout.setTag(null);
        this.historyLayout = (LinearLayout) bindings[5];
        this.historyLayout.setTag(null);
        this.howItWorksLabel = (TextView) bindings[6];
        this.howItWorksLabel.setTag(null);
        this.forEducationLabel = (TextView) bindings[7];
        this.forEducationLabel.setTag(null);
        this.chargingLabel = (TextView) bindings[8];
        this.chargingLabel.setTag(null);
        this.gamesLabel = (TextView) bindings[9];
        this.gamesLabel.setTag(null);
        historyRecyclerView.setTag(null);
        topicsRecyclerView.setTag(null);
        setRootTag(root);
        // listeners
        this.gamesClickListener = new ClickHandler(this, 4);
        this.educationClickListener = new ClickHandler(this, 2);
        this.forGamesClickListener = new ClickHandler(this, 5);
        this.chargingClickListener = new ClickHandler(this, 3);
        this.howItWorksClickListener = new ClickHandler(this, 1);
        // Marks everything dirty so the first pass sets the click listeners and reads every
        // source.
        invalidateAll();
    }

    /**
     * Dirty bits: 0x1 search loading, 0x2 loading, 0x4 topics, 0x8 search empty, 0x10 history,
     * 0x20 support view model, 0x40 search view model and 0x80 full rebind. 0x100 and 0x200 are
     * set only on the local copy in executeBindings. Starting at -1 reports pending bindings until
     * the first pass.
     */
    private long mDirtyFlags = -1L;
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x80 alone is enough because every mask tested in executeBindings includes it.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration, so a changed index must
        // be changed in both places.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchLoading((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeIsLoading((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeTopics((LiveData<List<SupportTopic>>) object, fieldId);
            case 3 :
                return onChangeSearchEmpty((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeHistory((LiveData<List<SupportHistory>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchLoading(LiveData<Boolean> ViewModelSupportSearchLoading, int fieldId) {
        // Only field id 0, a change of the LiveData value, dirties the view. Any other id returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsLoading(LiveData<Boolean> ViewModelSupportLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopics(LiveData<List<SupportTopic>> ViewModelTopics, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchEmpty(LiveData<Boolean> ViewModelSupportSearchEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHistory(LiveData<List<SupportHistory>> ViewModelHistory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setSearchViewModel(Function1<String, kotlin.Unit> SearchViewModel) {
        this.searchViewModel = SearchViewModel;
        synchronized(this) {
            // 0x40 is in no mask of executeBindings. The handler is read only when a label is
            // clicked, so setting it redraws nothing.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setSupportViewModel(SupportViewModel SupportViewModel) {
        this.supportViewModel = SupportViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SupportViewModel viewModelVar = supportViewModel;
        boolean searchNotLoading;
        List<SupportTopic> viewModelTopicsGetValue;
        boolean hasTopics;
        boolean searchEmpty;
        List<SupportHistory> viewModelHistoryGetValue;

        // 0xbf is every bit up to 0x80 except 0x40, so a change of the search view model alone
        // skips all reads.
        if ((dirtyFlags & 0xbfL) != 0) {
                // 0xa3 also holds the loading bit 0x2. The no-results state needs the search
                // loading value again even when only the general loading flag changes.
                if ((dirtyFlags & 0xa3L) != 0) {
                        LiveData<Boolean> viewModelSupportSearchLoading = null;
                        if (viewModelVar != null) {
                            viewModelSupportSearchLoading = viewModelVar.getSearchLoading();
                        }
                        updateLiveDataRegistration(0, viewModelSupportSearchLoading);
                        // safeUnbox turns a null or missing value into false, so having no view
                        // model counts as not searching.
                        searchNotLoading = !ViewDataBinding.safeUnbox(viewModelSupportSearchLoading != null ? viewModelSupportSearchLoading.getValue() : null);
                    if((dirtyFlags & 0xa3L) != 0) {
                        // 0x200 triggers the read of the general loading state below, and 0x100
                        // marks the searching case.
                        if(searchNotLoading) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                } else {
                        searchNotLoading = false;
                }
                if ((dirtyFlags & 0xa4L) != 0) {
                        LiveData<List<SupportTopic>> viewModelTopics = null;
                        if (viewModelVar != null) {
                            viewModelTopics = viewModelVar.getTopics();
                        }
                        updateLiveDataRegistration(2, viewModelTopics);
                        if (viewModelTopics != null) {
                            viewModelTopicsGetValue = viewModelTopics.getValue();
                        } else {
                            viewModelTopicsGetValue = null;
                        }
                        int viewModelTopicsGetValueSize = 0;
                        if (viewModelTopicsGetValue != null) {
                            viewModelTopicsGetValueSize = viewModelTopicsGetValue.size();
                        }
                        // A null or empty list gives false and hides the topics block. For
                        // example, three topics give true.
                        hasTopics = (viewModelTopicsGetValueSize) > (0);
                } else {
                        hasTopics = false;
                        viewModelTopicsGetValue = null;
                }
                if ((dirtyFlags & 0xa8L) != 0) {
                        LiveData<Boolean> viewModelSupportSearchEmpty = null;
                        if (viewModelVar != null) {
                            viewModelSupportSearchEmpty = viewModelVar.getSearchEmpty();
                        }
                        updateLiveDataRegistration(3, viewModelSupportSearchEmpty);
                        // A null value counts as not empty, which keeps the history block hidden.
                        searchEmpty = ViewDataBinding.safeUnbox(viewModelSupportSearchEmpty != null ? viewModelSupportSearchEmpty.getValue() : null);
                } else {
                        searchEmpty = false;
                }
                if ((dirtyFlags & 0xb0L) != 0) {
                        LiveData<List<SupportHistory>> viewModelHistory = null;
                        if (viewModelVar != null) {
                            viewModelHistory = viewModelVar.getHistory();
                        }
                        updateLiveDataRegistration(4, viewModelHistory);
                        if (viewModelHistory != null) {
                            viewModelHistoryGetValue = viewModelHistory.getValue();
                        } else {
                            viewModelHistoryGetValue = null;
                        }
                } else {
                        viewModelHistoryGetValue = null;
                }
        } else {
                viewModelTopicsGetValue = null;
                viewModelHistoryGetValue = null;
                searchEmpty = false;
                searchNotLoading = false;
                hasTopics = false;
        }

        // the loading state is only read while the search itself is not loading
        boolean notLoading;
        if ((dirtyFlags & 0x200L) != 0) {
                LiveData<Boolean> viewModelSupportLoading = null;
                if (viewModelVar != null) {
                    viewModelSupportLoading = viewModelVar.getLoading();
                }
                // Field 1 is re-registered only on this path, so while a search is loading the
                // last registered loading LiveData stays observed.
                updateLiveDataRegistration(1, viewModelSupportLoading);
                notLoading = !ViewDataBinding.safeUnbox(viewModelSupportLoading != null ? viewModelSupportLoading.getValue() : null);
        } else {
                notLoading = false;
        }
        long noResultsFlags = dirtyFlags & 0xa3L;
        // No-results shows only when neither flag is set. Search loading false with loading false
        // makes it visible; either one true hides it.
        if (noResultsFlags == 0 || !searchNotLoading) {
                notLoading = false;
        }
        if (noResultsFlags != 0) {
            ViewBindingAdapters.setVisible(this.noResultsLayout, notLoading);
        }
        // The listeners are final fields, so setting them on a full rebind is enough.
        if ((dirtyFlags & 0x80L) != 0) {
            this.forGamesLabel.setOnClickListener(forGamesClickListener);
            this.howItWorksLabel.setOnClickListener(howItWorksClickListener);
            this.forEducationLabel.setOnClickListener(educationClickListener);
            this.chargingLabel.setOnClickListener(chargingClickListener);
            this.gamesLabel.setOnClickListener(gamesClickListener);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            ViewBindingAdapters.setVisible(this.topicsLayout, hasTopics);
            // With no view model the adapter receives a null list.
            SupportBindingAdapters.setTopicItems(this.topicsRecyclerView, viewModelTopicsGetValue);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            ViewBindingAdapters.setVisible(this.historyLayout, searchEmpty);
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            SupportBindingAdapters.setHistoryItems(this.historyRecyclerView, viewModelHistoryGetValue);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The handler is read at click time, and while it is null the click does nothing. Each
        // text comes from the clicked label's own resources.
        switch(sourceId) {
            case 1: {
                Function1<String, kotlin.Unit> searchViewModel = this.searchViewModel;
                boolean searchViewModelJavaLangObjectNull = false;
                searchViewModelJavaLangObjectNull = (searchViewModel) != (null);
                if (searchViewModelJavaLangObjectNull) {
                    searchViewModel.invoke(howItWorksLabel.getResources().getString(R.string.how_it_work_label));
                }
                break;
            }
            case 2: {
                Function1<String, kotlin.Unit> searchViewModel = this.searchViewModel;
                boolean searchViewModelJavaLangObjectNull = false;
                searchViewModelJavaLangObjectNull = (searchViewModel) != (null);
                if (searchViewModelJavaLangObjectNull) {
                    searchViewModel.invoke(forEducationLabel.getResources().getString(R.string.for_education_label));
                }
                break;
            }
            case 3: {
                Function1<String, kotlin.Unit> searchViewModel = this.searchViewModel;
                boolean searchViewModelJavaLangObjectNull = false;
                searchViewModelJavaLangObjectNull = (searchViewModel) != (null);
                if (searchViewModelJavaLangObjectNull) {
                    searchViewModel.invoke(chargingLabel.getResources().getString(R.string.charging_label));
                }
                break;
            }
            case 4: {
                Function1<String, kotlin.Unit> searchViewModel = this.searchViewModel;
                boolean searchViewModelJavaLangObjectNull = false;
                searchViewModelJavaLangObjectNull = (searchViewModel) != (null);
                if (searchViewModelJavaLangObjectNull) {
                    searchViewModel.invoke(gamesLabel.getResources().getString(R.string.games_label));
                }
                break;
            }
            case 5: {
                Function1<String, kotlin.Unit> searchViewModel = this.searchViewModel;
                boolean searchViewModelJavaLangObjectNull = false;
                searchViewModelJavaLangObjectNull = (searchViewModel) != (null);
                if (searchViewModelJavaLangObjectNull) {
                    searchViewModel.invoke(forGamesLabel.getResources().getString(R.string.for_games_label));
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (29 == variableId) {
            setSearchViewModel((Function1<String, kotlin.Unit>) variable);
        } else if (46 == variableId) {
            setSupportViewModel((SupportViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
