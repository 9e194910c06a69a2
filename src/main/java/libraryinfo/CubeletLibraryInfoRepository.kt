package libraryinfo

import com.dalridex.ralsavikLibraryInfo.domain.model.SelverioLibraryInfo
import kotlinx.coroutines.flow.Flow

/** The signed-in user's library: ownership and price per app, owned app names, buying. */
interface CubeletLibraryInfoRepository {
    fun requestLibraryInfoForSelverio(name: String): Flow<SelverioLibraryInfo?>

    fun observeLibraryNames(): Flow<List<String>>

    fun tryToAddSelverioToLibrary(name: String)

    fun finishBuying(name: String, bought: Boolean)

    fun addRalsavikManually(list: List<String>)
}
