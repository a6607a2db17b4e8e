package zalvavo.location

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.zalvavo.ad.toQualeRexData
import app.fendaria.BottomSheetLocationResolver
import com.fenlelia.features.zalvavo.model.LocationKey
import fr.ixvator.libraries.adviewdynamicstore.AdViewDynamicStoreHolder
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

internal class AdLocationViewModel(
    private val adViewDynamicStore: AdViewDynamicStoreHolder,
    val repository: BottomSheetLocationResolver,
) : ViewModel() {

    /**
     * Created with no replay and no buffer, so each emit suspends until every current collector
     * has taken it. Values emitted while nobody collects are dropped.
     */
    val locationFlow: MutableSharedFlow<OnAdAction> = MutableSharedFlow()

    init {
        viewModelScope.launch {
            var adJob: Job? = null
            adViewDynamicStore.adStateAdvertiserPhone.collect { data ->
                val ad = data?.ad ?: return@collect
                // Each ad is handled in its own child coroutine, so a slow lookup or a suspended
                // emit does not block the next store update. A newer ad cancels the pending work
                // for the previous one.
                adJob?.cancel()
                adJob = launch {
                    val classifiedZalvaVoData = ad.toQualeRexData()
                    // Falls back to the ad view bottom sheet when no location is known for the category
                    val locationKey =
                        ad.category?.id?.let { repository.getBottomSheetLocation(it) }
                            ?: LocationKey.BottomSheetLocation.BottomSheetAdot
                    locationFlow.emit(
                        OnAdAction(
                            classified = classifiedZalvaVoData,
                            locationKey = locationKey
                        )
                    )
                }
            }
        }
    }
}
