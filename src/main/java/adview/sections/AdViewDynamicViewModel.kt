/*
 * Forwards each event from an ad view dynamic store to a tracker for as long as the ViewModel
 * lives. Collection starts in the constructor and ends when viewModelScope is cancelled on clear.
 */
package adview.sections

import androidx.lifecycle.O_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.adview.store.AdViewDynamicStore
import app.adview.tracking.AdViewTracker
import kotlinx.coroutines.launch

/**
 * ViewModel observing the [AdViewDynamicStore] of the ad view.
 */
@Suppress("ForbiddenMethodCall")
public class AdViewDynamicViewModel(
	adViewDynamicStore: AdViewDynamicStore,
	private val stateHolder: AdViewTracker,
) : ViewModel() {

	public val events: O_2<Any> = O_2()

	init {
		// The store is a constructor parameter, not a field, so only this coroutine keeps a
		// reference to it.
		viewModelScope.launch {
			adViewDynamicStore.events.collect { event -> stateHolder.onEvent(event) }
		}
	}
}
