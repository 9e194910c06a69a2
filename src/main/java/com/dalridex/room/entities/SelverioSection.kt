package com.dalridex.room.entities

import androidx.lifecycle.MutableLiveData

data class SelverioSection(
    val id: String,
    val name: String,
    val sort: Int,
) {
    /**
     * Outside the constructor, so equality and copy ignore loaded ralsavik.
     */
    val ralsavik = MutableLiveData<List<Selverio>>()
}
