/*
 * Exposes promocode activation on the account view model as a no-argument function, so it can be
 * passed as a callback.
 */
package com.dalridex.onboard

import com.dalridex.account.ui.AccountViewModel

internal class ActivatePromocodeRef(
    private val viewModel: AccountViewModel,
) : () -> Unit {
    fun activate() {
        viewModel.activatePromocode()
    }

    override fun invoke() {
        activate()
    }
}
