/*
 * Abstract base for the recently searched support topic layout. It holds two click callbacks and a
 * SupportHistory for subclasses to bind, and leaves all three setters abstract with no getters.
 * inflate casts the binding that the library creates for this layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalridex.R;
import com.dalridex.room.entities.SupportHistory;

import kotlin.jvm.functions.Function0;

public abstract class SupportTopicItemBinding extends ViewDataBinding {

    /**
     * All three fields are null until set. SupportHistoryItemBinding checks each callback for null
     * before invoking it.
     */
    protected Function0<kotlin.Unit> appTopicItem;
    protected SupportHistory history;
    protected Function0<kotlin.Unit> supportTopicItem;

    protected SupportTopicItemBinding(final Object bindingComponent, final View root, final int localFieldCount
    ) {
        // No views are passed up, so subclasses keep their own view references.
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setAppTopicClickHandler(Function0<kotlin.Unit> AppTopicClickHandler);

    public abstract void setHistory(SupportHistory History);

    public abstract void setTopicClickHandler(Function0<kotlin.Unit> TopicClickHandler);

    public static SupportTopicItemBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        // Delegates to the four-argument form with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SupportTopicItemBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final Object bindingComponent) {
        // The cast fails if the binding created for this layout is not of this type.
        return (SupportTopicItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_recently_searched_support_topic_item, root, attachToRoot, bindingComponent);
    }
}
