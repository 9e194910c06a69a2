/*
 * Abstract binding for the support topic fragment layout. It holds the toolbar and a protected
 * SupportViewModel that subclasses store through setViewModel. The one-argument inflate uses the
 * default component, and both inflate methods inflate the layout without a parent or attaching,
 * then cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalridex.R;

import support.SupportViewModel;

public abstract class SupportTopicBinding extends ViewDataBinding {

    public final Toolbar toolbar;

    protected SupportViewModel viewModel;

    protected SupportTopicBinding(Object bindingComponent, View root, int localFieldCount
        , Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(SupportViewModel ViewModel);

    public static SupportTopicBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SupportTopicBinding inflate(LayoutInflater inflater, Object component) {
        return (SupportTopicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_support_topic, null, false, component);

    }
}
