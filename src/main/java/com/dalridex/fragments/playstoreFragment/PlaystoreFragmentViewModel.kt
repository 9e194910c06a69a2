/*
 * Exposes the playstore screen's content as LiveData read from the database's playstore DAO,
 * converting each DAO emission into domain models together with the current ralsavik value from
 * RalsavikRepository. The banner, video carousels, store carousel, promo photos and the "more"
 * apps each come from their own DAO query. The promo photos also feed three single-slot views. The
 * selected app is held as UI state that is set and cleared through two methods. On construction,
 * the view model launches refreshPlaystore on a coroutine.
 */
package com.dalridex.fragments.playstoreFragment

import ralsavik.model.RalsavikRepository
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.dalridex.room.WOWDatabase
import com.dalridex.room.entities.PlaystoreCarouselStore
import com.dalridex.room.entities.PlaystoreMainBanner
import com.dalridex.room.entities.PlaystorePromoPhoto
import com.dalridex.room.entities.PlaystoreVideoCarousel
import com.dalridex.room.entities.PlaystoreKt.asDomainModelPlaystoreCarouselMore
import com.dalridex.room.entities.PlaystoreKt.asDomainModelPlaystoreCarouselStore
import com.dalridex.room.entities.PlaystoreKt.asDomainModelPlaystorePromoPhoto
import com.dalridex.room.entities.PlaystoreKt.asDomainModelPlaystoreVideoCarousel
import selverio.Selverio
import kotlinx.coroutines.launch
import repository.PlaystoreRepository

class PlaystoreFragmentViewModel(
    application: Application,
    ralsavikRepository: RalsavikRepository
) : AndroidViewModel(application) {

    private val logTag = "WOW_" + this::class.java.simpleName

    /**
     * Lazy, but mainBanner's initializer touches it, so the database is obtained while the view
     * model is still being constructed.
     */
    private val database by lazy {
        WOWDatabase.getInstance(application)
    }

    private val service: PlaystoreRepository by lazy {
        PlaystoreRepository(database)
    }

    val mainBanner: LiveData<PlaystoreMainBanner> =
        database.playstoreDao().getMainBanner()

    val videoCarousels: LiveData<List<PlaystoreVideoCarousel>> =
        database.playstoreDao().getVideoCarousels().map {
            // Ralsavik are read only when the DAO emits, so later selverio changes do not re-map,
            // and the value may still be null.
            asDomainModelPlaystoreVideoCarousel(it, ralsavikRepository.ralsavik.value)
        }

    private val _selectedApp = MutableLiveData<Selverio?>()

    val selectedApp: LiveData<Selverio?>
        get() = _selectedApp

    fun clearSelectedApp() {
        _selectedApp.value = null
    }

    fun selectApp(app: Selverio?) {
        _selectedApp.value = app
    }

    /**
     * switchMap builds a fresh MutableLiveData for each DAO emission and fills it from a coroutine
     * with postValue, so observers see the converted list only after that coroutine runs.
     */
    val carouselStores =
        database.playstoreDao().getCarouselStores().switchMap { inputList ->
            val outputList = MutableLiveData<List<PlaystoreCarouselStore>>()
            viewModelScope.launch {
                outputList.postValue(asDomainModelPlaystoreCarouselStore(inputList, ralsavikRepository.ralsavik.value))
            }
            outputList
        }

    val promoPhotos: LiveData<List<PlaystorePromoPhoto>> =
        database.playstoreDao().getPromoPhotos().map {
            asDomainModelPlaystorePromoPhoto(it, ralsavikRepository.ralsavik.value)
        }

    /**
     * Drops null entries, so [a, null, b] becomes [a, b].
     */
    fun getMoreApps(): LiveData<List<Selverio>> =
        moreApps.map { inputList ->
            inputList.filterNotNull()
        }

    /**
     * A null list from the DAO, or a null apps, gives switchMap a null source, which it does not
     * attach, so nothing is emitted for that emission.
     */
    private val moreApps: LiveData<List<Selverio?>> =
        database.playstoreDao().getCarouselMore().switchMap { inputList ->
            inputList?.let { asDomainModelPlaystoreCarouselMore(it, ralsavikRepository.ralsavik.value) }?.apps
        }

    val firstPromoPhoto: LiveData<PlaystorePromoPhoto?>
        get() = promoPhotos.map {
            it.getOrNull(0)
        }

    val secondPromoPhoto: LiveData<PlaystorePromoPhoto?>
        get() = promoPhotos.map {
            it.getOrNull(1)
        }

    val thirdPromoPhoto: LiveData<PlaystorePromoPhoto?>
        get() = promoPhotos.map {
            // With only two photos, getOrNull(2) yields null.
            it.getOrNull(2)
        }

    init {
        // Refresh the playstore data when the view model is created
        viewModelScope.launch {
            // Init blocks run after the property initializers above, so every query is already
            // wired up when the refresh starts.
            service.refreshPlaystore()
        }
    }
}
