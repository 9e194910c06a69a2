/*
 * Keeps game leaderboards in step between a remote API, the account and the selected cube device,
 * driven by five coroutines launched from init. One coroutine loads leaderboard descriptions once,
 * and another mirrors the installed and library list into ralsavikFlow. Once both are available,
 * updateLeaderboardsOnCube fetches missing leaderboards and writes them to the cube.
 * synchroniseLeaderboards reads save bytes from the cube into cache, pushes unsynced ones
 * Base64-encoded to the server, refetches the leaderboard after a successful push and writes it
 * back to the cube. Until descriptions load, key lists stay empty and getLeaderboardForGame emits
 * null.
 */
package leaderboard

import ralsavik.model.RalsavikRepository
import android.util.Base64
import app.domain.GetSettingStateUseCase
import app.library.usecase.InstalledAndLibraryCubeappsUseCase
import com.dalridex.account.domain.model.AccountInfo
import com.dalridex.leaderboards.data.model.LeaderboardResult
import com.dalridex.leaderboards.domain.model.LeaderboardDescription
import com.dalridex.leaderboards.domain.model.LeaderboardItem
import cube.data.AppSavesInfo
import cube.data.CubeManager
import cube.data.CubeSettingIds
import cube.data.Leaderboard
import cube.data.SettingPending
import cube.data.SettingValue
import cube.data.isConnected
import selverio.Selverio
import repository.LeaderboardRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import account.AccountRepository
import logging.Logger
import java.util.Collections

/**
 * Collection starts as soon as the object is constructed and lasts as long as scope.
 */
