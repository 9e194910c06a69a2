/*
 * Supplies view-model creation extras from the given supplier when one is set, otherwise falling
 * back to the host activity's default extras.
 */
package com.dalridex.onboard

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasSupplier(
    private val supplier: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = supplier?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
