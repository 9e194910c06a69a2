/*
 * Returns the host activity's default view-model factory on each call; requireActivity throws when
 * the fragment is not attached.
 */
package com.dalridex.onboard

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactory(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
