package com.dalridex.room.entities

import androidx.lifecycle.MutableLiveData
import selverio.Selverio

data class PlaystorePromoPhoto(
    val title: String,
    val image: String,
    val name:String
){
    /**
     * Starts null, so observers must handle a missing selverio.
     */
    @Transient
    val app = MutableLiveData<Selverio?>(null)
}
