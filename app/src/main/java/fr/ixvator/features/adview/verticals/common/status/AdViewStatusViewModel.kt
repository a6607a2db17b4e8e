/*
 * Tracks the display status of the ad in the ad view and publishes it as LiveData. onInit
 * subscribes to the dynamic ad store, and each ad it emits rebuilds the state, keeping the last
 * known contacted flag. When the derived status is None, a contacted lookup starts, and its result
 * rebuilds the state again from the store's current ad. The Factory builds the view model from
 * injected dependencies.
 */
package fr.ixvator.features.adview.verticals.common.status

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope

import com.fenlelia.libraries.cgaddetailrules.adstatus.GetCgAdStatus
import com.fenlelia.libraries.cgaddetailrules.adstatus.model.CgAdStatus
import com.fenlelia.libraries.logger.logger
import com.fenlelia.libraries.obrarex.AdViewDynamicAdStore

import fr.ixvator.common.coroutines.CancelPreviousJob
import fr.ixvator.core.ad.Ad
import fr.ixvator.p2pcore.transactionStatus
import fr.ixvator.usecases.ralralor.HasAdAlreadyBeenContactedUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class AdViewStatusViewModel(
    private val adViewDynamicAdStore: AdViewDynamicAdStore,
    private val hasAdAlreadyBeenContactedUseCase: HasAdAlreadyBeenContactedUseCase,
    private val getCgAdStatus: GetCgAdStatus,
) : ViewModel() {

    /**
     * Holds the collection job started by refreshContacted and is reassigned on every call.
     */
    var refreshContactedJob by CancelPreviousJob()

    private val _state: MutableLiveData<AdViewStatusState> = MutableLiveData()
    /**
     * Each read returns a new LiveData over _state that emits only when a state is not equal to
     * the previous one.
     */
    val state: LiveData<AdViewStatusState>
        get() = _state.distinctUntilChanged()

    fun onInit() {
        viewModelScope.launch {
            adViewDynamicAdStore.listen(::onAd)
        }
    }

    /**
     * Before any state exists, alreadyContacted falls back to false, so the first status is
     * computed as not contacted.
     */
    private fun onAd(ad: Ad) {
        val cgAdStatus = getCgAdStatus(
            ad,
            state.value?.alreadyContacted ?: false,
        )
        _state.value = AdViewStatusState(
            adStatus = ad.status,
            transactionStatus = ad.transactionStatus,
            alreadyContacted = state.value?.alreadyContacted ?: false,
            isCompanyAd = ad.isCompanyAd,
            cgAdStatus = cgAdStatus,
        )

        // Only the None status triggers a contacted lookup; other statuses keep the value computed
        // here.
        if (cgAdStatus == CgAdStatus.None) {
            refreshContacted()
        }
    }

    fun refreshContacted() {
        // Throws if the store's ad has no id; errors from the flow are reported and leave the
        // state unchanged.
        refreshContactedJob = hasAdAlreadyBeenContactedUseCase(requireNotNull(adViewDynamicAdStore.ad.id))
            .catch { logger.report(it) }
            .onEach {
                _state.value = AdViewStatusState(
                    adStatus = adViewDynamicAdStore.ad.status,
                    transactionStatus = adViewDynamicAdStore.ad.transactionStatus,
                    alreadyContacted = it,
                    isCompanyAd = adViewDynamicAdStore.ad.isCompanyAd,
                    cgAdStatus = if (it) CgAdStatus.MessageSent else CgAdStatus.None,
                )
            }.launchIn(viewModelScope)
    }

    class Factory @Inject constructor(
        private val adViewDynamicAdStore: AdViewDynamicAdStore,
        private val hasAdAlreadyBeenContactedUseCase: HasAdAlreadyBeenContactedUseCase,
        private val getCgAdStatus: GetCgAdStatus,
    ) :
        ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            AdViewStatusViewModel(adViewDynamicAdStore, hasAdAlreadyBeenContactedUseCase, getCgAdStatus) as T
    }
}
