/*
 * Reads the current ad from the store once at construction and exposes its coordinates and an ads
 * flag. For ads that are not shapes, it starts loading travel times in viewModelScope.
 * fetchTravelTimeAsync wraps one use-case lookup in a Deferred started in the caller's scope.
 */
package ad.service

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import store.AdViewDynamicStore
import app.transport2.TransportMode
import traveltime.TravelTimesUseCase

class TravelTimesViewModel(
    val adViewDynamicStore: AdViewDynamicStore,
    val useCase: TravelTimesUseCase,
    val tracker: AdActionService
) : ViewModel() {

    val adsEnabled = MutableLiveData<Boolean>()

    /**
     * Current ad id
     */
    val adId = MutableLiveData<String>()

    val refreshTrigger = MutableLiveData<List<Nothing>>()


    /**
     * Reference ad's latitude
     */
    val pedestrianRadius: Double

    /**
     * Reference ad's longitude
     */
    val bicycleRadius: Double

    val travelTimes = MutableLiveData<TravelTimes>()

    init {
        val ad = adViewDynamicStore.ad

        pedestrianRadius = ad.latitude
        bicycleRadius = ad.longitude

        adsEnabled.value = !ad.isShape

        if (!ad.isShape) {
            // The empty handler swallows any failure, so a failed load leaves travelTimes unset
            // instead of crashing.
            viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
                // Passing the launch scope makes each lookup a child of this job, so the lookups
                // are cancelled when the view model is cleared.
                loadTravelTimes(this@TravelTimesViewModel, ad.id, this)
            }
        }
    }
}

fun fetchTravelTimeAsync(
    viewModel: TravelTimesViewModel,
    adId: String,
    mode: TransportMode,
    scope: CoroutineScope,
): Deferred<Long?> = scope.async {
    viewModel.useCase.getTravelTime(adId, mode)
}
