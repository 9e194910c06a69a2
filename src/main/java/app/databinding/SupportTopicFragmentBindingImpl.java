/*
 * Shows the question and answer of the support topic selected in a SupportViewModel. setViewModel
 * sets bit 0x2, and a change of the selectedTopic LiveData arrives through onFieldChange and sets
 * bit 0x1. executeBindings then re-reads the LiveData chain, re-registers slot 0 against the
 * current LiveData and writes both texts. Any of the three bits triggers the full read and write,
 * since both views hang off the same value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.dalridex.R;
import com.dalridex.room.entities.SupportTopic;
import support.SupportViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SupportTopicFragmentBindingImpl extends SupportTopicBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The toolbar has an id but no expressions, so it is looked up by id into slot 3 and
        // handed to the base class; slots 0 to 2 come from binding tags.
        sViewsWithIds.put(R.id.toolbar_support_topic_fragment, 3);
    }
    // views
    private final LinearLayout rootLayout;
    private final TextView questionText;
    private final TextView answerText;

    public SupportTopicFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SupportTopicFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, used for the selectedTopic LiveData.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.Toolbar) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.questionText = (TextView) bindings[1];
        this.questionText.setTag(null);
        this.answerText = (TextView) bindings[2];
        this.answerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside the single mask 0x7, so the first pass reads and writes everything.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedTopic((LiveData<SupportTopic>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSelectedTopic(LiveData<SupportTopic> ViewModelSelectedTopic, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, marks bit 0x1; other ids return
        // false and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(SupportViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // 46 matches the id that setVariable routes here.
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SupportViewModel viewModel = this.viewModel;
        String viewModelTopicQuestion = null;
        String viewModelTopicAnswer = null;
        SupportTopic viewModelSelectedTopic = null;
        LiveData<SupportTopic> viewModelSelectedTopicAsLiveData = null;

        // Example: a topic posted to the LiveData gives flags 0x1, 0x1 & 0x7 is non-zero, and both
        // texts are refreshed from the new value.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.selectedTopic
                    viewModelSelectedTopicAsLiveData = viewModel.getSelectedTopic();
                }
                // Called even for a null view model, so the slot follows the current LiveData and
                // drops one from a replaced view model; updates arrive only while the binding has
                // a lifecycle owner.
                updateLiveDataRegistration(0, viewModelSelectedTopicAsLiveData);


                if (viewModelSelectedTopicAsLiveData != null) {
                    // read viewModel.selectedTopic.getValue()
                    viewModelSelectedTopic = viewModelSelectedTopicAsLiveData.getValue();
                }


                // With no view model, no LiveData or no selected topic, both strings stay null and
                // setText clears both views.
                if (viewModelSelectedTopic != null) {
                    // read viewModel.selectedTopic.getValue().question
                    viewModelTopicQuestion = viewModelSelectedTopic.getQuestion();
                    // read viewModel.selectedTopic.getValue().answer
                    viewModelTopicAnswer = viewModelSelectedTopic.getAnswer();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.questionText, viewModelTopicQuestion);
            TextViewBindingAdapter.setText(this.answerText, viewModelTopicAnswer);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedTopic
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): full rebind
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (46 == variableId) {
            setViewModel((SupportViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
