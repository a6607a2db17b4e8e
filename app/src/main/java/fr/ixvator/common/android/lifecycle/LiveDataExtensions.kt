package fr.ixvator.common.android.lifecycle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

/**
 * Updates the value of [MutableLiveData] using the next value provided by [block].
 * Nothing happens while the current value is `null`.
 *
 * @param block Generator for the new value
 */
public fun <T: Any?> MutableLiveData<T>.update(block: (T) -> T) {
    // While the value is null, block is never called and the value stays null.
    value?.let { value = block(it) }
}

/**
 * Transform [LiveData] using [block] function, skipping `null` values
 */
public fun <T : Any?, U : Any?> LiveData<T>.mapNotNull(
    block: (T) -> U
): LiveData<U> {
    val result = MediatorLiveData<U>()
    // Null source values are dropped and the previous result is kept; a null returned by block is
    // still set.
    result.addSource(this) { it?.let { result.setValue(block(it)) } }
    return result
}
