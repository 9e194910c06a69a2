package app.youtube

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Runs the online or the offline callback for every received broadcast,
 * depending on the network state at that moment.
 */
class NetworkReceiver : BroadcastReceiver() {

    private var onOffline: () -> Unit = {}
    private var onOnline: () -> Unit = {}

    fun setOnOnline(handler: () -> Unit) {
        onOnline = handler
    }

    fun setOnOffline(handler: () -> Unit) {
        onOffline = handler
    }

    override fun onReceive(context: Context, intent: Intent) {
        // The network state is read fresh on each broadcast; the intent's contents are not used.
        val isOnline = NetworkStatus.isOnline(context)
        // Both handlers default to no-ops, so an unset side does nothing.
        val handler = if (isOnline) onOnline else onOffline
        handler()
    }
}
