/*
 * Decides which shipping awareness message to show for the single injected ad, and exposes it in
 * two ways. getAwarenessState writes an AdViewAwarenessState to LiveData, and updateAwareness
 * writes the matching AdViewBdcProAwarenessUiState to a StateFlow. Both run the same ordered
 * checks: the viewer's own ad, a sold ad with variants, or a pro viewer give no message.
 * Click-and-collect cases come next, and company ads then get a message based on the cheapest
 * shipping price. The LiveData path keeps that price as a Price, while the StateFlow path formats
 * it into a String.
 */
package fr.ixvator.features.adview.verticals.bdc.awareness.pro

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import fr.ixvator.core.Price
import fr.ixvator.core.User
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.orZero
import fr.ixvator.libraries.adviewshared.usecases.cheapest
import fr.ixvator.libraries.adviewshared.usecases.models.AdViewShippingType
import fr.ixvator.p2pcore.hasOnlyClickAndCollect
import fr.ixvator.p2pcore.models.AdTransactionStatus
import fr.ixvator.p2pcore.transactionStatus
import fr.ixvator.usecases.user.GetUserUseCase
import fr.ixvator.usecases.userad.CheckUserAdUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class AdViewAwarenessViewModel @Inject constructor(
    private val ad: Ad,
    private val userUseCase: GetUserUseCase,
    private val checkUserAdUseCase: CheckUserAdUseCase,
) : ViewModel() {
    private val _state = MutableLiveData<AdViewAwarenessState>()
    /**
     * Resolved on first access, which happens only after the first two checks of either method
     * have passed, and then reused by both methods.
     */
    private val user: User by lazy { userUseCase.invoke() }

    /**
     * Starts as NoShipping, so collectors see no rows until updateAwareness runs.
     */
    private val _uiState = MutableStateFlow<AdViewBdcProAwarenessUiState>(AdViewBdcProAwarenessUiState.NoShipping)
    val uiState: StateFlow<AdViewBdcProAwarenessUiState> = _uiState.asStateFlow()

    val state: LiveData<AdViewAwarenessState>
        get() = _state

    fun getAwarenessState(
        shippingTypes: List<AdViewShippingType>,
        hasClickAndCollect: Boolean,
    ) {
        // The first matching branch wins, so the viewer's own ad stays NoShipping even when click
        // and collect is available.
        _state.value = when {
            checkUserAdUseCase.isUserAd(ad.storeId) -> AdViewAwarenessState.NoShipping
            ad.transactionStatus == AdTransactionStatus.Sold && ad.parameters.hasVariants -> AdViewAwarenessState.NoShipping
            user.isPro() -> AdViewAwarenessState.NoShipping
            // Because && binds tighter than ||, this matches when there are no shipping types but
            // click and collect exists, or whenever the ad is click-and-collect only, even if
            // shipping types are present.
            shippingTypes.isEmpty() && hasClickAndCollect || ad.hasOnlyClickAndCollect -> AdViewAwarenessState.ClickAndCollect
            // Reached only without click and collect, so an empty list leaves nothing to show.
            shippingTypes.isEmpty() -> AdViewAwarenessState.NoShipping
            // Ads that are not company ads but have shipping types fall through to NoShipping.
            ad.isCompanyAd() -> {
                val cheapestShipping = cheapest(shippingTypes)
                val price: Price? = cheapestShipping?.price
                when {
                    // If there is no cheapest entry, or it has no price, click and collect is
                    // shown when available and nothing otherwise.
                    price == null -> if (hasClickAndCollect) AdViewAwarenessState.ClickAndCollect else AdViewAwarenessState.NoShipping
                    // A cheapest price equal to Price.zero() counts as free shipping. For example,
                    // a zero price with click and collect gives FreeShippingOrClickAndCollect.
                    price == Price.zero() -> {
                        if (hasClickAndCollect) AdViewAwarenessState.FreeShippingOrClickAndCollect
                        else AdViewAwarenessState.FreeShipping
                    }

                    else -> {
                        if (hasClickAndCollect) {
                            // price is known to be non-null and not zero in this branch.
                            AdViewAwarenessState.ShippingOrClickAndCollect(price.orZero())
                        } else {
                            AdViewAwarenessState.Shipping(price.orZero())
                        }
                    }
                }
            }

            else -> AdViewAwarenessState.NoShipping
        }
    }

    /**
     * Follows getAwarenessState branch for branch, so a rule changed in one must also change in
     * the other to keep the LiveData and StateFlow outputs consistent.
     */
    fun updateAwareness(
        shippingTypes: List<AdViewShippingType>,
        hasClickAndCollect: Boolean,
    ) {
        // The lambda ignores the previous state, so the new value depends only on the arguments,
        // the ad and the user.
        _uiState.update {
            when {
                checkUserAdUseCase.isUserAd(ad.storeId) -> AdViewBdcProAwarenessUiState.NoShipping
                ad.transactionStatus == AdTransactionStatus.Sold && ad.parameters.hasVariants -> AdViewBdcProAwarenessUiState.NoShipping
                user.isPro() -> AdViewBdcProAwarenessUiState.NoShipping
                shippingTypes.isEmpty() && hasClickAndCollect || ad.hasOnlyClickAndCollect -> AdViewBdcProAwarenessUiState.ShippingInfo.ClickAndCollect
                shippingTypes.isEmpty() -> AdViewBdcProAwarenessUiState.NoShipping
                ad.isCompanyAd() -> {
                    val cheapestShipping = cheapest(shippingTypes)
                    val price: Price? = cheapestShipping?.price
                    when {
                        price == null -> if (hasClickAndCollect) AdViewBdcProAwarenessUiState.ShippingInfo.ClickAndCollect else AdViewBdcProAwarenessUiState.NoShipping
                        price == Price.zero() -> {
                            if (hasClickAndCollect) AdViewBdcProAwarenessUiState.ShippingInfo.FreeShippingOrClickAndCollect
                            else AdViewBdcProAwarenessUiState.ShippingInfo.FreeShipping
                        }

                        else -> {
                            if (hasClickAndCollect) {
                                // toString(true) turns the price into text here, so the UI state
                                // carries a display string instead of a Price.
                                AdViewBdcProAwarenessUiState.ShippingInfo.ShippingOrClickAndCollect(price.orZero().toString(true))
                            } else {
                                AdViewBdcProAwarenessUiState.ShippingInfo.Shipping(price.orZero().toString(true))
                            }
                        }
                    }
                }

                else -> AdViewBdcProAwarenessUiState.NoShipping
            }
        }
    }
}
