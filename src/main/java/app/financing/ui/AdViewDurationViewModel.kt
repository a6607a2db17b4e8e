/*
 * Holds a duration screen's state: a price text checked against a 3000 ceiling, a month count kept
 * both in a field and in SavedStateHandle, and an eligibility flag for the current user.
 * sharedState runs getUser and then isEligible in viewModelScope, starts as false, and stops its
 * upstream three seconds after the last subscriber leaves.
 */
package app.financing.ui

import ad.analytics.AdDetailTracker
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.contract.CallbackMarker
import fr.ixvator.core.User
import fr.ixvator.core.ad.Ad
import fr.ixvator.libraries.adviewdynamicstore.AdViewDynamicStoreHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import app.service2.ServiceDelegate
import app.text3.PriceParser
import tracking.AdSearchTracker
import fr.ixvator.usecases.user.GetUserUseCase
class AdViewDurationViewModel(
    private val adViewDynamicStore: CallbackMarker,
    private val getUser: GetUserUseCase,
    private val ownerStore: ServiceDelegate,
    private val adChecker: AdSearchTracker,
    private val tracker: AdDetailTracker,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {
    val brand: String = "examplemarket"
    var priceText: String = ""

    val uiState: MutableStateFlow<DashboardStatsSource> = MutableStateFlow(DashboardStatsSource)
    /**
     * Emits once per upstream start, so a new subscriber arriving after the timeout makes getUser
     * run again.
     */
    val sharedState: StateFlow<Boolean> = flow {
        emit(isEligible(this@AdViewDurationViewModel, getUser()))
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(3000L),
        false,
    )

    var isBusy: Boolean = false

    var durationInMonths: Int = 24

    fun durationInMonthsFlow(): StateFlow<Int> {
        // Reads the key that updateDuration writes, giving 24 when nothing was saved.
        return savedStateHandle.getStateFlow("handle_duration_in_month_key", 24)
    }

    fun isPriceValid(): Boolean {
        // The && short-circuits, so toFloat runs only when the text passes the check; "3000" is
        // valid and "3000.5" is not.
        return with(PriceParser) { priceText.isNotNullOrEmpty() && priceText.toFloat() <= 3000f }
    }

    fun updateDuration(months: Int) {
        // Writing the handle updates durationInMonthsFlow collectors, while the field keeps the
        // same value for direct reads.
        savedStateHandle["handle_duration_in_month_key"] = months
        durationInMonths = months
    }

    companion object {
        // Non-pro users qualify unless the ad is a company ad that is enabled or supported
        internal fun isEligible(viewModel: AdViewDurationViewModel, user: User): Boolean {
            val store = viewModel.adViewDynamicStore
            if (!user.isPro()) {
                // The cast expects the store to be an AdViewDynamicStoreHolder and throws
                // ClassCastException otherwise.
                val holder = store as AdViewDynamicStoreHolder
                val companyAd = holder.ad.isCompanyAd
                val enabled = holder.ad.parameters.isEnabled()
                val adValue: Ad = holder.ad
                val supported = viewModel.adChecker.isSupported(adValue)
                // A disabled, unsupported company ad gives true; an enabled company ad gives
                // false; any non-company ad gives true.
                return !companyAd || (!enabled && !supported)
            } else {
                // Pro users are never eligible.
                return false
            }
        }
    }
}
