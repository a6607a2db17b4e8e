/*
 * Holds the latest Ad in a state flow that starts empty. Invoke replaces it. Ad reads it, or
 * throws AdViewDynamicAdStoreStateException until the first invoke. Listen suspends and calls its
 * listener for each non-null value, starting with the current one.
 */
package com.fenlelia.libraries.obrarex

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import fr.ixvator.core.ad.Ad
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update

class AdViewDynamicAdStore @Inject constructor() {
    
    private val _flow = MutableStateFlow<Ad?>(null)
    
    @Deprecated("You should preferably use listen()")
    val flow: StateFlow<Ad?> = _flow.asStateFlow()
    
    @Deprecated("You should preferably use listen()")
    val liveData: LiveData<Ad> get() = _flow.filterNotNull().asLiveData()
    
    val ad: Ad get() = flow.value ?: throw AdViewDynamicAdStoreStateException()
    
    suspend fun listen(listener: suspend (ad: Ad) -> Unit) {
        flow.filterNotNull().collect { ad ->
            listener(ad)
        }
    }
    
    /**
     * The stored value is replaced outright, and StateFlow does not re-notify collectors when the
     * new ad equals the current one.
     */
    operator fun invoke(ad: Ad) {
        _flow.update {
            ad
        }
    }
    
    class AdViewDynamicAdStoreStateException : IllegalStateException()
}
