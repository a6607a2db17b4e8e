/*
 * Lets code that Hilt cannot inject directly get the payment navigator and the payment-method
 * view-model factories from the singleton component.
 */
package fr.ixvator.features.selectpaymentmethod.split.injection

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import fr.ixvator.features.selectpaymentmethod.split.ui.SelectPaymentMethodViewModel
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.card.CardViewModel
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.compose.InstallmentsPaymentMethodViewModel
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.klarna.vm.KlarnaViewModel
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.paypal.vm.PaypalViewModel
import fr.ixvator.payment.PaymentNavigator

/**
 * Because it is installed in SingletonComponent, it is read with the application context, for
 * example through EntryPointAccessors.fromApplication.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface SelectPaymentMethodEntryPoint {
    val paymentNavigator: PaymentNavigator
    val selectPaymentMethodViewModelFactory: SelectPaymentMethodViewModel.AssFactory
    val cardFactory: CardViewModel.Factory
    val paypalFactory: PaypalViewModel.Factory
    val klarnaFactory: KlarnaViewModel.Factory
    /**
     * The 3x and 4x installment plans each get their own factory for the same view-model type.
     */
    val installments3xFactory: InstallmentsPaymentMethodViewModel.Factory3x
    val installments4xFactory: InstallmentsPaymentMethodViewModel.Factory4x
}
