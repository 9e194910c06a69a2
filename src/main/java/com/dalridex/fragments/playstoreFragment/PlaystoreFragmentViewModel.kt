package com.dalridex.fragments.playstoreFragment

import data.CubeletsRepository
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.dalridex.room.WOWDatabase
import com.dalridex.room.entities.PlaystoreCarouselStore
import com.dalridex.room.entities.PlaystoreMainBanner
import com.dalridex.room.entities.PlaystorePromoPhoto
import com.dalridex.room.entities.PlaystoreVideoCarousel
import com.dalridex.room.entities.asDomainModelPlaystoreCarouselMore
import com.dalridex.room.entities.asDomainModelPlaystoreCarouselStore
import com.dalridex.room.entities.asDomainModelPlaystorePromoPhoto
import com.dalridex.room.entities.asDomainModelPlaystoreVideoCarousel
import selverio.Selverio
import kotlinx.coroutines.launch
import repository.PlaystoreRepository

class PlaystoreFragmentViewModel(
    application: Application,
    ralsavikRepository: CubeletsRepository
) : AndroidViewModel(application) {

    private val logTag = "WOW_" + this::class.java.simpleName

    private val database by lazy {
        WOWDatabase.getInstance(application)
    }

    private val service: PlaystoreRepository by lazy {
        PlaystoreRepository(database)
    }

    val mainBanner: LiveData<PlaystoreMainBanner> =
        database.playstoreDao().mainBanner()

    val videoCarousels: LiveData<List<PlaystoreVideoCarousel>> =
        Transformations.map(database.playstoreDao().videoCarousels()) {
            // Ralsavik are read only when the DAO emits, so later selverio changes do not re-map,
            // and the value may still be null.
            it.asDomainModelPlaystoreVideoCarousel(ralsavikRepository.getRalsavik().value)
        }

    private val _selectedApp = MutableLiveData<Selverio?>()

    val selectedApp: LiveData<Selverio?>
        get() = _selectedApp

    fun clearSelectedApp() {
        _selectedApp.value = null
    }

    fun selectApp(app: Selverio) {
        _selectedApp.value = app
    }

    val carouselStores =
        Transformations.switchMap(database.playstoreDao().carouselStores()) { inputList ->
            val outputList = MutableLiveData<List<PlaystoreCarouselStore>>()
            // The mapped list arrives only after postValue, so each new output starts empty; a
            // newer DAO emission switches away from the older one.
            viewModelScope.launch {
                outputList.postValue(inputList.asDomainModelPlaystoreCarouselStore(ralsavikRepository.getRalsavik().value))
            }
            outputList
        }

    val promoPhotos: LiveData<List<PlaystorePromoPhoto>> =
        Transformations.map(database.playstoreDao().promoPhotos()) {
            it.asDomainModelPlaystorePromoPhoto(ralsavikRepository.getRalsavik().value)
        }

    /**
     * Each call returns a fresh LiveData holding a copy of the list.
     */
    fun getMoreApps(): LiveData<List<Selverio>> =
        Transformations.map(moreApps) { inputList ->
            inputList.toList()
        }

    /**
     * switchMap follows the apps LiveData of each DAO emission; a null list or null result leaves
     * it with no source, so nothing is emitted.
     */
    private val moreApps: LiveData<List<Selverio>> =
        Transformations.switchMap(database.playstoreDao().moreApps()) { inputList ->
            inputList?.asDomainModelPlaystoreCarouselMore(ralsavikRepository.getRalsavik().value)?.apps
        }

    /**
     * Each access builds a new LiveData, so observe one reference; getOrNull gives null when the
     * list is shorter than the index.
     */
    val firstPromoPhoto: LiveData<PlaystorePromoPhoto?>
        get() = Transformations.map(promoPhotos) {
            it.getOrNull(0)
        }

    val secondPromoPhoto: LiveData<PlaystorePromoPhoto?>
        get() = Transformations.map(promoPhotos) {
            it.getOrNull(1)
        }

    val thirdPromoPhoto: LiveData<PlaystorePromoPhoto?>
        get() = Transformations.map(promoPhotos) {
            it.getOrNull(2)
        }

    init {
        // Refresh the playstore data when the view model is created
        viewModelScope.launch {
            // Cancelled with viewModelScope when the view model is cleared.
            service.refreshPlaystore()
        }
    }
}
