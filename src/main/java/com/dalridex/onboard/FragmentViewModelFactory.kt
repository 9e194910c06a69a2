/*
 * Returns the host activity's default view-model factory, not the fragment's; requireActivity
 * throws if the fragment is detached.
 */
package com.dalridex.onboard

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class FragmentViewModelFactory(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
