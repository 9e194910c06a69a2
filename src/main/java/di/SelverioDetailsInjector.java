package di;

import com.dalridex.ralsavik.ui.SelverioDetailsFragment;

/**
 * HiltBaseFragment casts its component to this to fill SelverioDetailsFragment's fields.
 */
public interface SelverioDetailsInjector {
    void inject(SelverioDetailsFragment selverioDetailsFragment);
}