class LeaderboardRepositoryImpl(
    private val scope: CoroutineScope,
    val api: LeaderboardRemoteApi,
    private val ralsavikRepository: RalsavikRepository,
    val accountRepository: AccountRepository,
    private val cubeManager: CubeManager,
    private val getSettingStateUseCase: GetSettingStateUseCase,
    val getInstalledAndInLibraryCubeappsListUseCase: InstalledAndLibraryCubeappsUseCase
) : LeaderboardRepository {
    /**
     * Null means descriptions are not loaded, either not yet or because the single load attempt
     * failed. A successful load with no body gives an empty list instead.
     */
    private val descriptions = MutableStateFlow<List<LeaderboardDescription>?>(null)
    /**
     * A copy of ralsavikFlow, kept on the main dispatcher, used only to look up a name by device
     * index.
     */
    private val ralsavik = ArrayList<Selverio>()
    /**
     * Starts empty and is overwritten with every list the use case emits.
     */
    private val ralsavikFlow = MutableStateFlow<List<Selverio>>(ArrayList())
    /**
     * Maps a leaderboard name to its state flow. A null value means not fetched yet, and an empty
     * list means fetched with no items or a failed fetch. Entries are only created by
     * registerLeaderboards, so names without a description never get one.
     */
    private val leaderboardList =
        Collections.synchronizedMap(HashMap<String, MutableStateFlow<List<LeaderboardItem>?>>())
    /**
     * Maps each game key to its latest save bytes and a synced flag. LinkedHashMap keeps
     * first-insertion order, so snapshots iterate games in the order they were first cached.
     */
    private val cache = LinkedHashMap<SelverioKey, CachedEntry>()
    /**
     * Base64.DEFAULT wraps long output into lines and ends it with a newline, so the pushed string
     * contains line breaks.
     */
    private fun getResult(bytes: ByteArray) = Base64.encodeToString(bytes, Base64.DEFAULT)
    /**
     * Holds the last index received from the selverioList setting, so the next different index can
     * identify the game that closed.
     */
    private var selectedIndex = 127
    /**
     * Written by sendToServer and read by synchroniseLeaderboards straight after the call, to
     * decide whether an entry counts as synced.
     */
    private var lastPushSucceeded = false

    init {
        scope.launch(Dispatchers.Default) {
            getInstalledAndInLibraryCubeappsListUseCase().collect {
                ralsavikFlow.value = it
            }
        }
        scope.launch(Dispatchers.Default) {
            // Runs exactly once, and a failure here is not retried.
            loadDescriptions()
        }
        scope.launch(Dispatchers.Default) {
            updateLeaderboardsOnCube()
        }
        scope.launch(Dispatchers.Default) {
            synchroniseLeaderboards()
        }
        // Keeps a plain list for getSelverioNameByIndex, which needs a synchronous lookup inside a
        // flow operator.
        scope.launch(Dispatchers.Main) {
            ralsavikFlow.collect { existingRalsavik ->
                ralsavik.clear()
                ralsavik.addAll(existingRalsavik)
            }
        }
    }

    /**
     * Keys come from two sources: installed ralsavik that have a description, and the game that
     * just closed. Every emission rereads saves for those keys and then emits a copy of the
     * cache map.
     */
    private fun getSavedInfoFlow(): Flow<Map<SelverioKey, CachedEntry>> {
        // Example for the combine branch: descriptions [A] and list [A at index 3, B at index 5, C
        // without deviceInfo] give [SelverioKey(A, 3)]. The app-changed branch contributes zero or
        // one key per emission.
        return merge(combine(descriptions, ralsavikFlow) { descs, selverioList ->
            if (descs == null) {
                emptyList()
            } else {
                selverioList.filter { it.deviceInfo != null }.filter { selverio ->
                    descs.any { desc -> desc.name == selverio.name }
                }.map { selverio ->
                    SelverioKey(selverio.name, selverio.deviceInfo!!.index)
                }
            }
        }, getAppChangedFlow()).map { selverioKeysToAddToCache ->
            selverioKeysToAddToCache.forEach { gameKey ->
                getSavedInfoForGame(gameKey.index, gameKey.name)?.let { bytes ->
                    cacheSavedInfo(SelverioKey(gameKey.name, gameKey.index), bytes)
                }
            }
            // toMap makes a shallow copy, so the CachedEntry objects are shared with cache, and
            // setting synced downstream updates the cached entry itself.
            cache.toMap()
        }.flowOn(Dispatchers.Default)
    }

    /**
     * Runs a fixed settings dialogue with the cube: select the game, read its saves info, request
     * the save, then read the bytes. Each step reads the setting's current value, and anything
     * other than a SettingValue ends the call with null.
     */
    private suspend fun getSavedInfoForGame(index: Int, name: String): ByteArray? {
        val cube = cubeManager.getSelectedCubeState().value
        // ask cube to set current game and wait for answer
        cube?.writeSetting(
            CubeSettingIds.ids.currentGame(),
            index
        )
        // With no selected cube, every state falls back to SettingPending, so the method returns
        // null at this first check.
        val currentGameState =
            cube?.observeSetting(CubeSettingIds.ids.currentGame())?.value
                ?: SettingPending()
        if (currentGameState !is SettingValue<*>) {
            Logger.warn(
                TAG,
                "couldn't set current game for $index"
            )
            return null
        }

        // now when the game is set to be the current after request setting verify it
        cube?.requestSetting(CubeSettingIds.ids.appSavesInfo())
        val appSavesInfoState =
            cube?.observeSetting(CubeSettingIds.ids.appSavesInfo())?.value
                ?: SettingPending()
        val appSavesInfo =
            appSavesInfoState as? SettingValue<AppSavesInfo> ?: run {
                Logger.warn(
                    TAG,
                    "couldn't read app saves info for game $name with index $index"
                )
                return null
            }
        // if there is save data ready to read, make request and get it
        if (appSavesInfo.value.size > 0) {
            Logger.info(TAG, "the size of save is ${appSavesInfo.value.size}")
            cube?.writeSetting(
                CubeSettingIds.ids.appSavesRequest(),
                0
            )
            cube?.requestSetting(CubeSettingIds.ids.appSavesReadInfo())
        } else {
            Logger.info(TAG, "no save data to handle for id $index")
            return null
        }
        val appSavesReadInfoState =
            cube?.observeSetting(CubeSettingIds.ids.appSavesReadInfo())?.value
                ?: SettingPending()
        val appSavesReadInfo =
            appSavesReadInfoState as? SettingValue<ByteArray> ?: run {
                Logger.warn(
                    TAG,
                    "couldn't read app saves read info for game $index"
                )
                return null
            }
        return appSavesReadInfo.value
    }

    /**
     * Each call installs a fresh null flow per name, replacing any earlier one. It runs before
     * descriptions is set, so the entries already exist when combinations react to descriptions.
     */
    private fun registerLeaderboards(data: List<LeaderboardDescription>) {
        data.forEach { leaderboardDescription ->
            leaderboardList[leaderboardDescription.name] = MutableStateFlow(null)
        }
    }
    /**
     * Does nothing when the cube is disconnected or the leaderboard is null or empty. The position
     * is the index of the item matching the account id, or 0 without an account or a match.
     * Example: with 15 items and the user at index 12, the cube gets the first 10 name and score
     * pairs with position 12.
     */
    private suspend fun sendLeaderboardToCube(key: SelverioKey, info: AccountInfo?) {
        val selectedCube = cubeManager.getSelectedCubeState().value
        if (!selectedCube.isConnected()) return
        val leaderboard = leaderboardList[key.name]?.value?.takeIf(List<LeaderboardItem>::isNotEmpty) ?: run {
            Logger.warn(TAG, "leaderboard is null for game ${key.name}")
            return
        }

        val positionInLeaderboard = info?.let { accountInfo -> leaderboard.find { it.userId == accountInfo.id }?.index } ?: 0
        selectedCube!!.writeSetting(CubeSettingIds.ids.leaderboard(), Leaderboard(key.index, positionInLeaderboard, 0, leaderboard.take(10).map { it.name to it.score }))
        Logger.info(TAG, "finished writing leaderboard on cube for game ${key.name} and self pos $positionInLeaderboard")
    }

    /**
     * The flag is cleared first, so an exception or an unsuccessful response leaves it false. An
     * exception turns into null, which skips the let block. On success the leaderboard is
     * refetched, but only stored if the name was registered.
     */
    private suspend fun sendToServer(name: String, info: ByteArray) {
        lastPushSucceeded = false
        try {
            val base64String = getResult(info)
            api.pushResult(name, LeaderboardResult(base64String)).execute()
        } catch (e: Exception) {
            Logger.error(TAG, "couldn't push game results to server", e)
            null
        }?.let { result ->
            if (result.isSuccessful) {
                Logger.info(TAG, "pushed score for game $name to server")
                lastPushSucceeded = true
                leaderboardList[name]?.value =
                    getLeaderboard(name)
            } else {
                Logger.warn(TAG, "error occurred while sending the result for game $name. Error: ${result.errorBody()?.string()}")
            }
        }
    }

    /**
     * Without an account the cache is replaced by an empty map, so nothing is pushed. An entry
     * stays unsynced after a failed push and is retried on the next emission of saves or account.
     * The cube write happens whether or not the push worked.
     */
    private suspend fun synchroniseLeaderboards() {
        combine(getSavedInfoFlow(), accountRepository.accountInfo) { cacheMap, account ->
            account?.let { cacheMap } ?: emptyMap()
        }.collect { cacheMap ->
            for ((key, gameData) in cacheMap)
                if (!gameData.synced) {
                    sendToServer(key.name, gameData.bytes)
                    if (lastPushSucceeded) {
                        gameData.synced = true
                    }
                    sendLeaderboardToCube(key, accountRepository.accountInfo.value)
                }
        }
    }

    /**
     * If no entry exists, contentEquals against null is false, so a new entry is created.
     * Identical bytes keep the existing entry and its synced flag. Changed bytes replace it with
     * synced false, so they are pushed again.
     */
    private fun cacheSavedInfo(key: SelverioKey, bytes: ByteArray) {
        val cache = cache[key]

        //TODO нужен ли тут хэш?
        if (!bytes.contentEquals(cache?.bytes)) {
            Logger.info(TAG, "creating new cached entry for game ${key.name}")
            this.cache[key] = CachedEntry(bytes, false)
        } else {
            Logger.info(TAG, "already have cached entry for game ${key.name}")
        }
    }

    /**
     * On each change of descriptions, list or account, it fetches leaderboards that are still null
     * and then writes every matching game to the cube in list order.
     */
    private suspend fun updateLeaderboardsOnCube() {
        // Pairs are (device index, selverio name) for ralsavik that have device info and a
        // description with the same name.
        combine(descriptions, ralsavikFlow) { descs: List<LeaderboardDescription>?, selverioList: List<Selverio> ->
            if (descs.isNullOrEmpty()) emptyList() else selverioList.mapNotNull { selverio -> selverio.deviceInfo?.let { deviceInfo -> descs.find { desc -> desc.name == selverio.name }?.let { deviceInfo.index to selverio.name } } }
        }.combine(accountRepository.accountInfo) { ralsavikReadyToInteract, accountInfo ->
            Logger.info(TAG, "the apps ready to interact ${ralsavikReadyToInteract.joinToString()}")
            ralsavikReadyToInteract to accountInfo
        }.collect { pair ->
            val (ralsavikReadyToInteract: List<Pair<Int, String>>, accountInfo: AccountInfo?) = pair
            getLeaderboardsIfNeeded(ralsavikReadyToInteract.map(Pair<Int, String>::second))
            ralsavikReadyToInteract.forEach { selverio ->
                sendLeaderboardToCube(SelverioKey(selverio.second, selverio.first), accountInfo)
            }
        }
    }

    /**
     * Example: indices 4 then 7 emit [] and then [key for the game at index 4], if its name is
     * found. A repeated index emits an empty list, which merge passes on so that the cache is
     * re-emitted without rereading saves.
     */
    private fun getAppChangedFlow() = getSettingStateUseCase.getSettingState(
        CubeSettingIds.ids.selverioList()
    )
        .mapNotNull { (it as? SettingValue<Int>)?.value }
        .map { index ->
            Logger.info(TAG, "game is finished with index $index")
            val keys = mutableListOf<SelverioKey>()
            // 127 is the initial value, before any game index was received
            if (selectedIndex != 127 && selectedIndex != index) {
                val closedSelverioName = getSelverioNameByIndex(selectedIndex)
                if (closedSelverioName == null) {
                    Logger.warn(
                        TAG,
                        "couldn't find selverio with index $selectedIndex"
                    )
                } else {
                    keys.add(SelverioKey(closedSelverioName, selectedIndex))
                }
            }
            selectedIndex = index
            keys
        }

    /**
     * Returns the first entry whose device index matches, or null when none does.
     */
    private fun getSelverioNameByIndex(index: Int): String? =
        ralsavik.firstOrNull { it.deviceInfo?.index == index }?.name

    /**
     * Any failure yields an empty list rather than an exception. That list is non-null, so
     * getLeaderboardsIfNeeded does not fetch that name again.
     */
    private suspend fun getLeaderboard(name: String): List<LeaderboardItem> = withContext(Dispatchers.Default) {
        try {
            Logger.debug(TAG, "getting leaderboard for game $name")
            val result = api.getLeaderboard(name).execute()
            if (result.isSuccessful)
                result.body() ?: emptyList()
            else {
                Logger.warn(TAG, "couldn't get leaderboard descriptions, reason ${result.errorBody()?.string()}")
                emptyList()
            }

        } catch (e: Exception) {
            Logger.error(TAG, "exception during getting leaderboards", e)
            emptyList()
        }
    }

    /**
     * Performs a blocking call on the caller's thread; init runs it on Dispatchers.Default.
     */
    private fun loadDescriptions() {
        try {
            val result = api.getDescriptions().execute()

            if (result.isSuccessful) {
                val data = result.body() ?: emptyList()
                registerLeaderboards(data)
                descriptions.value = data
            } else {
                Logger.warn(TAG, "couldn't get leaderboard descriptions, reason ${result.errorBody()?.string()}")
            }
        } catch (e: Exception) {
            Logger.error(TAG, "exception during getting leaderboard descriptions", e)
        }
    }

    /**
     * Fetches one name at a time. Unregistered names and names that already hold a non-null value
     * are skipped.
     */
    private suspend fun getLeaderboardsIfNeeded(ralsavikWithLeaderboard: List<String>) {
        ralsavikWithLeaderboard.forEach { selverioName ->
            val leaderboard = leaderboardList[selverioName] ?: run {
                Logger.warn(TAG, "selverio $selverioName not found in description")
                null
            } ?: return@forEach
            if (leaderboard.value != null) {
                Logger.warn(TAG, "selverio $selverioName already has leaderboard from server")
                return@forEach
            }
            leaderboard.value =
                (getLeaderboard(selverioName))
        }
    }

    /**
     * Emits null until descriptions load. After that, a registered name yields its live flow, null
     * until fetched, and an unknown name yields an empty list.
     */
    override fun getLeaderboardForGame(name: String): Flow<List<LeaderboardItem>?> {
        return descriptions.flatMapLatest { desc ->
            desc?.run {
                leaderboardList[name] ?: flowOf(emptyList())
            } ?: flowOf(null)
        }
    }

    companion object {
        private val TAG = LeaderboardRepositoryImpl::class.java.simpleName
    }
}
