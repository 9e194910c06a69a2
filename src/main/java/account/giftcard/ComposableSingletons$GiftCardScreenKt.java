/*
 * Builds the gift card code field's placeholder lambda once, when the class loads, and hands it
 * out through INSTANCE.getPlaceholder. When invoked, the lambda resolves the placeholder string
 * resource and draws it as Text, unless Compose reports that it may skip.
 */
package account.giftcard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.dalridex.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The sheet's composable lambdas that capture nothing, built once: the code field's placeholder,
 * the code's shape.
 */
public final class ComposableSingletons$GiftCardScreenKt {
    public static final ComposableSingletons$GiftCardScreenKt INSTANCE = new ComposableSingletons$GiftCardScreenKt();

    /**
     * Static, so every getPlaceholder call returns this same instance instead of a new lambda.
     */
    private static final Function2<Composer, Integer, Unit> placeholder = (Function2<Composer, Integer, Unit>) (Function2)
            ComposableLambdaKt.composableLambdaInstance(-1532426612, false, new Placeholder());

    public final Function2<Composer, Integer, Unit> getPlaceholder() {
        return placeholder;
    }

    static final class Placeholder extends Lambda implements Function2 {
        Placeholder() {
            // Arity 2 matches the two arguments invoke receives: the composer and the changed
            // flags.
            super(2);
        }

        @Override
        public Object invoke(Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            int changed = ((Number) changedArg).intValue();
            // Skipped when the caller reports nothing changed.
            if ((changed & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // The string is resolved inside composition with this composer. Every other Text
                // argument is passed as zero or null.
                ui.common.JavaCompose.Text(StringResources_androidKt.stringResource(R.string.account_gift_card_placeholder, composer, 0),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            }
            return Unit.INSTANCE;
        }
    }
}
