/*
 * Holds carousel ad results and one-off ad click events for the compose screen. requestAds fetches
 * ads from the repository in viewModelScope and publishes them into adState. AdCarouselCallback
 * posts ShowAd events into adClicks, which the screen observes.
 */
package ads.carousel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.livedata.SingleEventLiveData
import app.prerequisite.AdRepository
import renvelio.RenveLioSource
import app.search6.SearchDataSource
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.libraries.landingdesign.model.AdCarouselModel
import kotlinx.coroutines.launch

class AdCarouselViewModel(
    val adRepository: AdRepository,
    val renveLioUseCase: RenveLioSource,
    val savedStateHandle: SavedStateHandle,
    val arguments: SearchDataSource,
) : ViewModel() {

    private val mutableAdState = MutableLiveData<List<AdCarouselModel?>>()
    /**
     * Typed as MutableLiveData, so this is the same writable object as mutableAdState.
     */
    val adState: MutableLiveData<List<AdCarouselModel?>> = mutableAdState
    private val mutableAdClicks = SingleEventLiveData<ShowAd>()
    val adClicks: SingleEventLiveData<ShowAd> = mutableAdClicks

    fun requestAds(searchCriteria: SearchRequestModel, limit: Int) {
        viewModelScope.launch {
            // Assigning value needs the main thread, which viewModelScope's default dispatcher
            // provides.
            mutableAdState.value = adRepository.getAds(searchCriteria, limit)
        }
    }
}
