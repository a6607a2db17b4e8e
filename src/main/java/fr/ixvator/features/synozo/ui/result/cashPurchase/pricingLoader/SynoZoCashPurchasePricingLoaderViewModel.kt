package fr.ixvator.features.synozo.ui.result.cashPurchase.pricingLoader

import android.os.Parcelable

import androidx.lifecycle.ViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.parcelize.Parcelize

import pricing.CashPurchasePricingService

/**
 * A [ViewModel] to handle the loading of the pricing result during a Vehicle Estimation Cash Purchase process.
 */
class SynoZoCashPurchasePricingLoaderViewModel @Inject constructor(
    val service: CashPurchasePricingService
) : ViewModel() {

    /**
     * A Shared Flow emitting the number of attempts to retrieve the pricing result.
     */
    val pricingRequests = MutableSharedFlow<Int>()

    /**
     * A Shared Flow emitting the current state of the pricing result.
     */
    val pricingResults = MutableSharedFlow<PricingState>()

    /**
     * A Shared Flow emitting the navigation events based on the pricing result.
     */
    val navigationEvents = MutableSharedFlow<Event<NavigationEntity>>()

    /**
     * Keeps track of the number of attempts to retrieve the pricing result.
     */
    var retryCount: Int = 0

    /**
     * Represents the state of the pricing result.
     *
     * The current state can be:
     *   [InProgress]: if the pricing result is not yet available.
     *   [Done]: if the pricing result is available.
     *   [Error]: if an error occurred.
     */
    sealed class PricingState : Parcelable {

        /**
         * Parcelize on an object writes no fields, so the state is carried only by which subtype
         * it is.
         */
        @Parcelize
        object InProgress : PricingState()

        /**
         * Like InProgress, this has no data to save; only the subtype matters when restored from a
         * Bundle.
         */
        @Parcelize
        object Done : PricingState()

        /**
         * Carries no error detail, so a restored Error cannot tell callers what failed.
         */
        @Parcelize
        object Error : PricingState()
    }
}
