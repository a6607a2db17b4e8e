/*
 * Keeps the latest Ad in a MutableStateFlow that starts out null. invoke() writes a new ad,
 * listen() suspends and passes each non-null value to the listener, and ad reads the current value
 * directly. Reading ad before any invoke() call throws AdViewDynamicAdStoreStateException.
 */
package fr.ixvator.libraries.adviewshared

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import fr.ixvator.core.ad.Ad
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull

class AdViewDynamicAdStore @Inject constructor() {

    @Suppress("DEPRECATION")
    private val _flow = MutableStateFlow<Ad?>(null)

    inner class AdViewDynamicAdStoreStateException : IllegalStateException()

    /**
     * A StateFlow collection never completes, so this call suspends until its coroutine is
     * cancelled. A new listener first receives the current ad, if one is set, and then each later
     * one.
     */
    @Suppress("DEPRECATION")
    suspend fun listen(listener: suspend (ad: Ad) -> Unit) =
        flow.filterNotNull().collect(listener)

    @Suppress("DEPRECATION")
    operator fun invoke(ad: Ad) {
        // A StateFlow ignores a value equal to the current one, so listeners are not called again
        // for an equal ad.
        _flow.value = ad
    }

    /**
     * You should prefer using [invoke()] and [ad] when possible.
     */
    @Deprecated("You should preferably use listen()", ReplaceWith("listen()"), level = DeprecationLevel.WARNING)
    val flow: StateFlow<Ad?> = @Suppress("DEPRECATION") _flow.asStateFlow()

    /**
     * You should prefer using [invoke()] and [ad] when possible.
     */
    @Deprecated("You should preferably use listen()", ReplaceWith("listen()"), level = DeprecationLevel.WARNING)
    val liveData: LiveData<Ad>
        get() = _flow.filterNotNull().asLiveData()

    /**
     * Gets the value of this flow.
     */
    val ad @Suppress("DEPRECATION") get() = flow.value ?: throw AdViewDynamicAdStoreStateException()
}
