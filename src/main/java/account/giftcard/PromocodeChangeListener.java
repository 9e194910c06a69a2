package account.giftcard;

import ee.l_2;

import fe.s_2;
import fe.u_2;

import t1.m0_2;

import td.a0_2;

/**
 * Passes the formatter's output to updatePromocodeText as is, so only accepted and formatted text
 * reaches the caller.
 */
final class PromocodeChangeListener extends u_2 implements l_2 {
    final l_2<m0_2, a0_2> updatePromocodeText;

    PromocodeChangeListener(l_2<? super m0_2, a0_2> updatePromocodeText) {
        super(1);
        this.updatePromocodeText = (l_2<m0_2, a0_2>) updatePromocodeText;
    }

    public final void onValueChange(m0_2 newValue) {
        s_2.h(newValue, "newValue");
        this.updatePromocodeText.p(newValue);
    }

    @Override
    public Object p(Object value) {
        onValueChange((m0_2) value);
        return a0_2.a;
    }
}
