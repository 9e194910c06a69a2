package util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/** Emits block(a, b) whenever either source changes, once both have a value. */
@Suppress("UNCHECKED_CAST")
fun <A, B, R> combine(a: LiveData<A>, b: LiveData<B>, block: (A, B) -> R): LiveData<R> =
    MediatorLiveData<R>().apply {
        addSource(a) { if (b.isInitialized) value = block(it, b.value as B) }
        addSource(b) { if (a.isInitialized) value = block(a.value as A, it) }
    }
