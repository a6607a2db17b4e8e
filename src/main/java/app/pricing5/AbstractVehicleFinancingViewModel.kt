/*
 * Extends the contact form view model with vehicle financing by keeping the user's financing
 * interest and the computed financing prices in saved state. On creation it either takes the
 * inputs of the financing caller or restores a remembered interest preference. Both paths go
 * through submitWithFinancing. That method either fetches rates and derives a monthly price in
 * loadFinancingPrices, or stores only the down payment, duration and loan amount.
 * sendContactFormWithFinancing later reads the stored interest and prices, so financing details
 * are only sent if they were stored before the send.
 */
package app.pricing5

import ad.analytics.AdDetailTracker
import fr.ixvator.common.android.extensions.property
import androidx.lifecycle.viewModelScope
import app.ads.actions.DalroTixRepositoryImpl
import app.autofill.RemoteDataSource
import app.bridge3.DelegateBridge
import app.caller.FinancingCaller
import app.data.remote.ApiServiceRepository
import app.featureflags.Flag
import app.featureflags.RememberFinancingInterest
import app.jobapplications.ApplicationsRepository
import app.media.util.FeatureHelper
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import app.preferences.keys.IsInterestedInFinancing
import app.preferences.readPreference
import app.search.AdSearchTracker
import app.shipping.variants.ZalroRenPhone
import contact.form.ContactFormContainer
import fr.ixvator.core.Price
import fr.ixvator.features.contactform.ui.ContactFormViewModel2
import fr.ixvator.features.contactform.vehicle.VehicleB2cFinancingPricesState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uihelpers.TrackingHelper

/**
 * [ContactFormViewModel2] with financing preferences on vehicle ads.
 */
