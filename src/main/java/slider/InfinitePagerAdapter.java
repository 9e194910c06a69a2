/*
 * Wraps the adapter passed to the constructor, held as slider, so that a finite set of items
 * appears endless. Its e() returns the real count, which is the wrapped e(), multiplied by 32400.
 * b, j and g reduce a large position to a real one with a remainder before they forward the call,
 * and the other overrides forward their arguments unchanged. toInfinitePosition gives a starting
 * position in the middle of that range.
 */
package slider;

import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.a_2;

import com.smarteist.autoimageslider.d_2;

public class InfinitePagerAdapter extends a_2 {

    /**
     * Every overridden method delegates to this object, and only b, j and g reduce the position
     * first.
     */
    private d_2 slider;

    @Override
    public void b(ViewGroup container, int position, Object object) {
        // With no real items, position 0 is passed instead of a reduced position.
        if (getRealCount() < 1) {
            slider.b(container, 0, object);
        } else {
            int virtualPosition = getRealPosition(position);
            slider.b(container, virtualPosition, object);
        }
    }

    @Override
    public void d(ViewGroup container) {
        slider.d(container);
    }

    @Override
    public int e() {
        if (getRealCount() < 1)
            return 0;
        // 180 * 180 is 32400, so 3 real items give 97200. The product fits in an int only while
        // the real count is at most 66280.
        return getRealCount() * 180 * 180;
    }

    @Override
    public int f(Object object) {
        return slider.f(object);
    }

    @Override
    public CharSequence g(int position) {
        int virtualPosition = getRealPosition(position);
        return slider.g(virtualPosition);
    }

    @Override
    public float h(int position) {
        return slider.h(position);
    }

    @Override
    public Object j(ViewGroup container, int position) {
        if (getRealCount() < 1) {
            return slider.j(container, 0);
        } else {
            int virtualPosition = getRealPosition(position);
            return slider.j(container, virtualPosition);
        }
    }

    @Override
    public boolean k(View view, Object object) {
        return slider.k(view, object);
    }

    @Override
    public void m(DataSetObserver observer) {
        slider.m(observer);
    }

    @Override
    public void n(Parcelable state, ClassLoader loader) {
        slider.n(state, loader);
    }

    @Override
    public Parcelable o() {
        return slider.o();
    }

    @Override
    public void q(ViewGroup container, int position, Object object) {
        slider.q(container, position, object);
    }

    @Override
    public void t(ViewGroup container) {
        slider.t(container);
    }

    @Override
    public void u(DataSetObserver observer) {
        slider.u(observer);
    }

    public InfinitePagerAdapter(d_2 adapter) {
        this.slider = adapter;
    }

    public int toInfinitePosition(int position) {
        // Adds half of the e() range, since 16200 is 32400 / 2. With 3 real items, position 0
        // becomes 48600, which getRealPosition maps back to 0 and which leaves 48600 positions on
        // either side. A negative count is treated as 0, so the position comes back unchanged.
        return position + Math.max(0, getRealCount()) * 16200;
    }

    public a_2 getSlider() {
        return slider;
    }

    public int getRealCount() {
        int i = 0;
        try {
            // If e() throws, i is still 0, so the catch returns 0 and callers treat the wrapped
            // adapter as empty.
            i = getSlider().e();
            return i;
        } catch (Exception e) {
            return i;
        }
    }

    public int getRealPosition(int position) {
        if (getRealCount() > 0) {
            // Java's % keeps the sign of the dividend, so only non-negative positions give an
            // index from 0 to count - 1. For example, 48601 % 3 = 1.
            return position % getRealCount();
        } else {
            return 0;
        }
    }
}
