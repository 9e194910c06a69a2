/*
 * Listens for Bluetooth adapter state broadcasts and passes on/off changes to a BluetoothHelper.
 * The helper is reached through a Provider of a weak reference.
 */
package bluetooth

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import java.lang.ref.WeakReference
import javax.inject.Provider

class BleStateReceiver(
    private val bluetoothObserver: Provider<WeakReference<BluetoothHelper>>,
) : BroadcastReceiver() {
    companion object {
        private val TAG = BleStateReceiver::class.java.simpleName
    }

    /**
     * Missing extras default to STATE_OFF. Only changes that end in STATE_OFF or STATE_ON are
     * forwarded, so the turning-on and turning-off steps are dropped. For example,
     * STATE_TURNING_OFF to STATE_OFF forwards false.
     */
    private fun handleStateChange(intent: Intent) {
        with(intent) {
            val newState =
                getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF)
            val oldState =
                getIntExtra(
                    BluetoothAdapter.EXTRA_PREVIOUS_STATE,
                    BluetoothAdapter.STATE_OFF
                )
            if ((oldState != newState) &&
                ((newState == BluetoothAdapter.STATE_OFF) ||
                        (newState == BluetoothAdapter.STATE_ON))
            ) {
                // If the helper has been garbage collected, the weak reference is empty and the
                // change is dropped.
                bluetoothObserver.get().get()?.onBluetoothStateChanged(newState == BluetoothAdapter.STATE_ON)
            }
        }
    }

    /**
     * Null intents, null actions and every action other than the adapter state change are ignored.
     */
    override fun onReceive(context: Context, intent: Intent?) {
        val action: String? = intent?.action
        if (intent != null && action != null) {
            when (action) {
                BluetoothAdapter.ACTION_STATE_CHANGED -> handleStateChange(intent)
            }
        }
    }
}
