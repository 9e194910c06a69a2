/*
 * Builds the Bluetooth layer: the system adapter wrapped as a BluetoothProvider, a
 * BleStateReceiver, and a BluetoothRepository combining both. The receiver gets a Provider of a
 * weak reference to the helper. It can therefore reach the helper only when asked, without holding
 * it strongly, which avoids a creation cycle between the two.
 */
package app.di

import android.app.Application
import android.bluetooth.BluetoothManager
import android.content.BroadcastReceiver
import android.content.Context

import bluetooth.AndroidBluetoothProvider
import bluetooth.BleStateReceiver
import bluetooth.BluetoothHelper
import bluetooth.BluetoothProvider
import bluetooth.BluetoothRepository

import javax.inject.Provider

import java.lang.ref.WeakReference

object BluetoothModule {

    fun createBluetoothReceiver(observer: Provider<WeakReference<BluetoothHelper>>): BroadcastReceiver =
        BleStateReceiver(observer)

    /**
     * The cast assumes the BLUETOOTH_SERVICE system service is a BluetoothManager. Its adapter is
     * handed to the provider.
     */
    fun createBluetoothAdapter(application: Application): BluetoothProvider =
        AndroidBluetoothProvider((application.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter)

    /**
     * The helper registers the receiver for adapter and bond state changes.
     */
    fun createBluetoothHelper(application: Application, provider: BluetoothProvider, receiver: BroadcastReceiver): BluetoothHelper =
        BluetoothRepository(application, provider, receiver)

    /**
     * Holding the helper weakly lets it be collected once nothing else references it.
     */
    fun createWeakObserver(observer: BluetoothHelper): WeakReference<BluetoothHelper> =
        WeakReference(observer)
}
