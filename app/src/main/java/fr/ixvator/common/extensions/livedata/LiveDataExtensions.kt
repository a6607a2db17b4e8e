/*
 * Observes LiveData but calls the callback only for non-null values, dropping any null emission.
 */
package fr.ixvator.common.extensions.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

fun <T : Any> LiveData<T>.observeNotNull(owner: LifecycleOwner, observer: (T) -> Unit) {
    observe(owner, Observer { value -> value?.let(observer) })
}

/**
 * Behaves exactly like observeNotNull.
 */
fun <T : Any> LiveData<T>.observeOnlyNotNull(owner: LifecycleOwner, observer: (T) -> Unit) {
    observe(owner, Observer { value -> value?.let(observer) })
}

/**
 * Same as [LiveData.observeNotNull], with the LiveData passed as the first argument.
 */
@JvmName("observeNotNullOf")
fun <T : Any> observeNotNull(liveData: LiveData<T>, lifecycleOwner: LifecycleOwner, observer: (T) -> Unit) {
    // Lets callers pass the LiveData as the first argument.
    liveData.observeNotNull(lifecycleOwner, observer)
}
