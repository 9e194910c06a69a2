package account.giftcard;

import ee.l_2;
import ee.q_2;

import fe.s_2;
import fe.u_2;

import java.util.Locale;

import n1.g0_2;

import t1.m0_2;

import td.a0_2;

import zg.m_2;

/*
 * Upper-cases the typed promocode, appends a dash after each group while typing
 * and drops it again when the text gets shorter.
 */
final class PromocodeFormatter extends u_2 implements q_2 {
    public static final PromocodeFormatter instance = new PromocodeFormatter();

    PromocodeFormatter() {
        super(3);
    }

    @Override
    public Object V(Object value, Object prevValue, Object onChange) {
        format((String) value, (String) prevValue, (l_2) onChange);
        return a0_2.a;
    }

    /**
     * Target shape XX-XXX-XXX-XXX, 14 characters: a dash follows when the text reaches length 2, 6
     * or 10, dashes counted. For example, typing "ab" gives "AB-".
     */
    public final void format(String value, String prevValue, l_2<? super m0_2, a0_2> onChange) {
        m0_2 muteablePromo;
        m0_2 muteablePromo2;
        m0_2 muteablePromo3;
        s_2.h(value, "value");
        s_2.h(prevValue, "prevValue");
        s_2.h(onChange, "onChange");
        // Despite its name, this is the full length of value, dashes included.
        int newPromocodeLengthWithoutSeparator = value.length();
        if (newPromocodeLengthWithoutSeparator == 2 || newPromocodeLengthWithoutSeparator == 6 || newPromocodeLengthWithoutSeparator == 10) {
            // Runs before the filter, so shrinking to 2, 6 or 10 is never rejected. The text
            // passed on is m_2.T0(value, 1), upper-cased.
            if (newPromocodeLengthWithoutSeparator < prevValue.length()) {
                String substring = m_2.T0(value, 1);
                Object companion = m0_2.d;
                Locale locale = Locale.getDefault();
                s_2.g(locale, "getDefault()");
                String upperCase = substring.toUpperCase(locale);
                s_2.g(upperCase, "this as java.lang.String).toUpperCase(locale)");
                muteablePromo3 = new m0_2(upperCase, g0_2.a(substring.length()), null, 4, null);
                onChange.p(muteablePromo3);
                return;
            }
        }
        // Returns without calling onChange for anything over 14 characters, or for longer
        // non-empty text failing the getPromocodeRegex() check. Text not longer than prevValue
        // skips the character check.
        if (value.length() > 0 && newPromocodeLengthWithoutSeparator > prevValue.length()
                && !GiftCardScreenKt.getPromocodeRegex().c(value, m_2.S(value)) || value.length() > 14) {
            return;
        }
        if (newPromocodeLengthWithoutSeparator == 2 || newPromocodeLengthWithoutSeparator == 6 || newPromocodeLengthWithoutSeparator == 10) {
            if (newPromocodeLengthWithoutSeparator > prevValue.length()) {
                String newVal = value + "-";
                Object companion2 = m0_2.d;
                Locale locale2 = Locale.getDefault();
                s_2.g(locale2, "getDefault()");
                String upperCase2 = newVal.toUpperCase(locale2);
                s_2.g(upperCase2, "this as java.lang.String).toUpperCase(locale)");
                muteablePromo2 = new m0_2(upperCase2, g0_2.a(newVal.length()), null, 4, null);
                onChange.p(muteablePromo2);
                return;
            }
        }
        // Any other accepted input is only upper-cased.
        Object companion3 = m0_2.d;
        Locale locale3 = Locale.getDefault();
        s_2.g(locale3, "getDefault()");
        String upperCase3 = value.toUpperCase(locale3);
        s_2.g(upperCase3, "this as java.lang.String).toUpperCase(locale)");
        muteablePromo = new m0_2(upperCase3, g0_2.a(value.length()), null, 4, null);
        onChange.p(muteablePromo);
    }
}
