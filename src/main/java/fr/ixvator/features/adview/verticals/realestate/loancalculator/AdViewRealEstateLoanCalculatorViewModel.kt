/*
 * Backs a real-estate loan calculator on an ad page. On creation it asks a partner use case for an
 * interest rate and partner name, and falls back to the injected default rate with no partner when
 * the ad or region id is not numeric or the call fails. Each state is rebuilt in full by
 * buildLoanCalculatorState, which derives loan amount, monthly payment, interest cost and notary
 * fees from price, contribution, duration and rate. The update handlers read the current LiveData
 * value, replace one input and rebuild. Tracking is sent once on the first interaction and again
 * on each partner redirection.
 */
package fr.ixvator.features.adview.verticals.realestate.loancalculator

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.core.Price
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.orZero
import fr.ixvator.features.adview.verticals.realestate.loancalculator.injection.RealEstateLoanCalculatorInterestRate
import fr.ixvator.features.adview.verticals.realestate.loancalculator.tracking.AdViewRealEstateLoanCalculatorTracker
import fr.ixvator.features.adview.verticals.realestate.loancalculator.tracking.AdViewRealEstateLoanCalculatorTrackingData
import fr.ixvator.usecases.realestate.GetRealEstateLoanCalculatorPartnerUseCase
import fr.ixvator.usecases.realestate.models.loancalculator.PartnerName
import javax.inject.Inject
import kotlin.math.max
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

