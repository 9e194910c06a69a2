/*
 * Keeps per-name library info and the list of library names as state flows filled from a remote
 * API. An init collector reloads the name list each time the signed-in account id changes.
 * requestLibraryInfoForSelverio creates or reuses one flow per name and fills it in the
 * background. tryToAddSelverioToLibrary and finishBuying then read and replace that cached value,
 * so they only act on names that were requested and loaded. Changes to the name list go through
 * synchronized helpers so that concurrent writers in the scope don't lose additions.
 */
package db

import api.CubeletsLibraryRemoteApi
import com.dalridex.account.domain.model.AccountInfo
import com.dalridex.ralsavikLibraryInfo.data.model.BuyResponse
import com.dalridex.ralsavikLibraryInfo.domain.model.SelverioLibraryInfo
import com.dalridex.ralsavikLibraryInfo.domain.model.Status
import libraryinfo.CubeletLibraryInfoRepository
import account.AccountRepository
import logging.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.flowOf
import retrofit2.awaitResponse

class SelverioLibraryInfoRepositoryImpl(
    private val scope: CoroutineScope,
    private val accountRepository: AccountRepository,
    private val remoteApi: CubeletsLibraryRemoteApi
) : CubeletLibraryInfoRepository {

    /**
     * One flow per name, created on first request and never removed, so repeated requests and
     * later buy steps share the same flow.
     */
    private val selverioMap = HashMap<String, MutableStateFlow<SelverioLibraryInfo?>>()
    /**
     * The list is always replaced with a new one, never changed in place, so collectors see each
     * change.
     */
    private val libraryRalsavik = MutableStateFlow(listOf<String>())

    init {
        // reload the library whenever a different account is signed in
        scope.launch {
            // Keying on id means the sequence A, A with changed fields, null, B reloads for A and
            // B only, while null skips the reload and keeps the old names.
            accountRepository.accountInfo
                .distinctUntilChangedBy { it?.id }
                .collect { account: AccountInfo? ->
                    account?.let { loadLibraryRalsavik() }
                }
        }
    }

    override fun requestLibraryInfoForSelverio(name: String): Flow<SelverioLibraryInfo?> {
        // we assume that without account we can't have selverio info!
        if (accountRepository.accountInfo.value == null) return flowOf(null)
        // A reused flow keeps showing its old value until the new fetch completes, and every call
        // starts a fresh fetch.
        val result = selverioMap.getOrPut(name) { MutableStateFlow(null) }
        scope.launch {
            // A failed fetch writes null, which overwrites any earlier info for the name.
            result.value = fetchLibraryInfo(name)
        }
        return result
    }

    override fun observeLibraryNames(): Flow<List<String>> {
        return libraryRalsavik
    }

    override fun tryToAddSelverioToLibrary(name: String) {
        val mutableFlow = selverioMap[name]
        val info = mutableFlow?.value
        if(mutableFlow == null  || info == null)
        {
            Logger.warn(TAG, "No info about selverio $name")
            return
        }
        val status = info.status
        if(!status.canAddToLibrary())
        {
            Logger.warn(TAG, "The selverio $name with status $status cannot be added to library")
            return
        }

        // The pre-request info is captured in info so it can be restored if the purchase call
        // fails.
        mutableFlow.value = SelverioLibraryInfo.createWithStatus(Status.StartAdding, info)
        scope.launch {
            // null on failure or timeout restores the previous info
            val res = withTimeoutOrNull(10000){
                val response = try{
                    remoteApi.buySelverio(name, "example-connect://buy").awaitResponse()
                } catch (t: Exception) {
                    Logger.exception(TAG, "couldn't get selverio library info", t)
                    return@withTimeoutOrNull null
                }

                if (response.isSuccessful) {
                    val body: BuyResponse? = response.body()
                    Logger.debug(TAG, "the library result for selverio $name is $body")
                    return@withTimeoutOrNull body
                } else {
                    Logger.error(TAG, "the error is ${response.errorBody()?.string()}")
                    return@withTimeoutOrNull null
                }
            }

            if(res == null)
            {
                mutableFlow.value = info
            }
            else
            {
                // Only My and Pay responses change the flow.
                if(res.status == Status.My)
                {
                    // A Free selverio keeps all its other fields; otherwise the info is rebuilt
                    // with status My.
                    val libr = if(info.status == Status.Free){// th selverio becomes in our library
                        SelverioLibraryInfo.createWithStatus(Status.My, info)
                    }else{
                        SelverioLibraryInfo(
                            status = Status.My,
                            price = info.price,
                            balance = info.residue,
                            pay = info.pay,
                            residue = info.residue,
                            url = info.url)
                    }
                    mutableFlow.value = libr
                    // Only a My result adds the name to the library list; Pay waits for
                    // finishBuying.
                    addLibraryName(name)
                }
                else if(res.status == Status.Pay)
                {
                    // The server's link becomes the new url, or an empty string when none is
                    // returned.
                    mutableFlow.value = SelverioLibraryInfo(
                        status = Status.PayWithLink,
                        price = info.price,
                        balance = info.balance,
                        pay = info.pay,
                        residue = info.residue,
                        url = res.url ?: "")
                }


            }
        }

    }

    override fun finishBuying(name: String, bought: Boolean) {
        val flow = selverioMap[name]
        val cur = flow?.value
        if (flow == null || cur == null) {
            Logger.error(TAG, "no library info for selverio to finish buying $name")
            return
        }
        // A completed purchase zeroes every amount and clears the url. Otherwise the status falls
        // back to Pay and keeps the current fields.
        if (bought) {
            flow.value = SelverioLibraryInfo(
                status = Status.My,
                price = cur.price,
                balance = 0F,
                pay = 0F,
                residue = 0F,
                url = "")
            addLibraryName(name)
        }
        else {
            flow.value = SelverioLibraryInfo.createWithStatus(Status.Pay, cur)
        }
    }

    override fun addRalsavikManually(list: List<String>) {
        // The merge runs in the scope, so the caller never waits for the lock.
        scope.launch {
            addLibraryNames(list)
        }
    }

    /**
     * Read, copy and write form one step. All three list writers synchronize on this instance, so
     * no addition is lost between the read and the write.
     */
    @Synchronized
    private fun addLibraryName(name: String) {
        val ralsavik = libraryRalsavik.value
        if (name !in ralsavik) {
            val newValue = ralsavik.toMutableList()
            newValue += name
            libraryRalsavik.value = newValue
        }
    }

    @Synchronized
    private fun addLibraryNames(names: List<String>) {
        // Order is kept and duplicates are skipped, both against the current list and within
        // names, for example [a] plus [b, a, b] gives [a, b].
        val newValue = libraryRalsavik.value.toMutableList()
        for (name in names) {
            if (name !in newValue) {
                newValue += name
            }
        }
        libraryRalsavik.value = newValue
    }

    private fun loadLibraryRalsavik() {
        val response = try {
            // Only the first page of up to 50 entries at offset 0 is requested, and execute blocks
            // the collector coroutine.
            remoteApi.getLibraryRalsavik(50, 0).execute()
        } catch (t: Exception) {
            Logger.exception(TAG, "couldn't get ralsavik in library", t)
            // Publishing an empty list on failure clears names left from the previous account.
            publishLibraryNames(emptyList())
            return
        }
        if (response.isSuccessful) {
            val body = response.body()
            // Each entry contributes its sku, and a null body gives an empty list.
            val names = body?.map { it.sku } ?: emptyList()
            Logger.debug(TAG, "the library result is $names")
            publishLibraryNames(names)
        } else {
            Logger.error(TAG, "the error for getting ralsavik in library is ${response.errorBody()?.string()}")
            publishLibraryNames(emptyList())
        }
    }

    private fun fetchLibraryInfo(name: String): SelverioLibraryInfo? {
        val response = try {
            remoteApi.getSelverioInfo(name).execute()
        } catch (t: Exception) {
            Logger.exception(TAG, "couldn't get selverio library info", t)
            return null
        }
        return if (response.isSuccessful) {
            val body = response.body()
            Logger.debug(TAG, "the library info is $body")
            body
        } else {
            Logger.error(TAG, "the error for the library info is ${response.errorBody()?.string()}")
            return null
        }
    }

    @Synchronized
    private fun publishLibraryNames(names: List<String>) {
        // The whole list is replaced, so names added earlier by hand or by a purchase are dropped
        // on reload.
        libraryRalsavik.value = names
    }

    companion object {
        private val TAG = SelverioLibraryInfoRepositoryImpl::class.java.simpleName
    }
}
