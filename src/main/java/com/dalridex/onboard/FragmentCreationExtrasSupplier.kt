/*
 * Supplies creation extras from the given supplier when one is set, otherwise from the host
 * activity's defaults rather than from the fragment's own.
 */
package com.dalridex.onboard

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class FragmentCreationExtrasSupplier(
    private val supplier: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = supplier?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
