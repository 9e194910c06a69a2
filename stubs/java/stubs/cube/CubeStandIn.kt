/*
 * Stand-in for the Bluetooth LE cube(s) the app talks to. It sits at Android's Bluetooth level under
 * Robolectric, below Kable: each cube is a BluetoothDevice of the shadowed adapter that advertises
 * its name (prefix "Wow_") to every LE scan (AdvertisingScanner, registered in
 * robolectric.properties), and answers the GATT connection Kable opens with one service holding
 * every characteristic of the app's settings table (app/settings/SettingsAdapter.kt). Reads,
 * writes and notifications go through BluetoothGatt and its callback, so Kable,
 * BleKableConnection and BleKableDiscoveryAdapter run their own code.
 *
 * Settings: stubs.cubes = how many cubes it shows (default 1), stubs.cubes.answer = whether they
 * answer a connection (default true). Call CubeStandIn.install(context) once the app is created.
 */
package stubs.cube

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_NOTIFY
import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_READ
import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_WRITE
import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import androidx.startup.AppInitializer
import com.juul.kable.KableInitializer
import com.juul.tuulbox.coroutines.TuulboxCoroutinesInitializer
import cube.data.IntByteCodec
import cube.data.IntCodec
import cube.data.ShortCodec
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowBluetoothLeScanner
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.UUID
import java.util.zip.CRC32
import kotlin.concurrent.thread

object CubeStandIn {
    var cubes: List<StandInCube> = emptyList()
        private set

    fun install(context: Context): List<StandInCube> {
        // Robolectric starts no manifest providers, so the startup initializers of Kable and its
        // tuulbox library run here.
        AppInitializer.getInstance(context).initializeComponent(KableInitializer::class.java)
        AppInitializer.getInstance(context).initializeComponent(TuulboxCoroutinesInitializer::class.java)
        val adapter = context.getSystemService(BluetoothManager::class.java)!!.adapter
        shadowOf(adapter).setEnabled(true)
        val answer = System.getProperty("stubs.cubes.answer", "true").toBoolean()
        cubes = (1..System.getProperty("stubs.cubes", "1").toInt()).map {
            StandInCube("Wow_%04d".format(4200 + it), "C0:BE:00:00:00:%02X".format(it), answer).also { cube ->
                cube.device = adapter.getRemoteDevice(cube.address)
                shadowOf(cube.device).setName(cube.name)
                shadowOf(cube.device).setGattConnectionInterceptor(cube::connect)
            }
        }
        return cubes
    }
}

/** Delivers the stand-in cubes' advertisements to every LE scan. */
@Implements(BluetoothLeScanner::class)
class AdvertisingScanner : ShadowBluetoothLeScanner() {
    @Implementation
    override fun startScan(filters: MutableList<ScanFilter>?, settings: ScanSettings?, callback: ScanCallback) {
        super.startScan(filters, settings, callback)
        CubeStandIn.cubes.forEach { callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, it.advertisement()) }
    }
}

/** One cube: what it holds, and its answer to each characteristic read or written. */
class StandInCube(val name: String, val address: String, private val answers: Boolean) {
    /** An installed app; its version is major * 1000000 + minor * 1000 + patch, as the app reads it. */
    class App(val name: String, val version: Int, val size: Int, val statistics: String) {
        /** The game's save, and the leaderboard the app last wrote for it (LeaderboardCodec's layout). */
        var save = ByteArray(0)
        var leaderboard: ByteArray? = null
    }

    /** The index of the game the cube runs (127: none); a change is notified to the app. */
    var running = 127
        set(value) { synchronized(this) { field = value }; characteristics[GAME]?.let { notify(it) } }
    private var picked = 0
    private val characteristics = HashMap<String, BluetoothGattCharacteristic>()

    // The system apps come first; the app hides them from its list.
    val apps = mutableListOf(App("settings_menu", 1_000_000, 40_000, ""), App("Snake", 1_002_003, 300_000, "best 120"))
    val storage = 8 * 1048576
    /** What the cube answers for each characteristic and what the app last wrote to it. */
    val values = HashMap<String, ByteArray>()
    private var index = 0
    private val file = ByteArrayOutputStream()
    private var status = byteArrayOf(0, 0)
    private var gatt: BluetoothGatt? = null
    lateinit var device: BluetoothDevice

