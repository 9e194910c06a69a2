/*
 * Builds the More tab's view. It holds no state: each of its two rows navigates through the
 * NavController.
 */
package com.dalridex.fragments.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.dalridex.R

/** The More tab: the entries to the screens that no other screen leads to (support, account). */
class MoreFragment : HiltMoreFragment() {
    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_more, container, false)
        view.findViewById<View>(R.id.support_more_fragment)!!.setOnClickListener {
            // Navigation throws if the current destination has no action with this id.
            findNavController().navigate(R.id.action_showSupport)
        }
        view.findViewById<View>(R.id.account_more_fragment)!!.setOnClickListener {
            findNavController().navigate(R.id.action_showAccount)
        }
        return view
    }
}
