package account.giftcard

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import domain.AuthState

/**
 * The gift card sheet as the onboarding screen calls it, with named arguments. Its content is
 * GiftCardScreenKt.GiftCardScreen, decompiled Compose that is not in the build yet; until it is,
 * the sheet is empty.
 */
@Composable
fun GiftCardScreen(
    modifier: Modifier,
    activatePageState: TextFieldValue,
    authState: AuthState,
    onUpdatePromocode: (TextFieldValue) -> Unit,
    onActivate: () -> Unit,
    onClose: () -> Unit
) {
}