    init {
        put(NAME, text(name)); put(FIRMWARE, text("2.3.1")); put(SERIAL, text(address.replace(":", "")))
        put(HARDWARE, text("C1")); put(CONFIG, byteArrayOf(1, 0, 2))
        put(STATE, IntByteCodec.INSTANCE.encode(0)); put(BATTERY, IntByteCodec.INSTANCE.encode(87))
        put(CHARGING, IntByteCodec.INSTANCE.encode(0)); put(VOLUME, IntByteCodec.INSTANCE.encode(60))
        put(BRIGHTNESS, IntByteCodec.INSTANCE.encode(80)); put(SENSITIVITY, IntByteCodec.INSTANCE.encode(4))
        put(SLEEP, ShortCodec.INSTANCE.encode(900)); put(IDLE, ShortCodec.INSTANCE.encode(300))
        put(VERSION, ints(0x020301, 0)); put(PROTOCOL, byteArrayOf(1, 2))
        put(SCREENSAVER_ID, IntCodec.INSTANCE.encode(3)); put(SCREENSAVER_OPTIONS, byteArrayOf(0))
    }

    private fun put(uuid: String, bytes: ByteArray) { values[uuid] = bytes }

    /** Changes what the cube reports for [uuid] (battery, charging ...), as the cube itself would, and notifies the app. */
    fun report(uuid: String, bytes: ByteArray) {
        synchronized(this) { put(uuid, bytes) }
        characteristics[uuid]?.let { notify(it) }
    }

    fun advertisement(): ScanResult {
        // Length, type 0x09 (complete local name), the name.
        val record = byteArrayOf((name.length + 1).toByte(), 0x09) + name.toByteArray()
        val scanRecord = ScanRecord::class.java.getMethod("parseFromBytes", ByteArray::class.java).invoke(null, record)
        return ScanResult(device, scanRecord as ScanRecord, -50, System.nanoTime())
    }

    /** The cube restarts: the connection drops, a file partly sent is dropped and a firmware file's status ends. */
    fun restart() {
        synchronized(this) { file.reset(); status = byteArrayOf(0, 0) }
        gatt?.let { shadowOf(it).notifyDisconnection(address) }
    }

    /** Answers the GATT connection Kable opens: services, then the connected state. */
    fun connect(gatt: BluetoothGatt) {
        if (!answers) return
        this.gatt = gatt
        val shadow = shadowOf(gatt)
        val service = BluetoothGattService(UUID.fromString(SERVICE), BluetoothGattService.SERVICE_TYPE_PRIMARY)
        UUIDS.forEach { uuid ->
            val characteristic = Characteristic(uuid)
            service.addCharacteristic(characteristic)
            shadow.allowCharacteristicNotification(characteristic)
        }
        shadow.addDiscoverableService(service)
        thread { Thread.sleep(50); shadow.notifyConnection(address) }
    }

    private inner class Characteristic(private val uuid: String) :
        BluetoothGattCharacteristic(UUID.fromString(uuid), PROPERTY_READ or PROPERTY_WRITE or PROPERTY_WRITE_NO_RESPONSE or PROPERTY_NOTIFY, 0) {
        init {
            characteristics[uuid] = this
            // Enabling notifications sends the current value, as the cube does on subscription.
            addDescriptor(object : BluetoothGattDescriptor(UUID.fromString(CCCD), PERMISSION_WRITE) {
                override fun setValue(value: ByteArray?): Boolean {
                    if (value?.firstOrNull()?.toInt() == 1) notify(this@Characteristic)
                    return super.setValue(value)
                }
            })
        }

        override fun getValue(): ByteArray = synchronized(this@StandInCube) { read(uuid) }

        override fun setValue(value: ByteArray?): Boolean = synchronized(this@StandInCube) { write(uuid, value ?: ByteArray(0)); true }
    }

    private fun notify(characteristic: BluetoothGattCharacteristic) {
        val gatt = gatt ?: return
        thread { Thread.sleep(50); shadowOf(gatt).gattCallback.onCharacteristicChanged(gatt, characteristic, characteristic.value) }
    }

