/*
 * Pays one payment order from the user's credit balance and exposes both the balance preview and
 * the payment progress as state flows. On creation it requests the balance and replaces the
 * placeholder preview (zero price, null balance after payment). payWithCredit then moves the
 * payment flow from Idle to Loading to a result. Each result carries the balance after payment,
 * read from the preview when the payment finishes, so paying before the preview loads reports
 * null.
 */
package fr.ixvator.payment.inapp.credit

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import androidx.lifecycle.ViewModelProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import fr.ixvator.core.Price
import fr.ixvator.core.orZero
import fr.ixvator.libraries.paymentcore.model.PaymentOrder
import fr.ixvator.libraries.paymentcore.model.PaymentState
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.payment.inapp.credit.mapper.toCreditPaymentInfo
import fr.ixvator.payment.inapp.credit.model.CreditPaymentInfo
import fr.ixvator.payment.inapp.credit.model.PaymentCreditState
import fr.ixvator.repositories.payment.entities.GetCreditBalanceError
import fr.ixvator.usecases.paymentusecase.GetCreditBalanceUseCase
import fr.ixvator.usecases.paymentusecase.PaymentUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class PaymentCreditViewModelOld @AssistedInject constructor(
    private val paymentUseCase: PaymentUseCase,
    private val getCreditBalanceUseCase: GetCreditBalanceUseCase,
    @Assisted internal val paymentOrder: PaymentOrder
) : ViewModel() {

    private val _creditPaymentInfoState: MutableStateFlow<CreditPaymentInfo> =
        MutableStateFlow(CreditPaymentInfo(Price.zero(), null))
    val creditPaymentInfoState: StateFlow<CreditPaymentInfo> = _creditPaymentInfoState

    private val _payWithCreditState: MutableStateFlow<PaymentCreditState> =
        MutableStateFlow(PaymentCreditState.Idle)
    val payWithCreditState: StateFlow<PaymentCreditState> =
        _payWithCreditState.asStateFlow()

    init {
        // Starting the load here means the balance is requested once per view model instance, not
        // once per screen rebind.
        loadCreditPaymentInfo()
    }

    // region for tests

    @VisibleForTesting
    internal val creditBalanceAfterPayment: Price?
        get() {
            return _creditPaymentInfoState.value.creditBalanceAfterPayment
        }

    // endregion

    private fun loadCreditPaymentInfo() {
        // The total may be null; on the failure path orZero turns it into a zero price.
        val amount = paymentOrder.total
        viewModelScope.launch {
            getCreditBalanceUseCase().apply {
                this.onSuccess {
                    _creditPaymentInfoState.value = it.toCreditPaymentInfo(amount)
                }.onFailure { error: GetCreditBalanceError ->
                    // Without a balance, the amount to pay is shown with no balance after payment
                    _creditPaymentInfoState.value = CreditPaymentInfo(amount.orZero(), null)
                }
            }
        }
    }

    internal fun payWithCredit() {
        // Loading is set synchronously, before the coroutine starts, so observers see it as soon
        // as the call returns.
        _payWithCreditState.value = PaymentCreditState.Loading
        val orderId = paymentOrder.orderId
        val totalCost: Price? = paymentOrder.total
        viewModelScope.launch {
            paymentUseCase.payWithCreditBalance(orderId, totalCost).apply {
                // Only Accepted counts as success; every other PaymentState maps to Error, keyed
                // by the order id.
                _payWithCreditState.value = when (this) {
                    is PaymentState.Accepted -> PaymentCreditState.SuccessOld(
                        paymentOrder,
                        creditBalanceAfterPayment
                    )
                    else -> PaymentCreditState.Error(
                        orderId,
                        creditBalanceAfterPayment
                    )
                }
            }
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(@Assisted paymentOrder: PaymentOrder): PaymentCreditViewModelOld

        companion object {
            /**
             * Adapts the assisted factory to ViewModelProvider, which builds view models without
             * runtime arguments.
             */
            fun Factory.producer(paymentOrder: PaymentOrder): ViewModelProvider.Factory {
                val builder = InitializerViewModelFactoryBuilder()
                // The initializer captures paymentOrder and calls create only when the provider
                // first needs this class.
                builder.addInitializer(PaymentCreditViewModelOld::class) { create(paymentOrder) }
                return builder.build()
            }
        }
    }
}
