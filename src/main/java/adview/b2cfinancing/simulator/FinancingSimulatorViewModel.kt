/*
 * Keeps the simulator's result in a state flow and recomputes it when the listener state changes.
 * onStateChanged launches a coroutine in viewModelScope and does nothing unless the current result
 * is a Success. It turns each financing state into a down payment, a rate duration and a field
 * error, then hands them to updateSimulation. That method computes the rate and prices and emits a
 * modified copy of the Success. A call state does not touch the flow; it forwards the button click
 * to scope instead.
 */
package adview.b2cfinancing.simulator

import adstore.AdDynamicStoreHolder
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.financing.contact.SimulatorListener
import financing.AdViewB2cFinancingSimulatorScope
import fr.ixvator.features.adview.verticals.vehicle.b2cfinancing.FinancingDuration
import fr.ixvator.features.adview.verticals.vehicle.b2cfinancing.simulator.FinancingSimulatorPrices
import fr.ixvator.libraries.adviewdynamicstore.AdViewDynamicStoreHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import pricing.FinancingPriceCalculator
import rates.FinancingSimulatorRateCalculator

class FinancingSimulatorViewModel(
  val adStore: AdDynamicStoreHolder,
  val scope: AdViewB2cFinancingSimulatorScope,
  private val calculator: FinancingPriceCalculator,
  private val rateProvider: FinancingSimulatorRateCalculator,
) : ViewModel() {

    /**
     * Starts as IdleResult. While the value is anything other than Success, onStateChanged returns
     * without doing any work.
     */
    private val _resultFlow = MutableStateFlow<FinancingResult>(IdleResult)

    private suspend fun updateSimulation(
        currentState: Success,
        downPayment: Int,
        rateDuration: FinancingDuration,
        fieldError: FieldError,
    ) {
        // The rate can be null. That case is handled further down by keeping the previous figures
        // and setting only NoRateError.
        val rate =
            rateProvider.calculateRate(
                (adStore as AdViewDynamicStoreHolder).ad,
                downPayment.toDouble(),
                rateDuration.duration.toInt(),
                rateDuration.taegRate
            )
        val price = (adStore as AdViewDynamicStoreHolder).ad.price

        // Without an ad price, NoPriceResult replaces the Success, so every later onStateChanged
        // call returns early.
        if (price == null) {
            _resultFlow.emit(NoPriceResult)
        } else {
            // The fee is compared with the down payment below. For example, a fee of 1500 and a
            // down payment of 1500 set shouldShowHelper to true.
            val helperValue = calculator.calculateFee(price)

            // The monthly payment is the formatted rate itself. The net and total values come from
            // the calculator using the down payment as a Double.
            val simulatorPrices = rate
                ?.let {
                    FinancingSimulatorPrices(
                        monthlyPaymentValue = it.formatPrice(),
                        netValue = calculator.calculateNet(downPayment.toDouble(), price).formatPrice(),
                        totalValue = calculator.calculateTotal(price, it, rateDuration.duration.toInt(), downPayment.toDouble()).formatPrice(),
                    )
                }

            // When there is no rate, the previous duration, down payment and prices are kept, and
            // only the field error changes.
            val result = rate
                ?.let {
                    currentState.copy(
                        selectedRateDuration = rateDuration,
                        downPayment = downPayment,
                        simulatorPrices = simulatorPrices,
                        fieldError = fieldError,
                        shouldShowHelper = downPayment == helperValue.toInt(),
                    )
                }
                ?: currentState.copy(fieldError = NoRateError)

            _resultFlow.emit(result)
        }
    }

    fun onStateChanged(state: SimulatorListener) {
        viewModelScope.launch {
            // Each change builds on the current Success, so its rate list and other fields carry
            // over through copy.
            val successState = _resultFlow.value as? Success ?: return@launch
            with(successState) {
                when (val financingSate = state.financingState) {
                    is FinancingInitialState -> {
                        val downPayment = state.fullSimulator.downPayment
                        // A duration already selected wins over the full simulator's duration. If
                        // neither matches an entry, rates.first() is used, which throws on an
                        // empty list.
                        val rateDuration = if (financingSate.selectedRateDuration == null) {
                            rates.find { it.duration == state.fullSimulator.duration }
                                ?: rates.first()
                        } else {
                            rates.find { it.duration == financingSate.selectedRateDuration } ?: rates.first()
                        }
                        // A known rate with no down payment yields ShowFullSimulator404.
                        val fieldError = if (downPayment == null && state.rate != null) {
                            ShowFullSimulator404
                        } else {
                            InitialFieldError
                        }

                        // A missing down payment is simulated as 0.
                        updateSimulation(
                            this,
                            downPayment = downPayment?.toInt() ?: 0,
                            rateDuration = rateDuration,
                            fieldError = fieldError
                        )
                    }
                    is FinancingErrorState -> {
                        // The error state's own duration and error are used as given, with no
                        // range checks.
                        updateSimulation(
                            this,
                            downPayment = state.fullSimulator.downPayment?.toInt() ?: 0,
                            rateDuration = financingSate.duration,
                            fieldError = financingSate.error
                        )
                    }
                    is FinancingUpdateState -> {
                        // Text that does not parse as an Int, such as an empty string, abandons
                        // the update and leaves the state unchanged.
                        val downPayment = financingSate.downPayment.toIntOrNull()
                            ?: return@launch
                        val rateDuration = rates.find { it.duration == financingSate.rateDuration } ?: rates.first()
                        // The checks run in order. A missing duration is reported first, even
                        // though the simulation then uses the first rate. Next, the maximum is
                        // inclusive: with maxDownPayment 20000, a value of 20000 is too high.
                        // Finally, with minDownPayment 1000, a value of 999 is too low.
                        val fieldError = when {
                            financingSate.rateDuration == null -> ShowFullSimulatorErrorRateDuration
                            downPayment >= rateDuration.maxDownPayment -> ShowFullSimulatorErrorMaximumFinancedAmount
                            downPayment < rateDuration.minDownPayment -> ShowFullSimulatorErrorMinimumFinancedAmount
                            else -> InitialFieldError
                        }

                        updateSimulation(
                            this,
                            downPayment = downPayment,
                            rateDuration = rateDuration,
                            fieldError = fieldError
                        )
                    }
                    is FinancingCallState -> {
                        // The flag passed along tells whether the listener has a rate.
                        scope.handleFinancingButtonClick(
                            (adStore as AdViewDynamicStoreHolder).ad,
                            state.rate != null
                        )
                    }
                }
            }
        }
    }
}