    /** The answer to a read, computed from what the cube holds. */
    private fun read(uuid: String): ByteArray = when (uuid) {
        // An app's install ends as a cube ends it: progress 100, then 0 at the next read. A firmware
        // file stays at 100 until the cube restarts.
        STATUS -> status.also { if (it[1] == 100.toByte() && apps.lastOrNull()?.name != "CUBIOS") status = byteArrayOf(0, 0) }
        APP_COUNT -> IntByteCodec.INSTANCE.encode(apps.size)
        APP_NAME -> text(apps.getOrNull(index)?.name ?: "")
        APP_INFO -> apps.getOrNull(index)?.let { ints(it.version, it.size) } ?: ints(0, 0)
        APP_STATISTICS -> text(apps.getOrNull(index)?.statistics ?: "")
        FILE_SYSTEM -> ints(storage, storage - apps.sumOf { it.size })
        SAVES_INFO -> (apps.getOrNull(picked)?.save ?: ByteArray(0)).let {
            ints(it.size, CRC32().apply { update(it) }.value.toInt()) + picked.toByte()
        }
        SAVES_READ -> apps.getOrNull(picked)?.save ?: ByteArray(0)
        GAME -> IntByteCodec.INSTANCE.encode(running)
        else -> values[uuid] ?: ByteArray(1)
    }

    /** Keeps what is written; the app-listing, file and app commands act on the apps. */
    private fun write(uuid: String, bytes: ByteArray) {
        when (uuid) {
            APP_INDEX -> index = IntByteCodec.INSTANCE.decode(bytes)
            CURRENT_GAME -> picked = IntByteCodec.INSTANCE.decode(bytes)
            LEADERBOARD -> apps.getOrNull(bytes[0].toInt())?.leaderboard = bytes
            APP_FILE -> {
                file.write(bytes)
                status = byteArrayOf(1, 0)
                // The file ends once the length its header gives has come.
                val data = file.toByteArray()
                if (header(data)?.let { data.size >= it.getInt(4) } == true) install(data).also { file.reset() }
            }
            // An app command removes the app at that index.
            APP_COMMAND -> IntCodec.INSTANCE.decode(bytes).let { if (it in apps.indices) apps.removeAt(it) }
            // An app action launches the app at that index: the cube state tells which one runs.
            APP_ACTION -> put(STATE, IntByteCodec.INSTANCE.encode(IntCodec.INSTANCE.decode(bytes) + 1))
            else -> put(uuid, bytes)
        }
    }

    /**
     * A file's header: its app's name up to the first NUL byte, then its version and its whole length
     * as APP_INFO answers them (two little-endian ints); null until all of it has come.
     */
    private fun header(bytes: ByteArray) = bytes.indexOf(0).takeIf { it > 0 && bytes.size >= it + 9 }
        ?.let { ByteBuffer.wrap(bytes, it + 1, 8).slice().order(ByteOrder.LITTLE_ENDIAN) }

    private fun install(bytes: ByteArray) {
        val name = String(bytes.copyOf(bytes.indexOf(0)))
        val free = storage - apps.sumOf { it.size }
        status = when {
            read(STATE)[0] != 0.toByte() -> byteArrayOf(7, 0)
            apps.size >= 16 -> byteArrayOf(3, 0)
            bytes.size > free -> byteArrayOf(4, 0)
            // A new file of an app on the cube replaces it.
            else -> byteArrayOf(0, 100).also { apps.removeAll { it.name == name }; apps.add(App(name, header(bytes)!!.getInt(0), bytes.size, "")) }
        }
    }

    private fun text(value: String) = value.toByteArray() + 0
    private fun ints(a: Int, b: Int) = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putInt(a).putInt(b).array()

