/*
 * Builds a loan simulation for the ad held in the dynamic store and keeps the result as state. On
 * creation, a coroutine fetches the partner name and builds the first state with a 4% rate, a
 * contribution of 20% of the price and a 20-year term. buildResult combines computeMonthlyPayment,
 * computeBorrowedAmount and the companion's fee helper. Each of these rereads the ad's
 * new-property flag. The borrowed amount is price plus fee minus contribution, floored at zero.
 * requestPartnerLoan sends its tracking call at most once per instance.
 */
package app.loancalculator.ui

import androidx.lifecycle.O_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.tracking.datalayer.DataLayerTracker
import fr.ixvator.libraries.adviewdynamicstore.AdViewDynamicStoreHolder
import fr.ixvator.core.Price
import fr.ixvator.usecases.realestate.models.loancalculator.PartnerName
import kotlinx.coroutines.launch
import app.livedata.SingleEventLiveData
import app.ads.sync.ServiceAdapter
import kotlin.math.pow
import kotlin.math.roundToInt

public class LoanCalculatorViewModel(
	private val adViewDynamicStore: AdViewDynamicStoreHolder,
	private val partnerSettings: DataLayerTracker,
	private val userProfile: ServiceAdapter
) : ViewModel() {

	/**
	 * Set by requestPartnerLoan so that every later call returns early.
	 */
	private var started: Boolean = false
	private val defaultRate = 4.0f

	private val resultState = O_2<AdViewRealEstateLoanCalculatorState>()
	private val mutableEvents = SingleEventLiveData()
	public val events = mutableEvents

	init {
		viewModelScope.launch {
			// The state is filled only after getPartnerName returns inside this coroutine.
			resultState.value = createLoanFromAdView(defaultRate, userProfile.getPartnerName())
		}
	}

	/**
	 * A price of 200,000 gives a contribution of 40,000. A null price makes the contribution and
	 * every derived figure null.
	 */
	public fun createLoanFromAdView(componentRate: Float, name: PartnerName): AdViewRealEstateLoanCalculatorState {
		val componentRealEstatePrice = adViewDynamicStore.getAd().price
		val componentPersonalContribution = if (componentRealEstatePrice != null) {
			percentOf(20, componentRealEstatePrice)
		} else {
			null
		}
		return buildResult(
			componentRealEstatePrice,
			componentPersonalContribution,
			20.0f,
			componentRate,
			name
		)
	}

	public fun buildResult(
		componentRealEstatePrice: Price?,
		componentPersonalContribution: Price?,
		componentLoanDuration: Float,
		componentRate: Float,
		name: PartnerName
	): AdViewRealEstateLoanCalculatorState {
		val monthlyPayment = computeMonthlyPayment(componentRealEstatePrice, componentPersonalContribution, componentLoanDuration, componentRate)
		val borrowed = computeBorrowedAmount(componentRealEstatePrice, componentPersonalContribution)
		val interest = if (componentRealEstatePrice != null) {
			val monthly = computeMonthlyPayment(componentRealEstatePrice, componentPersonalContribution, componentLoanDuration, componentRate)
			if (monthly != null) {
				val borrowedAmt = computeBorrowedAmount(componentRealEstatePrice, componentPersonalContribution)
				if (borrowedAmt != null) {
					// Interest is the total repaid over duration × 12 months minus the borrowed
					// amount, floored at 0. For 176,000 borrowed at 4% over 20 years, it is 240 ×
					// 1,067 − 176,000 = 80,080.
					Price(maxOf(0.0, componentLoanDuration * 12.0 * monthly - borrowedAmt.toLong()))
				} else {
					null
				}
			} else {
				null
			}
		} else {
			null
		}
		// The fee and isNew both come from the same ad flag, so the state's fee always matches its
		// new-property value.
		val notary = applyInterest(componentRealEstatePrice, adViewDynamicStore.getAd().financeInformation.isNewProperty())
		val isNew = adViewDynamicStore.getAd().financeInformation.isNewProperty()

		return AdViewRealEstateLoanCalculatorState(
			componentRealEstatePrice,
			componentPersonalContribution,
			componentLoanDuration,
			componentRate,
			monthlyPayment,
			borrowed,
			interest,
			notary,
			isNew,
			name
		)
	}

	public fun computeMonthlyPayment(
		componentRealEstatePrice: Price?,
		componentPersonalContribution: Price?,
		componentLoanDuration: Float,
		componentRate: Float
	): Int? {
		if (componentRealEstatePrice == null) {
			return null
		}
		val borrowed = computeBorrowedAmount(componentRealEstatePrice, componentPersonalContribution) ?: return null
		// Annuity formula over the loan duration in months
		val monthlyRate = (componentRate / 100.0) / 12.0
		// A zero rate makes the buffer exactly 1.0, so that case is split into equal payments
		// over the term instead.
		val buffer = (1.0 + monthlyRate).pow(componentLoanDuration * 12.0)
		val payment = if (monthlyRate == 0.0) {
			// For 176,000 over 20 years at 0%, 176,000 / 240 ≈ 733.33, which rounds to 733.
			borrowed.toDouble() / (componentLoanDuration * 12.0)
		} else {
			(borrowed.toDouble() * monthlyRate * buffer) / (buffer - 1.0)
		}
		// At 4% the same 176,000 gives about 1,066.5 per month, which rounds to 1,067.
		return maxOf(0, payment.roundToInt())
	}

	public fun computeBorrowedAmount(componentRealEstatePrice: Price?, componentPersonalContribution: Price?): Price? {
		if (componentRealEstatePrice == null) {
			return null
		}
		// For an older property priced at 200,000: 200,000 + 16,000 fee − 40,000 contribution =
		// 176,000.
		val rawPrice = componentRealEstatePrice.plus(
			applyInterest(componentRealEstatePrice, adViewDynamicStore.getAd().financeInformation.isNewProperty())
		).minus(componentPersonalContribution)
		// A contribution above price plus fee yields ZERO rather than a negative loan.
		return if (rawPrice.toLong() > 0L) rawPrice else Price.ZERO
	}

	public fun requestPartnerLoan(name: PartnerName) {
		if (started) return
		viewModelScope.launch {
			partnerSettings.trackPartnerLoan(name)
		}
		// The flag is set synchronously after launch, so a second call returns before it can start
		// another tracking coroutine.
		started = true
	}

	public companion object {
		/**
		 * Returns the fee amount rounded to whole units, not a price with interest added. For
		 * example, 200,000 new gives 6,000.
		 */
		public fun applyInterest(componentRealEstatePrice: Price?, isNew: Boolean): Price? {
			return if (componentRealEstatePrice != null) {
				// 3% of the price for a new property, 8% otherwise
				val tax: Price? = if (isNew) {
					percentOf(3, componentRealEstatePrice)
				} else {
					percentOf(8, componentRealEstatePrice)
				}
				tax?.let {
					Price(it.toDouble().roundToInt().toDouble())
				}
			} else {
				null
			}
		}

		public fun percentOf(componentPercentage: Int, componentAmount: Price?): Price? {
			// A null amount yields null.
			return componentAmount?.let {
				val percentageValue = it.amount * componentPercentage / 100
				Price(percentageValue)
			}
		}
	}
}
