/*
 * Binds the how-to-play screen: two ViewPager2 pagers fed by PagerBindingAdapter from the topics
 * and sections variables, tab layouts and a toolbar found by id, and an included layout bound as a
 * ButtonBaseBinding inside a FrameLayout. Each setter stores its value, ORs a bit into
 * mDirtyFlags, notifies the property id and requests a rebind. executeBindings copies and clears
 * the flags under the lock, then updates only the pagers whose bit or the full-rebind bit 0x8 is
 * set. The included binding is invalidated, polled for pending work, given the lifecycle owner and
 * executed together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dalridex.R;

import howtoplay.FaqGameModel;
import howtoplay.HowToPlayTopic;
import pageradapters.PagerBindingAdapter;

import java.util.List;

public class HowToPlayBinding extends HowToPlayTopicBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The array has 8 slots; slot 3, the FrameLayout, holds one include,
        // layout_get_your_system, whose binding is placed in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(
                3
                , new String[]{"layout_get_your_system"}
                , new int[]{4}
                , new int[]{R.layout.layout_get_your_system});
        // Slots 5 to 7 are looked up by id; slots 1 to 3 have no entry here and are filled from
        // the views' tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_how_to_play_topic_fragment, 5);
        sViewsWithIds.put(R.id.tabs_butterfly_slider_how_to_play_fragment, 6);
        sViewsWithIds.put(R.id.tabs_games_slider_playstore_fragment, 7);
    }
    // views
    private final LinearLayout root;
    private final FrameLayout tabsRoot;

    public HowToPlayBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private HowToPlayBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // A localFieldCount of 1 reserves local field 0, and onFieldChange routes changes reported
        // for that field to onChangeTabsViewModel.
        super(bindingComponent, root, 1
                , (ViewPager2) bindings[1]
                , (ViewPager2) bindings[2]
                , (ButtonBaseBinding) bindings[4]
                , (TabLayout) bindings[6]
                , (TabLayout) bindings[7]
                , (Toolbar) bindings[5]
        );
        this.topicPager.setTag(null);
        this.sectionPager.setTag(null);
        // Registers the include as a child of this binding, which invalidateAll,
        // hasPendingBindings and executeBindings then drive along with this one.
        setContainedBinding(this.includedBar);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.tabsRoot = (FrameLayout) bindings[3];
        this.tabsRoot.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // The include is invalidated as well, so a full rebind of this layout also redraws the
        // included bar.
        includedBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work that is still waiting in the include counts as pending here, even when this
        // binding's own flags are clear.
        if (includedBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTabsViewModel((ButtonBaseBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTabsViewModel(ButtonBaseBinding TabsViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 0x1 records a change in local field 0; a field id other than 0 is
                    // ignored and reports no change.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setTopics(java.util.ArrayList<HowToPlayTopic> Topics) {
        this.topics = Topics;
        synchronized (this) {
            // 0x4 is the topics bit. Combined with the full-rebind bit 0x8, it forms the 0xc mask
            // tested in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        // 1 is the same property id that setVariable maps to topics.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setSections(List<FaqGameModel> Sections) {
        this.sections = Sections;
        synchronized (this) {
            // 0x2 is the sections bit. Combined with 0x8, it forms the 0xa mask tested in
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing in one locked step means that a setter running during this
            // method sets a fresh bit and schedules its own rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, after setSections alone dirtyFlags is 0x2: 0x2 & 0xc is 0, so the topic
        // pager is skipped, while 0x2 & 0xa is non-zero, so the sections are pushed.
        List<FaqGameModel> sections = this.sections;
        java.util.ArrayList<HowToPlayTopic> Topics = this.topics;
        // topics changed or full rebind
        if ((dirtyFlags & 0xcL) != 0) {
            PagerBindingAdapter.setTopics(this.topicPager, Topics);
        }
        // sections changed or full rebind
        if ((dirtyFlags & 0xaL) != 0) {
            PagerBindingAdapter.setSections(this.sectionPager, sections);
        }
        // The include is executed on every pass, whichever bits were set.
        ViewDataBinding.executeBindingsOn(includedBar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            // The cast checks only for ArrayList, not its element type, so a value of any other
            // class fails here with a ClassCastException.
            setTopics((java.util.ArrayList<HowToPlayTopic>) variable);
        } else if (15 == variableId) {
            setSections((List<FaqGameModel>) variable);
        } else {
            return false;
        }
        return true;
    }
}
