/*
 * Formats promocode input as the user types. It uppercases the text in the default locale and adds
 * a dash after 2, 5 and 8 characters, giving groups such as "AB-CDE-FGH-IJK". Deleting back to a
 * dash boundary removes the dash together with the character before it. The result goes to the
 * callback with the cursor range at the end; input that is rejected is dropped without any
 * callback.
 */
package account.giftcard;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Locale;

import androidx.compose.ui.text.TextRangeKt;

import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;

import kotlin.text.StringsKt;

/*
 * Upper-cases the typed promocode, appends a dash after each group while typing
 * and drops it again when the text gets shorter.
 */
final class PromocodeFormatter extends Lambda implements Function3 {
    public static final PromocodeFormatter instance = new PromocodeFormatter();

    PromocodeFormatter() {
        super(3);
    }

    @Override
    public Object invoke(Object value, Object prevValue, Object onChange) {
        format((String) value, (String) prevValue, (Function1) onChange);
        return Unit.INSTANCE;
    }

    /**
     * Only the lengths of the new and previous text are compared, so the method treats any longer
     * text as typing and any shorter text as deleting. It never looks at where in the string the
     * edit happened.
     */
    public final void format(String value, String prevValue, Function1<? super TextFieldValue, Unit> onChange) {
        TextFieldValue muteablePromo;
        TextFieldValue muteablePromo2;
        TextFieldValue muteablePromo3;
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(prevValue, "prevValue");
        Intrinsics.checkNotNullParameter(onChange, "onChange");
        int newPromocodeLengthWithoutSeparator = value.length();
        // Lengths 2, 6 and 10 are the positions right after a group, for example "AB", "AB-CDE"
        // and "AB-CDE-FGH".
        if (newPromocodeLengthWithoutSeparator == 2 || newPromocodeLengthWithoutSeparator == 6 || newPromocodeLengthWithoutSeparator == 10) {
            // Shrinking to such a length means the dash was just deleted, for example "AB-" to
            // "AB". Dropping one more character gives "A", so one backspace removes both the dash
            // and the letter in front of it. This check runs before the character test below, so
            // deletions are never rejected.
            if (newPromocodeLengthWithoutSeparator < prevValue.length()) {
                String substring = StringsKt.dropLast(value, 1);
                Object companion = TextFieldValue.Companion;
                Locale locale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
                String upperCase = substring.toUpperCase(locale);
                Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(locale)");
                // The cursor range is set to the end of the shortened text.
                muteablePromo3 = GiftCardCompose.textFieldValue(upperCase, TextRangeKt.TextRange(substring.length()));
                onChange.invoke(muteablePromo3);
                return;
            }
        }
        // Rejects growth whose last character is not a letter or digit, and rejects any text over
        // 14 characters, the length of a full "AB-CDE-FGH-IJK". Only the last character is tested,
        // so earlier characters in a multi-character insert are not checked. Returning without
        // calling onChange leaves the field showing the previous text.
        if (value.length() > 0 && newPromocodeLengthWithoutSeparator > prevValue.length()
                && !GiftCardScreenKt.getPromocodeRegex().matchesAt(value, StringsKt.getLastIndex(value)) || value.length() > 14) {
            return;
        }
        if (newPromocodeLengthWithoutSeparator == 2 || newPromocodeLengthWithoutSeparator == 6 || newPromocodeLengthWithoutSeparator == 10) {
            // Growing to a group boundary appends the dash right away, so typing the second
            // character of "AB" yields "AB-" with the cursor after the dash.
            if (newPromocodeLengthWithoutSeparator > prevValue.length()) {
                String newVal = value + "-";
                Object companion2 = TextFieldValue.Companion;
                Locale locale2 = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale2, "getDefault()");
                String upperCase2 = newVal.toUpperCase(locale2);
                Intrinsics.checkNotNullExpressionValue(upperCase2, "this as java.lang.String).toUpperCase(locale)");
                muteablePromo2 = GiftCardCompose.textFieldValue(upperCase2, TextRangeKt.TextRange(newVal.length()));
                onChange.invoke(muteablePromo2);
                return;
            }
        }
        // All other accepted input, including empty text and edits that keep the same length, is
        // only uppercased and passed on with the cursor range at its end.
        Object companion3 = TextFieldValue.Companion;
        Locale locale3 = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale3, "getDefault()");
        String upperCase3 = value.toUpperCase(locale3);
        Intrinsics.checkNotNullExpressionValue(upperCase3, "this as java.lang.String).toUpperCase(locale)");
        muteablePromo = GiftCardCompose.textFieldValue(upperCase3, TextRangeKt.TextRange(value.length()));
        onChange.invoke(muteablePromo);
    }
}
