/*
 * Resolves the agreement for an ad when the screen opens and reports outcomes as effects on a
 * channel. Initialization may first fetch the ad to learn credit card eligibility. It then fetches
 * the existing agreement or creates one, and routes either to agreementFound or to the
 * EncryptedCardRequestSerializer effect, which the collector renders as an error modal. Agreement,
 * ad info and eligibility are kept in the SavedStateHandle, so a restored eligibility skips the ad
 * fetch.
 */
package app.daltador

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.vehicle.Agreement
import fr.ixvator.core.vehicle.VehicleAdInfo
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import addata.AdInteractor
import ads.data.ApiHolder
import ads.data.EngagementChecker
import ads.data.EngagementService
import app.featureflags.Flag
import app.featureflags.NewCreateUrlFlag
import app.featureflags.VehicleCreditCardPayment
import payment.PaymentMethod
import resultof.Failure
import app.outcome.Outcome.Success
import savedstate.savedStateProperty
import app.payment2.PaymentRepository

class DaltaDorViewModel(
    private val handle: SavedStateHandle,
    private val tracker: PaymentRepository,
    private val agreementService: ApiHolder,
    private val adInfoSource: EngagementChecker,
    private val agreementRepository: EngagementService,
    private val adRepository: AdInteractor,
) : ViewModel() {
    /**
     * The channel is rendezvous by default: send suspends until a collector receives, so effects
     * wait rather than drop while nobody collects.
     */
    private val effectChannel = Channel<BaseRenderer>()

    private var isEligibleToCreditCard: Boolean? by handle.savedStateProperty("extra:is_eligible_to_credit_card")

    private var agreement: Agreement? by handle.savedStateProperty("saved_state:agreement")

    private var adInfo: VehicleAdInfo? by handle.savedStateProperty("saved_state:ad_info")

    /**
     * The flag is read once at construction, so a later flag change has no effect on this
     * instance.
     */
    private val isCreditCardFeatureEnabled = Flag.overrideChecker.isEnabled(VehicleCreditCardPayment)

    init {
        viewModelScope.launch {
            loadAgreement()
        }
    }

    /**
     * Throws IllegalArgumentException when the ad id argument is absent.
     */
    fun getAdId(): String =
        handle.get<String>("extra:ad_id") ?: throw IllegalArgumentException("Required value was null.")

    private suspend fun loadAgreement() {
        // Eligibility is fetched only when the feature is on and no value was restored; a failed
        // ad fetch ends loading with the error effect.
        if (isCreditCardFeatureEnabled && isEligibleToCreditCard == null) {
            val result = adRepository.getAd(getAdId())
            if (result.isSuccess) {
                val ad: Ad = result.getOrThrow()
                isEligibleToCreditCard = ad.parameters.isEligibleToCreditCard()
            } else {
                effectChannel.send(EncryptedCardRequestSerializer)
                return
            }
        }

        val result = agreementRepository.getAgreement(getAdId())

        when (result) {
            is Success -> {
                val agreement = result.value
                if (agreement != null) {
                    val adInfo =
                        VehicleAdInfo(agreement).apply {
                            isEligibleToCreditCard = this@DaltaDorViewModel.isEligibleToCreditCard
                        }
                    viewModelScope.launch {
                        agreementFound(agreement, adInfo)
                    }
                } else {
                    // A successful lookup with no agreement means none exists yet, so one is
                    // created.
                    processAgreementPayment()
                }
            }
            is Failure -> Unit
        }

        // Success was handled above; this second pass only turns a Failure into the error effect.
        when (result) {
            is Success -> {}
            is Failure -> effectChannel.send(EncryptedCardRequestSerializer)
        }
    }

    private suspend fun processAgreementPayment() {
        val result =
            if (flagNewCreateUrl()) {
                agreementService.api.createAgreement(getAdId())
            } else {
                agreementService.api.createAgreementLegacy(getAdId())
            }

        when (result) {
            is Success -> {
                val agreement = result.value
                adInfo = VehicleAdInfo(agreement)
                adInfo?.isEligibleToCreditCard = isEligibleToCreditCard
                this.agreement = agreement
                // A CARD payment method emits the same effect as a failure; only WIRE proceeds to
                // agreementFound.
                when (agreement.paymentMethod) {
                    PaymentMethod.CARD -> {
                        effectChannel.send(EncryptedCardRequestSerializer)
                    }

                    PaymentMethod.WIRE -> {
                        val adInfo =
                            this.adInfo
                                ?: throw IllegalArgumentException("Required value was null.")

                        viewModelScope.launch {
                            agreementFound(agreement, adInfo)
                        }
                    }
                }
            }
            is Failure -> Unit
        }

        when (result) {
            is Success -> {}
            is Failure -> effectChannel.send(EncryptedCardRequestSerializer)
        }
    }

    private fun flagNewCreateUrl(): Boolean {
        return Flag.overrideChecker.isEnabled(NewCreateUrlFlag)
    }

}
