package bluetooth

/** Finds cubes by their advertisements. */
interface BleDiscovery {
    /** Returns the address of the first device whose name starts with name and is not ignored. */
    suspend fun startDiscovery(name: String?, ignoredAddresses: List<String>): String

    suspend fun requestResponse(macAddress: String, requests: List<String>): String = TODO()
}