abstract class AbstractVehicleFinancingViewModel(
    private val preferences: RemoteDataSource,
    private val tracker: DalroTixRepositoryImpl,
    private val coroutineDispatcher: ApiServiceRepository,
    private val contactFormSender: ApplicationsRepository,
    private val priceFormatter: FeatureHelper,
    adSearchTracker: AdSearchTracker,
    private val scope: Uf0.e_2,
    private val financingCalculator: TrackingHelper,
    private val adRepository: AdDetailTracker,
    container: ContactFormContainer,
    private val remoteDataSource: DelegateBridge,
) : ContactFormViewModel2(container) {

    /**
     * Saved-state delegate of the financing interest, also exposed as a flow
     */
    private val interestedProperty = handle.property("KEY_INTERESTED_FINANCING")
    /**
     * Uses the same saved-state key as interestedProperty.
     */
    val interestedFlow = handle.d(null, "KEY_INTERESTED_FINANCING")

    /**
     * Saved-state delegate of the financing prices, also exposed as a flow
     */
    private val financingPricesProperty = handle.property("KEY_FINANCING_PRICES")
    /**
     * Uses the same saved-state key as financingPricesProperty.
     */
    val financingPricesFlow = handle.d(null, "KEY_FINANCING_PRICES")

    /**
     * Store the user interested preference
     */
    var isInterestedInFinancing: Boolean? by interestedProperty
        /**
         * The setter is private, so outside callers must go through setInterestedInFinancing,
         * which also sends the tracking event.
         */
        private set

    /**
     * Store the financing prices computed for the ad
     */
    private var financingPrices: VehicleB2cFinancingPricesState? by financingPricesProperty

    /**
     * Check if the financing is enabled
     */
    val isFinancingEnabled = AdSearchTracker.isFinancingEnabled(ad)

    init {
        // Launched in viewModelScope, so this setup is cancelled if the view model is cleared
        // before it finishes.
        viewModelScope.launch {
            if (caller == FinancingCaller) {
                this@AbstractVehicleFinancingViewModel.setInterestedInFinancing(true)
                val input = verticalInputs.b2cFinancingInput
                // Here interest is passed as isFinancingEnabled, so rates are fetched only when
                // financing is enabled for the ad. Otherwise only the caller's down payment and
                // duration are stored.
                submitWithFinancing(input?.downPayment, input?.durationInMonths, input?.taeg, isFinancingEnabled)
            } else {
                // For any other caller, the remembered preference decides the starting interest.
                fetchInterestState()
            }
        }
    }

    /**
     * Update whether the user is interested in financing and track the change
     */
    fun setInterestedInFinancing(value: Boolean) {
        isInterestedInFinancing = value

        adRepository.trackFinancingInterest(ad, !value, isFinancingEnabled)
    }

    /**
     * Fetch the initial interest state and update the contact form view model accordingly
     */
    suspend fun fetchInterestState() {
        // Without an ad id nothing is restored or tracked, and the interest stays at its saved
        // value.
        var localAdId = ad.adId
        if (localAdId == null) {
            return
        }

        val rememberInterest = if (Flag.overrideChecker.check(RememberFinancingInterest)) {
            // Only the first emitted value is read, and a missing preference counts as not
            // interested.
            remoteDataSource.delegate.readPreference(IsInterestedInFinancing.KEY).first() ?: false
        } else {
            false
        }

        if (isFinancingEnabled) {
            // Even when the remembered interest is false, prices are still computed with
            // interested = true. Since no down payment is given, it defaults to
            // priceFormatter.calculateFee(price).
            setInterestedInFinancing(rememberInterest)
            submitWithFinancing(interested = true)
        }
        else withContext(scope) {
            // When financing is disabled, the remembered interest is only passed to the tracker,
            // run in the scope context.
            tracker.updateFinancingInterest(localAdId, rememberInterest)
        }
    }

    /**
     * Loads the financing rates of the ad and computes the prices for the longest duration
     */
    suspend fun loadFinancingPrices(adId: String, amount: Price, downPayment: Double, duration: Int?, rate: Float?) {
        val result = coroutineDispatcher.service.fetchFinancingRates(adId)
        // A failed rate fetch leaves any previously stored prices unchanged.
        if (result is Success) {
            val rates = result.value.rates
            // The rate with the longest duration is chosen, for example 72 months over 48. An
            // empty list gives null, and then nothing is stored.
            val bestRate = rates.maxByOrNull { it.durationInMonths }

            if (bestRate != null) {
                val selectedDuration = bestRate.durationInMonths
                // A rate given by the caller overrides the fetched TAEG rate, and likewise a given
                // duration overrides the longest one.
                val mappedRate = rate?.toDouble() ?: bestRate.taegRate
                val calculateMonthlyPrice = financingCalculator.calculateMonthlyPrice(ad, taegRate = mappedRate, downPayment = downPayment, duration = duration ?: selectedDuration)
                // If the calculator returns null, the previous prices are kept.
                if (calculateMonthlyPrice != null) {
                    // The loan price is the amount minus the down payment, so 20000 with 5000 down
                    // gives 15000.
                    val computeLoanPrice = amount.minus(Price(downPayment))
                    financingPrices = VehicleB2cFinancingPricesState(
                        duration = duration ?: selectedDuration,
                        downPayment = Price(downPayment),
                        loanPrice = computeLoanPrice,
                        monthlyPrice = Price(calculateMonthlyPrice),
                    )
                }
            }
        }
    }

    /**
     * Store the financing prices in the view model
     * @param downPayment Optional down payment amount
     * @param duration Optional duration in months
     * @param rate Optional financing rate
     * @param interested Whether the monthly price is computed from the financing rates
     */
    private suspend fun submitWithFinancing(downPayment: Price? = null, duration: Int? = null, rate: Float? = null, interested: Boolean) {
        // Without an ad id or a price, nothing is computed or stored.
        val adId = ad.adId ?: return
        val price = ad.price ?: return

        if (interested) {
            loadFinancingPrices(adId, price, downPayment?.toDouble() ?: priceFormatter.calculateFee(price), duration, rate)
        } else {
            // Without interest, prices are stored only when both the down payment and the duration
            // are known, and the monthly price stays null.
            if (downPayment != null && duration != null) {
                val computeLoanPrice = price.minus(downPayment)
                financingPrices = VehicleB2cFinancingPricesState(
                    duration = duration,
                    downPayment = downPayment,
                    loanPrice = computeLoanPrice,
                    monthlyPrice = null,
                )
            }
        }
    }

    /**
     * Sends the contact form reply, with the financing details when the user is interested
     */
    suspend fun sendContactFormWithFinancing(
        replyPhone: ZalroRenPhone,
        message: String,
        onSuccess: (() -> Unit)?,
        onTryAgainError: (suspend () -> Unit)?,
    ) {
        // The value is read once so that the null check and the value sent stay consistent.
        val interestedInFinancing = isInterestedInFinancing
        val doesInterestedInFinancing = interestedInFinancing == true
        // The preference is written only when the flag is on and the user has made a choice, so
        // null never overwrites it.
        if (Flag.overrideChecker.check(RememberFinancingInterest) && interestedInFinancing != null) {
            preferences.updateFlag(interestedInFinancing)
        }
        // requireNotNull throws if the ad has no id. The down payment and duration are sent only
        // when the interest is exactly true, and are null otherwise.
        val result = contactFormSender.sendZalroRen(
            adId = requireNotNull(ad.adId),
            user = getUser(),
            message = message,
            predefinedMessage = getPredefinedOrDraftMessage(),
            replyPhone = replyPhone,
            isInterestedInFinancing = isInterestedInFinancing,
            downPayment = doesInterestedInFinancing.takeIf { it }?.let { financingPrices?.downPayment },
            duration = doesInterestedInFinancing.takeIf { it }?.let { financingPrices?.duration },
            interestedInPartialTrade = null,
            targetGroupId = null,
        )
        // The success and failure handlers run before the matching callback.
        if (result is Success) {
            handleReplySuccess(result.value)
            onSuccess?.invoke()
        } else if (result is Failure) {
            handleSendError(result.value)
            onTryAgainError?.invoke()
        }
    }
}
