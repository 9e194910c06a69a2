/*
 * Adapts the caller's TextFieldValue callback to the one-argument function form the formatter
 * expects: each formatted value is null-checked and passed unchanged to updatePromocodeText.
 */
package account.giftcard;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;

final class PromocodeChangeListener extends Lambda implements Function1 {
    final Function1<TextFieldValue, Unit> updatePromocodeText;

    PromocodeChangeListener(Function1<? super TextFieldValue, Unit> updatePromocodeText) {
        super(1);
        this.updatePromocodeText = (Function1<TextFieldValue, Unit>) updatePromocodeText;
    }

    /**
     * Called once per accepted edit; rejected input never reaches it.
     */
    public final void onValueChange(TextFieldValue newValue) {
        Intrinsics.checkNotNullParameter(newValue, "newValue");
        this.updatePromocodeText.invoke(newValue);
    }

    @Override
    public Object invoke(Object value) {
        onValueChange((TextFieldValue) value);
        return Unit.INSTANCE;
    }
}
