/*
 * Returns the host activity's view-model store, not the fragment's, so view models obtained with
 * it are activity-scoped.
 */
package com.dalridex.onboard

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class FragmentViewModelStoreSupplier(
    private val fragment: Fragment,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
