/*
 * Forwards each text-field edit, both the text and the selection, to the account view model, so it
 * can serve as the field's onValueChange callback.
 */
package com.dalridex.onboard

import androidx.compose.ui.text.input.TextFieldValue
import com.dalridex.account.ui.AccountViewModel

internal class UpdatePromocodeTextRef(
    private val viewModel: AccountViewModel,
) : (TextFieldValue) -> Unit {
    fun onPromocodeTextChanged(p0: TextFieldValue) {
        viewModel.updatePromocodeText(p0)
    }

    override fun invoke(p0: TextFieldValue) {
        onPromocodeTextChanged(p0)
    }
}
