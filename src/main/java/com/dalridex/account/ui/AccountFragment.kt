/*
 * Shows the signed-in account and lets the user sign out. createContentView inflates the layout
 * and wires the sign-out row: it calls the view model's signOut and then restarts at the splash
 * activity in a fresh task. onViewCreated collects the view model's accountInfo and writes the
 * name, e-mail and formatted coin balance into three text views.
 */
package com.dalridex.account.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import account.giftcard.amountFormat
import com.dalridex.R
import com.dalridex.SplashActivity
import kotlinx.coroutines.launch

/** The account screen, from the More tab: the signed-in user's name, e-mail and coins, and sign out. */
class AccountFragment : InjectableAccountFragment() {
    /**
     * activityViewModels returns the instance scoped to the host activity, so any fragment of that
     * activity asking for AccountViewModel gets this same object.
     */
    private val accountViewModel by activityViewModels<AccountViewModel>()

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_account, container, false)
        // The !! throws as soon as the view is built if the layout has no view with this id.
        view.findViewById<View>(R.id.sign_out_account_fragment)!!.setOnClickListener {
            accountViewModel.signOut()
            // A signed-out user starts over at the splash screen, whose start button opens the sign-in sheet.
            startActivity(Intent(requireContext(), SplashActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // The work is tied to the view's lifecycle: collection stops when the view drops below
            // STARTED and restarts on the next start, so no text is written to a stopped view.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A null info sets all three texts to null, which a TextView shows as empty.
                accountViewModel.accountInfo.collect { info ->
                    view.findViewById<TextView>(R.id.name_account_fragment)!!.text = info?.personalData?.name
                    view.findViewById<TextView>(R.id.email_account_fragment)!!.text = info?.personalData?.email
                    view.findViewById<TextView>(R.id.balance_account_fragment)!!.text =
                        info?.let { getString(R.string.account_coins_account_fragment, amountFormat.format(it.balance)) }
                }
            }
        }
    }
}
