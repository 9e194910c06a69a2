/*
 * Returns the host activity's view-model store, so view models obtained with it are scoped to the
 * activity rather than to this fragment.
 */
package com.dalridex.onboard

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreSupplier(
    private val fragment: Fragment,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
