/*
 * Drives the support screen from a SupportViewModel. It shows the support entity's title, the
 * how-to-use image and title, and the topic list with its show-all row, plus an included layout
 * bound through a ButtonBaseBinding. Setting the view model, or a change in either observed
 * LiveData, sets a dirty bit. executeBindings reads the flags once and recomputes only the groups
 * those bits touch. The included binding is kept in step: pending checks, invalidation, the
 * lifecycle owner and each rebind pass are all forwarded to it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import images.ImageBindingAdapter;
import adapters.ViewBindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentSupportBinding extends SupportBinding {


    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Thirteen binding slots. Slot 6, the FrameLayout, hosts the include of
        // layout_get_your_system, whose binding fills slot 7 and becomes systemInfo.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(6, new String[]{"layout_get_your_system"}, new int[]{7}, new int[]{com.dalridex.R.layout.layout_get_your_system});
        sViewsWithIds = new android.util.SparseIntArray();
        // These five views are located by id only, in slots 8 to 12. They get no bound data here
        // and are handed straight to the superclass.
        sViewsWithIds.put(com.dalridex.R.id.faq_quick_start_support_fragment, 8);
        sViewsWithIds.put(com.dalridex.R.id.faq_how_to_play_support_fragment, 9);
        sViewsWithIds.put(com.dalridex.R.id.video_support_fragment, 10);
        sViewsWithIds.put(com.dalridex.R.id.show_all_topics_support_fragment, 11);
        sViewsWithIds.put(com.dalridex.R.id.any_question_support_fragment, 12);
    }

    // views
    private final android.widget.TextView howToUseTitleText;
    private final android.widget.ImageView howToUseIcon;
    private final android.widget.TextView howToUseDescriptionText;
    private final android.widget.LinearLayout showAllTopicsLayout;
    private final android.widget.FrameLayout getYourSystemLayout;
    // state
    private long mDirtyFlags = -1L;

    public FragmentSupportBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentSupportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields: 0 for the support LiveData, 1 for the
        // topics LiveData and 2 for systemInfo, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[8]
                , (ButtonBaseBinding) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.core.widget.NestedScrollView) bindings[0]
                , (android.widget.TextView) bindings[11]
                , (android.widget.FrameLayout) bindings[10]
        );
        // Marks the include's binding as contained in this one, so it is treated as part of this
        // binding rather than as a separate root.
        setContainedBinding(this.systemInfo);
        this.howToUseTitleText = (android.widget.TextView) bindings[1];
        this.howToUseTitleText.setTag(null);
        this.howToUseIcon = (android.widget.ImageView) bindings[2];
        this.howToUseIcon.setTag(null);
        this.howToUseDescriptionText = (android.widget.TextView) bindings[3];
        this.howToUseDescriptionText.setTag(null);
        this.showAllTopicsLayout = (android.widget.LinearLayout) bindings[4];
        this.showAllTopicsLayout.setTag(null);
        this.getYourSystemLayout = (android.widget.FrameLayout) bindings[6];
        this.getYourSystemLayout.setTag(null);
        this.topicsList.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        // The flags start at -1, but invalidateAll narrows them to 0x10. Both update masks, 0x19
        // and 0x1A, include that bit, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the include counts as pending here too, even when this binding's own
        // flags are zero.
        if (systemInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit meanings: 0x1 support LiveData changed, 0x2 topics LiveData changed, 0x4
            // systemInfo changed, 0x8 view model replaced, 0x10 everything.
            mDirtyFlags = 0x10L;
        }
        systemInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle owner as this one.
        systemInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable support.SupportViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // Bit 0x8 falls in both masks. A new view model therefore makes the next pass re-read
        // support and topics and re-register both LiveData observers.
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, or slot 2 for systemInfo.
        // Returning true marks the change as needing a rebind; an unknown id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSupport((androidx.lifecycle.LiveData<com.dalridex.room.entities.Support>) object, fieldId);
            case 1:
                return onChangeViewModelTopics((androidx.lifecycle.LiveData<java.util.List<com.dalridex.room.entities.SupportTopic>>) object, fieldId);
            case 2:
                return onChangeSystemInfo((ButtonBaseBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSupport(androidx.lifecycle.LiveData<com.dalridex.room.entities.Support> ViewModelSupport, int fieldId) {
        // Only fieldId 0, a change of the observed value as a whole, dirties the support group.
        // Any other field id is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTopics(androidx.lifecycle.LiveData<java.util.List<com.dalridex.room.entities.SupportTopic>> ViewModelTopics, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSystemInfo(ButtonBaseBinding SystemInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x4 lies in neither update mask. It only leads to a pass in which
                // executeBindingsOn refreshes the include, and no view of this layout is
                // reassigned.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.dalridex.room.entities.Support> viewModelSupport = null;
        androidx.lifecycle.LiveData<java.util.List<com.dalridex.room.entities.SupportTopic>> viewModelTopics = null;
        support.SupportViewModel viewModel = this.viewModel;
        java.util.List<com.dalridex.room.entities.SupportTopic> viewModelTopicsValue = null;
        // viewModel.getSupport()
        androidx.lifecycle.LiveData<com.dalridex.room.entities.Support> viewModelSupportJavaLangObjectNull = null;
        // viewModel.getTopics()
        androidx.lifecycle.LiveData<java.util.List<com.dalridex.room.entities.SupportTopic>> viewModelTopicsJavaLangObjectNull = null;
        // viewModelSupportValue.getTitle()
        java.lang.String viewModelSupportValueTitle = null;
        // viewModelSupportValueHowToUse.getTitle()
        java.lang.String viewModelSupportValueHowToUseTitle = null;
        // viewModelSupportValue.getHowtouse()
        com.dalridex.room.entities.SupportHowToUse viewModelSupportValueHowtouse = null;
        // viewModelSupportValueHowToUse.getImage()
        java.lang.String viewModelSupportValueHowToUseImage = null;
        // viewModel.getSupport().getValue()
        com.dalridex.room.entities.Support viewModelSupportValue = null;
        // viewModelTopicsValue.size() > 0
        boolean viewModelTopicsValueSizeGreaterThanZero = false;

        // 0x19 is 0x10 | 0x8 | 0x1: a full invalidation, a new view model or a new support value.
        // Each read is null-guarded, so a missing view model, LiveData, value or how-to-use entry
        // leaves the matching strings null.
        if ((dirtyFlags & 0x19L) != 0) {

            // read viewModel == null ? null : viewModel.getSupport()
            viewModelSupportJavaLangObjectNull = (viewModel == null) ? null : viewModel.getSupport();
            // read viewModelSupport
            viewModelSupport = viewModelSupportJavaLangObjectNull;
            // Points slot 0 at whatever LiveData the current view model returns, so a replaced
            // view model's old LiveData stops driving it. Passing null clears the slot.
            updateLiveDataRegistration(0, viewModelSupport);

            // read viewModelSupport.getValue()
            viewModelSupportValue = (viewModelSupport != null) ? viewModelSupport.getValue() : null;

            // read viewModelSupportValue != null ? viewModelSupportValue.getTitle() : null
            viewModelSupportValueTitle = (viewModelSupportValue != null) ? viewModelSupportValue.getTitle() : null;
            // read viewModelSupportValue != null ? viewModelSupportValue.getHowtouse() : null
            viewModelSupportValueHowtouse = (viewModelSupportValue != null) ? viewModelSupportValue.getHowtouse() : null;

            // read viewModelSupportValueHowToUse != null ? viewModelSupportValueHowToUse.getTitle() : null
            viewModelSupportValueHowToUseTitle = (viewModelSupportValueHowtouse != null) ? viewModelSupportValueHowtouse.getTitle() : null;
            // read viewModelSupportValueHowToUse != null ? viewModelSupportValueHowToUse.getImage() : null
            viewModelSupportValueHowToUseImage = (viewModelSupportValueHowtouse != null) ? viewModelSupportValueHowtouse.getImage() : null;
        }
        // 0x1A is 0x10 | 0x8 | 0x2. A null list counts as size 0, so with no list or an empty one
        // the show-all row is given false.
        if ((dirtyFlags & 0x1AL) != 0) {

            // read viewModel == null ? null : viewModel.getTopics()
            viewModelTopicsJavaLangObjectNull = (viewModel == null) ? null : viewModel.getTopics();
            // read viewModelTopics
            viewModelTopics = viewModelTopicsJavaLangObjectNull;
            updateLiveDataRegistration(1, viewModelTopics);

            // read viewModelTopics.getValue()
            viewModelTopicsValue = (viewModelTopics != null) ? viewModelTopics.getValue() : null;
            // read (viewModelTopicsValue != null ? viewModelTopicsValue.size() : 0) > 0
            viewModelTopicsValueSizeGreaterThanZero = (viewModelTopicsValue != null ? viewModelTopicsValue.size() : 0) > 0;
        }
        // Uses the same mask as the read block, so views are touched only when their values were
        // just recomputed; otherwise the locals would still hold their null defaults.
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.howToUseTitleText, viewModelSupportValueTitle);
            // The how-to-use image url feeds the icon and the how-to-use title feeds the
            // description text, while the support title goes to howToUseTitleText.
            ImageBindingAdapter.setImageUrl(this.howToUseIcon, viewModelSupportValueHowToUseImage);
            TextViewBindingAdapter.setText(this.howToUseDescriptionText, viewModelSupportValueHowToUseTitle);
        }
        if ((dirtyFlags & 0x1AL) != 0) {

            ViewBindingAdapters.setVisible(this.showAllTopicsLayout, viewModelTopicsValueSizeGreaterThanZero);
            support.SupportBindingAdapters.setTopicItems(this.topicsList, viewModelTopicsValue);
        }
        // Runs on every pass whatever the flags are, so the include is updated in the same pass as
        // this layout.
        executeBindingsOn(systemInfo);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 46 is the view model's id, the same one setViewModel notifies. Any other id returns
        // false.
        if (46 == variableId) {
            setViewModel((support.SupportViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
