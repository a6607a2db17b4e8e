/*
 * Holds the current Ad in a StateFlow that starts at null. invoke publishes a new ad. Readers
 * either fetch it directly through ad or observe the non-null values through listen, flow or
 * liveData.
 */
package fr.ixvator.libraries.obrarex

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import fr.ixvator.core.ad.Ad
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update

/**
 * A store of the current [Ad].
 */
class AdViewDynamicAdStore @Inject constructor() {

    private val _flow = MutableStateFlow<Ad?>(null)

    @Deprecated(message = "You should preferably use listen()")
    val flow = _flow.asStateFlow()

    @Deprecated(message = "You should preferably use listen()")
    val liveData get() = _flow.filterNotNull().asLiveData()

    /**
     * Throws until invoke has been called at least once, because the flow starts at null.
     */
    val ad get() = flow.value ?: throw AdViewDynamicAdStoreStateException()

    /**
     * Collecting a StateFlow never completes, so this suspends until the calling coroutine is
     * cancelled.
     */
    suspend fun listen(listener: suspend (ad: Ad) -> Unit) {
        flow.filterNotNull().collect(listener)
    }

    operator fun invoke(ad: Ad) {
        _flow.update { ad }
    }

    inner class AdViewDynamicAdStoreStateException : IllegalStateException()
}
