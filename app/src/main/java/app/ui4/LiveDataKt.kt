/*
 * Wraps a LiveData in a MediatorLiveData that either drops values equal to the last one it emitted
 * or transforms each value. When the source is already initialized, the result starts with that
 * current value. Two small helpers build an empty persistent map and look up an enum constant by
 * name.
 */
package app.ui4

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlinx.collections.immutable.PersistentMap
import kotlinx.collections.immutable.persistentMapOf

public fun <X> LiveData<X>.distinct(): MediatorLiveData<X> {
        val result: MediatorLiveData<X>
        var firstTime = true
        if (isInitialized) {
            firstTime = false
            @Suppress("UNCHECKED_CAST")
            result = MediatorLiveData<X>(value as X)
        } else {
            result = MediatorLiveData<X>()
        }
        result.addSource(this) { newValue ->
            if (firstTime || result.value != newValue) {
                firstTime = false
                result.value = newValue
            }
        }
        return result
}

public fun <K, V> emptyPersistentOrderedMap(): PersistentMap<K, V> {
        return persistentMapOf<K, V>()
}

public fun <T : Enum<T>> valueOfEnum(enumClass: Class<T>, name: String): T {
        return java.lang.Enum.valueOf(enumClass, name)
}

public fun <X, Y> LiveData<X>.map(transform: (X) -> Y): MediatorLiveData<Y> {
        val result: MediatorLiveData<Y>
        if (isInitialized) {
            @Suppress("UNCHECKED_CAST")
            result = MediatorLiveData<Y>(transform(value as X))
        } else {
            result = MediatorLiveData<Y>()
        }
        result.addSource(this) { newValue ->
            result.value = transform(newValue)
        }
        return result
}
