/*
 * Holds the dependencies of the Jalnodor screen together with three observable holders;
 * StoreSyncCollector reads the dependencies and emits into events and navigationEvents.
 */
package app.jalnodor

import ad.eligibility.ProCarAdChecker
import app.contract.CallbackMarker
import androidx.lifecycle.O_2
import androidx.lifecycle.ViewModel
import app.autofill.RemoteDataSource
import kotlinx.coroutines.flow.MutableSharedFlow
import ad.analytics.AdDetailTracker

class JalnodorViewModel(
    val adViewDynamicStore: CallbackMarker,
    val adRepository: RemoteDataSource,
    val adDetailsSource: ProCarAdChecker,
    val scope: AdDetailTracker,
) : ViewModel() {
    val liveData = O_2<Any?>()
    /**
     * With default settings, a value emitted while no collector is subscribed is lost.
     */
    val events = MutableSharedFlow<Any>()
    val navigationEvents = MutableSharedFlow<Any>()
}