    companion object {
        const val SERVICE = "0000c0be-0000-1000-8000-00805f9b34fb"
        const val CCCD = "00002902-0000-1000-8000-00805f9b34fb"
        const val LEADERBOARD = "4feec93e-a6a6-4a60-8e1c-ad7753f57038"
        const val CURRENT_GAME = "1144525a-a755-70a4-1d44-fa285630ddab"
        const val SAVES_REQUEST = "1244525a-a755-70a4-1d44-fa285630ddab"
        const val SAVES_READ = "1344525a-a755-70a4-1d44-fa285630ddab"
        const val GAME = "1444525a-a755-70a4-1d44-fa285630ddab"
        const val NAME = "0566525a-a755-70a4-1d44-fa285630ddab"
        const val CONFIG = "2c5f03ae-9dd6-4a32-8b6c-26e99b081236"
        const val STATE = "9551e0e7-d9c1-4214-bd3c-247ca43fe420"
        const val FIRMWARE = "00002a26-0000-1000-8000-00805f9b34fb"
        const val BATTERY = "00002a19-0000-1000-8000-00805f9b34fb"
        const val VOLUME = "0a698cfb-9650-4985-b9c6-dd0a11eaf400"
        const val BRIGHTNESS = "0166525a-a755-70a4-1d44-fa285630ddab"
        const val SENSITIVITY = "5a6bbd6c-92bd-4cb9-a0f6-a8bb242aed37"
        const val SLEEP = "554babfc-e108-41d2-aaf8-a3a7caaa30bd"
        const val IDLE = "6f553e36-7780-4f9e-b936-434c30ec9271"
        const val CHARGING = "faa6b22d-8f9c-49ac-9b5f-384daca2205c"
        const val PROTOCOL = "0244525a-a755-70a4-1d44-fa285630ddab"
        const val VERSION = "8fd19bc7-09c9-4111-8b51-b91190178d80"
        const val SAVES_INFO = "93b73fde-beb4-443a-bfaa-977af5d33b77"
        const val APP_COMMAND = "ccb560a7-d777-4965-9d92-f29584f6a8ff"
        const val APP_ACTION = "7c2d7cdc-3e7c-42ed-9ad9-dde191a49281"
        const val FILE_SYSTEM = "1b9d62d7-2473-4458-831e-603de90dbe1b"
        const val STORAGE = "f0cc876d-3558-482c-8f75-d119719598c1"
        const val STATUS = "0766525a-a755-70a4-1d44-fa285630ddab"
        const val APP_COUNT = "0344525a-a755-70a4-1d44-fa285630ddab"
        const val APP_INDEX = "0444525a-a755-70a4-1d44-fa285630ddab"
        const val APP_NAME = "0544525a-a755-70a4-1d44-fa285630ddab"
        const val APP_INFO = "0644525a-a755-70a4-1d44-fa285630ddab"
        const val APP_STATISTICS = "0744525a-a755-70a4-1d44-fa285630ddab"
        const val APP_FILE = "0844525a-a755-70a4-1d44-fa285630ddab"
        const val SERIAL = "00002a25-0000-1000-8000-00805f9b34fb"
        const val HARDWARE = "00002a27-0000-1000-8000-00805f9b34fb"
        const val SCREENSAVER_ID = "0944525a-a755-70a4-1d44-fa285630ddab"
        const val SCREENSAVER_OPTIONS = "0a44525a-a755-70a4-1d44-fa285630ddab"
        const val SCREENSAVER_PREVIEW = "0b44525a-a755-70a4-1d44-fa285630ddab"

        /** Every characteristic the cube offers. */
        val UUIDS = listOf(
            CURRENT_GAME, SAVES_REQUEST, SAVES_READ, GAME,
            NAME, CONFIG, STATE, FIRMWARE, BATTERY, "0466525a-a755-70a4-1d44-fa285630ddab",
            "0666525a-a755-70a4-1d44-fa285630ddab", VOLUME, BRIGHTNESS, SENSITIVITY,
            "35b19c80-56cb-41ee-bcb2-72054e64661a", SLEEP, IDLE, "36bdb6f5-0fa2-4146-a437-0ed0157c0ce0",
            "1a176b6e-7202-448b-8044-27a35a6730a7", CHARGING, "0144525a-a755-70a4-1d44-fa285630ddab", PROTOCOL,
            "efc69ba9-7111-427b-863b-697c380e7948", VERSION, "4feec93e-a6a6-4a60-8e1c-ad7753f57038", SAVES_INFO,
            APP_COMMAND, "4645eb7e-a593-4141-bec6-faddff7cb9fb", APP_ACTION, "4948661c-78c5-4a02-8dba-1091fa8e37f1",
            FILE_SYSTEM, "d91c9124-c513-4799-8375-0bc9433be4f3", STORAGE, STATUS, APP_COUNT, APP_INDEX, APP_NAME,
            APP_INFO, APP_STATISTICS, APP_FILE, SERIAL, HARDWARE, SCREENSAVER_ID, SCREENSAVER_OPTIONS,
            SCREENSAVER_PREVIEW
        )
    }
}