internal class AdViewRealEstateLoanCalculatorViewModel @Inject constructor(
    private val ad: Ad,
    private val tracker: AdViewRealEstateLoanCalculatorTracker,
    @RealEstateLoanCalculatorInterestRate private val defaultAnnualInterestRate: Float,
    private val loanCalculatorPartnerUseCase: GetRealEstateLoanCalculatorPartnerUseCase
) : ViewModel() {

    /**
     * Set right after the first tracked update so later updates skip tracking; it lasts only as
     * long as this ViewModel instance.
     */
    private var firstInteractionHasBeenTracked: Boolean = false
    private val _loanCalculatorState = MutableLiveData<AdViewRealEstateLoanCalculatorState>()
    private val _navigationEvent = SingleLiveEvent<NavigationEvent>()

    val navigationEvent: LiveData<NavigationEvent> = _navigationEvent
    val loanCalculatorState: LiveData<AdViewRealEstateLoanCalculatorState>
        get() = _loanCalculatorState

    /**
     * Until this coroutine assigns a value the state is null, so every update handler and the
     * redirection click return without effect.
     */
    init {
        viewModelScope.launch {
            val adId = ad.id?.toLongOrNull()
            val regionId = ad.location.region?.id?.toLongOrNull()
            // Both ids must parse as Long for the partner lookup; otherwise the calculator starts
            // with the default rate and no partner, which later makes the redirection click do
            // nothing.
            if (adId == null || regionId == null) {
                _loanCalculatorState.value =
                    buildLoanCalculatorState(annualInterestRate = defaultAnnualInterestRate, partnerName = null)
                return@launch
            }

            // A failed lookup ends the same way as missing ids: default rate and no partner name.
            _loanCalculatorState.value = loanCalculatorPartnerUseCase(adId, regionId)
                .fold(
                    onSuccess = {
                        buildLoanCalculatorState(
                            annualInterestRate = it.interestRate,
                            partnerName = it.name
                        )
                    },
                    onFailure = {
                        buildLoanCalculatorState(annualInterestRate = defaultAnnualInterestRate, partnerName = null)
                    }
                )
        }
    }

    /**
     * Defaults chain from the price parameter. When only rate and partner are given, price is the
     * ad price and the contribution is 20 % of it, so a 200,000 price gives a 40,000 contribution.
     */
    private fun buildLoanCalculatorState(
        price: Price? = ad.price,
        personalContribution: Price? = price?.percentage(DEFAULT_PERSONAL_CONTRIBUTION_PERCENTAGE),
        loanDuration: Float = DEFAULT_LOAN_DURATION,
        annualInterestRate: Float = defaultAnnualInterestRate,
        partnerName: PartnerName?
    ): AdViewRealEstateLoanCalculatorState {
        return AdViewRealEstateLoanCalculatorState(
            price = price,
            personalContribution = personalContribution,
            loanDuration = loanDuration,
            annualInterestRate = annualInterestRate,
            monthlyPayments = computeMonthlyPayments(
                price,
                personalContribution,
                loanDuration,
                annualInterestRate
            ),
            loanAmount = price.loanAmount(personalContribution),
            interestCost = computeInterestCost(
                price,
                personalContribution,
                loanDuration,
                annualInterestRate
            ),
            notaryFees = computeNotaryFees(price, ad.parameters.isNewPropertySale),
            isNewProperty = ad.parameters.isNewPropertySale,
            partnerName = partnerName
        )
    }

    fun onPriceUpdated(newPrice: Price) {
        val loanCalculatorState = _loanCalculatorState.value ?: return
        // The stored contribution is kept, not recomputed from the new price, so a contribution
        // the user chose survives price edits.
        _loanCalculatorState.value = buildLoanCalculatorState(
            price = newPrice,
            personalContribution = loanCalculatorState.personalContribution,
            loanDuration = loanCalculatorState.loanDuration,
            annualInterestRate = loanCalculatorState.annualInterestRate,
            partnerName = loanCalculatorState.partnerName
        )
        trackLoanCalculatorFirstInteractionIfNeeded(loanCalculatorState.partnerName)
    }

    fun onPersonalContributionUpdated(newPersonalContribution: Price) {
        val loanCalculatorState = _loanCalculatorState.value ?: return
        _loanCalculatorState.value = buildLoanCalculatorState(
            price = loanCalculatorState.price,
            personalContribution = newPersonalContribution,
            loanDuration = loanCalculatorState.loanDuration,
            annualInterestRate = loanCalculatorState.annualInterestRate,
            partnerName = loanCalculatorState.partnerName
        )
        trackLoanCalculatorFirstInteractionIfNeeded(loanCalculatorState.partnerName)
    }

    private fun trackLoanCalculatorFirstInteractionIfNeeded(partnerName: PartnerName?) {
        if (firstInteractionHasBeenTracked) {
            return
        }
        // The report is launched without waiting for it. The flag is set right after launching, so
        // a quick second update cannot start another report.
        viewModelScope.launch {
            tracker.trackLoanCalculatorFirstInteraction(
                trackedData = AdViewRealEstateLoanCalculatorTrackingData(
                    pageType = "first_interaction",
                    categoryId = ad.category?.id.toString(),
                    adId = ad.id?.toLongOrNull(),
                    sellerCapacity = ad.getAdPosterType(),
                    price = ad.price.orZero(),
                    partnerName = partnerName
                )
            )
        }
        firstInteractionHasBeenTracked = true
    }

    fun onLoanDurationUpdated(newLoanDuration: Float) {
        val loanCalculatorState = _loanCalculatorState.value ?: return
        _loanCalculatorState.value = buildLoanCalculatorState(
            price = loanCalculatorState.price,
            personalContribution = loanCalculatorState.personalContribution,
            loanDuration = newLoanDuration,
            annualInterestRate = loanCalculatorState.annualInterestRate,
            partnerName = loanCalculatorState.partnerName
        )
        trackLoanCalculatorFirstInteractionIfNeeded(loanCalculatorState.partnerName)
    }

    private fun Price?.percentage(percentage: Int): Price? {
        // Scales the cents by a whole percentage: 8 on a 200,000 price gives 16,000. A null
        // receiver yields null.
        return this?.copy(cents = (this.cents * percentage) / 100)
    }

    private fun computeMonthlyPayments(
        price: Price?,
        personalContribution: Price?,
        loanDuration: Float,
        annualInterestRate: Float
    ): Int? {
        if (price == null) return null
        // Turns a yearly percentage into a monthly fraction: 3.6 becomes 0.003.
        val interestRate = annualInterestRate / 100.0 / 12.0
        val loanAmount = price.loanAmount(personalContribution)?.floating ?: return null
        val duration = loanDuration.toDouble()
        // A zero rate leaves the formula below at 0 / 0, so the loan is split into equal payments.
        if (interestRate == 0.0) return max(0, (loanAmount / (duration * 12)).roundToInt())

        // Amortized loan formula: M = P * r * (1 + r)^n / ((1 + r)^n - 1)
        val numerator = loanAmount * interestRate * (1 + interestRate).pow(duration * 12)
        val denominator = (1 + interestRate).pow(duration * 12) - 1
        // Example: price 200,000 with 16,000 old-property fees and a 40,000 contribution gives a
        // 176,000 loan. At r = 0.003 over 240 months, (1 + r)^n is about 2.052, so the payment
        // rounds to about 1030.
        val result = numerator / denominator

        // The max keeps the reported payment from going below zero.
        return max(0, result.roundToInt())
    }

    private fun computeInterestCost(
        price: Price?,
        personalContribution: Price?,
        loanDuration: Float,
        annualInterestRate: Float
    ): Price? {
        if (price == null) return null
        val monthlyPayments = computeMonthlyPayments(
            price,
            personalContribution,
            loanDuration,
            annualInterestRate
        )?.toDouble() ?: return null
        val loanAmount = price.loanAmount(personalContribution)?.units?.toDouble() ?: return null
        val duration = loanDuration.toDouble()

        // Total repaid minus amount borrowed. In the example above, 240 × 1030 − 176,000 = 71,200.
        // The result is floored at zero.
        return Price(max(0.0, duration * 12 * monthlyPayments - loanAmount))
    }

    private fun computeNotaryFees(price: Price?, isNewPropertySale: Boolean): Price? {
        if (price == null) return null
        val percentage = if (isNewPropertySale) {
            price.percentage(
                DEFAULT_NOTARY_FEES_PERCENTAGE_FOR_NEW_PROPERTY
            )
        } else {
            price.percentage(
                DEFAULT_NOTARY_FEES_PERCENTAGE_FOR_OLD_PROPERTY
            )
        } ?: return null
        // Fees are rounded to a whole amount before being wrapped back into a Price.
        return Price(percentage.floating.roundToInt().toDouble())
    }

    private fun Price?.loanAmount(personalContribution: Price?): Price? {
        val price = this ?: return null
        // Notary fees are borrowed along with the price, so the loan is price plus fees minus
        // contribution.
        val priceWithFees = price + computeNotaryFees(price, ad.parameters.isNewPropertySale)
        val loanAmount = priceWithFees - personalContribution
        // A contribution at or above price plus fees gives a zero loan rather than a negative one,
        // and that zero loan then yields a zero payment and a zero interest cost.
        return if (loanAmount.units <= 0) Price.zero() else loanAmount
    }

    fun onRedirectionCtaClicked() {
        val loanCalculatorState = _loanCalculatorState.value ?: return

        // The partner simulation receives the ad's own price rather than an edited one, together
        // with the contribution from the current state. Without a partner name nothing is emitted.
        val price: Price = ad.price ?: return
        val zipCode: String = ad.zipcode ?: return
        val contribution = loanCalculatorState.personalContribution ?: return
        val partnerName = loanCalculatorState.partnerName ?: return

        // The event is posted before tracking is launched, so navigation never waits on the
        // tracker.
        _navigationEvent.value =
            NavigationEvent.OpenPartnerSimulation(
                price,
                contribution,
                zipCode,
                partnerName
            )

        viewModelScope.launch {
            tracker.trackClickOnLoanCalculatorCta(
                trackedData = AdViewRealEstateLoanCalculatorTrackingData(
                    pageType = "redirect_partnership",
                    categoryId = ad.category?.id.toString(),
                    adId = ad.id?.toLongOrNull(),
                    sellerCapacity = ad.getAdPosterType(),
                    price = ad.price.orZero(),
                    partnerName = partnerName
                )
            )
        }
    }

    /**
     * Seller type label sent with both tracking calls.
     */
    private fun Ad.getAdPosterType() = if (isCompanyAd) "pro" else "part"

    companion object {
        /**
         * The three percentages apply to the price. The duration is in years, since the formulas
         * multiply it by 12 to get months.
         */
        const val DEFAULT_PERSONAL_CONTRIBUTION_PERCENTAGE = 20
        const val DEFAULT_LOAN_DURATION = 20.0f
        const val DEFAULT_NOTARY_FEES_PERCENTAGE_FOR_OLD_PROPERTY = 8
        const val DEFAULT_NOTARY_FEES_PERCENTAGE_FOR_NEW_PROPERTY = 3
    }

    /**
     * Navigation requests exposed through the SingleLiveEvent; the only case carries what the
     * partner simulation screen needs.
     */
    sealed class NavigationEvent {
        data class OpenPartnerSimulation(
            val price: Price,
            val contribution: Price,
            val zipCode: String,
            val partnerName: PartnerName
        ) : NavigationEvent()
    }
}
