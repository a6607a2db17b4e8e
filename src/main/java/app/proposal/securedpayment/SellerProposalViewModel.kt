/*
 * Loads the ad named by the list id in saved state, records whether a wallet could be fetched and
 * whether the ad counts as a serenity pack, and tracks load and submit events. Construction starts
 * loadAdInfo, which fetches the wallet and then calls checkSerenityPack. That step fetches the ad
 * only when vehicleAdInfo is not already held in saved state. Results are written to
 * SavedStateHandle keys for loader visibility, wallet and serenity pack, and a failed ad load is
 * sent as AdLoadingError on _eventFlow.
 */
package app.proposal.securedpayment

import addetails.AdInteractor
import ads.data.EngagementChecker
import fr.ixvator.common.android.extensions.property
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.funnel.WireProposalLoad
import app.analytics.funnel.WireProposalSubmitClick
import app.ads12.ActionHandler
import app.outcome.Outcome.Success
import app.payment2.PaymentRepository
import app.vehicle.tracking.VehicleTrackingTracker
import citysearch.CitySearchRepository
import com.google.android.gms.internal.measurement.I1_2
import fr.ixvator.core.vehicle.VehicleAdInfo
import fr.ixvator.libraries.vehicletracking.events.P2PVehicleEntryPoint
import app.featureflags.NewMangoPayWalletProcessFlag
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class SellerProposalViewModel(
    private val handle: SavedStateHandle,
    private val adRepository: AdInteractor,
    private val userRepository: EngagementChecker,
    private val walletSource: PaymentRepository,
    private val configuration: CitySearchRepository,
    private val userSession: ActionHandler,
    private val tracker: VehicleTrackingTracker
) : ViewModel() {

    /**
     * Both extras are required, so construction throws IllegalArgumentException when either one is
     * missing from the handle.
     */
    private val encodedData: String = requireNotNull(handle.get<String>("extra:encoded_data"))

    private val listId: String = requireNotNull(handle.get<String>("extra:list_id"))

    /**
     * The channel has the default rendezvous capacity, so each send in fetchAdInfo suspends until
     * a collector receives the error.
     */
    val _eventFlow = Channel<AdLoadingError>()

    /**
     * The value is delegated to handle.property under this key, and checkSerenityPack skips the
     * network fetch when it already holds a value.
     */
    var vehicleAdInfo: VehicleAdInfo? by handle.property("saved_state:vehicle_ad_info")
        private set

    /**
     * The flag is read once at construction, so a later change to it does not affect this
     * instance.
     */
    val isSerenityEnabled: Boolean = NewMangoPayWalletProcessFlag.isEnabled()

    private val _uiState = MutableStateFlow<List<Any>>(emptyList())
    val uiState = _uiState

    init {
        viewModelScope.launch {
            loadAdInfo()
        }
    }

    private suspend fun checkSerenityPack() {
        if (vehicleAdInfo == null) {
            handle["saved_state:loader_visibility"] = true
            fetchAdInfo()
        }

        // This runs after any fetch; if the ad still failed to load, warrantyType is passed as
        // null.
        handle["saved_state:is_serenity_pack"] = I1_2.B(vehicleAdInfo?.warrantyType) != null
    }

    /**
     * Only the ad is fetched again, so the wallet flag and serenity-pack flag from the first load
     * stay unchanged.
     */
    fun reloadData() {
        viewModelScope.launch {
            fetchAdInfo()
        }
    }

    private suspend fun fetchAdInfo() {
        val res = adRepository.getAd(listId)
        if (res is Success) {
            val ad = res.value
            handle["saved_state:loader_visibility"] = false
            vehicleAdInfo = VehicleAdInfo(ad)
            tracker.trackAgreement(
                WireProposalLoad(),
                P2PVehicleEntryPoint.SELLER_PROPOSAL,
                vehicleAdInfo,
                null
            )
        } else {
            handle["saved_state:loader_visibility"] = false
            _eventFlow.send(AdLoadingError)
        }
    }

    private suspend fun loadAdInfo() {
        handle["saved_state:loader_visibility"] = true
        val paymentMethodsResult = walletSource.getWallet()
        // Any non-Success result records false and lets the load go on rather than stopping it.
        handle["saved_state:has_wallet"] = paymentMethodsResult is Success
        checkSerenityPack()
    }

    /**
     * Tracking runs at once, before the launch, so the click is recorded even while vehicleAdInfo
     * is still null.
     */
    fun onSellerProposalClicked() {
        tracker.trackAgreement(
            WireProposalSubmitClick(),
            P2PVehicleEntryPoint.SELLER_PROPOSAL,
            vehicleAdInfo,
            null
        )
        viewModelScope.launch {
            adActionCoroutine()
        }
    }
}
