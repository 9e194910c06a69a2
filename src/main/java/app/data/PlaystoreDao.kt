/*
 * Room access to five playstore tables. The main banner and carousel-more are kept as single rows
 * read with LIMIT 1, while promo photos, video carousels and carousel stores are lists. Each
 * section pairs a LiveData read with suspend writes and a refresh method. The refresh method
 * clears its table and inserts the new data in one transaction, so observers get the new content
 * in one update instead of briefly seeing an empty table.
 */
package app.data

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.dalridex.room.entities.PlaystoreCarouselMore
import com.dalridex.room.entities.PlaystoreCarouselStore
import com.dalridex.room.entities.PlaystoreMainBanner
import com.dalridex.room.entities.PlaystorePromoPhoto
import com.dalridex.room.entities.PlaystoreVideoCarousel

@Dao
interface PlaystoreDao {
    //main banner
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMainBanner(banner: PlaystoreMainBanner)

    @Query("DELETE FROM playstore_main_banner")
    suspend fun deleteMainBanner()

    /**
     * LIMIT 1 with no ORDER BY takes whichever row SQLite returns first, so which banner is shown
     * is fixed only while refreshMainBanner keeps the table at a single row.
     */
    @Query("SELECT * FROM playstore_main_banner LIMIT 1")
    fun getMainBanner(): LiveData<PlaystoreMainBanner>

    /**
     * Matches rows by primary key; a banner whose key is not in the table changes nothing, unlike
     * insertMainBanner.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateMainBanner(banner: PlaystoreMainBanner)

    @Transaction
    suspend fun refreshMainBanner(banner: PlaystoreMainBanner) {
        deleteMainBanner()
        insertMainBanner(banner = banner)
    }

    //promo photos
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPromoPhotos(promoPhotos: List<PlaystorePromoPhoto>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPromoPhoto(promoPhoto: PlaystorePromoPhoto)

    @Query("DELETE FROM playstore_promo_photos")
    suspend fun deletePromoPhotos()

    @Query("SELECT * FROM playstore_promo_photos")
    fun getPromoPhotos(): LiveData<List<PlaystorePromoPhoto>>

    @Transaction
    suspend fun refreshPromoPhotos(promoPhotos: List<PlaystorePromoPhoto>) {
        deletePromoPhotos()
        // Each row is inserted by its own call inside the transaction; if one insert throws, the
        // delete is rolled back too and the old photos stay.
        promoPhotos.forEach {
            insertPromoPhoto(it)
        }
    }

    //video carousel
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertVideoCarousel(videoCarousel: PlaystoreVideoCarousel)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertVideoCarousels(videoCarousels: List<PlaystoreVideoCarousel>)

    @Query("DELETE FROM playstore_video_carousel")
    suspend fun deleteVideoCarousels()

    @Query("SELECT * FROM playstore_video_carousel")
    fun getVideoCarousels(): LiveData<List<PlaystoreVideoCarousel>>

    @Transaction
    suspend fun refreshVideoCarousel(videoCarousels: List<PlaystoreVideoCarousel>) {
        deleteVideoCarousels()
        // An empty list leaves the table empty once the transaction commits.
        videoCarousels.forEach {
            insertVideoCarousel(it)
        }
    }

    //carousel stores
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCarouselStores(carouselStores: List<PlaystoreCarouselStore>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCarouselStore(carouselStore: PlaystoreCarouselStore)

    @Query("DELETE FROM playstore_carousel_store")
    suspend fun deleteCarouselStores()

    @Query("SELECT * FROM playstore_carousel_store")
    fun getCarouselStores(): LiveData<List<PlaystoreCarouselStore>>

    @Transaction
    suspend fun refreshCarouselStore(carouselStores: List<PlaystoreCarouselStore>) {
        deleteCarouselStores()
        carouselStores.forEach {
            insertCarouselStore(it)
        }
    }

    //carousel more
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCarouselMore(carouselMore: PlaystoreCarouselMore)

    @Query("DELETE FROM playstore_carousel_more")
    suspend fun deleteCarouselMore()

    /**
     * Declared nullable because an empty table emits null, which observers must handle.
     */
    @Query("SELECT * FROM playstore_carousel_more LIMIT 1")
    fun getCarouselMore(): LiveData<PlaystoreCarouselMore?>

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateCarouselMore(carouselMore: PlaystoreCarouselMore)

    /**
     * The delete comes first, so a new row with a different primary key cannot end up beside the
     * old one.
     */
    @Transaction
    suspend fun refreshCarouselMore(carouselMore: PlaystoreCarouselMore) {
        deleteCarouselMore()
        insertCarouselMore(carouselMore)
    }
}
