package util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/** Emits block(a, b) whenever either source changes; a source not yet set passes null. */
@Suppress("UNCHECKED_CAST")
fun <A, B, R> combine(a: LiveData<A>, b: LiveData<B>, block: (A, B) -> R): LiveData<R> =
    MediatorLiveData<R>().apply {
        addSource(a) { value = block(it, b.value as B) }
        addSource(b) { value = block(a.value as A, it) }
    }
