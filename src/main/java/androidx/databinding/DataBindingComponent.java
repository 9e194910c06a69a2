package androidx.databinding;

/**
 * The data-binding component that the data-binding compiler generates for an app. This app's
 * binding adapters are all static, so it holds no adapter instances.
 */
public interface DataBindingComponent {
}
