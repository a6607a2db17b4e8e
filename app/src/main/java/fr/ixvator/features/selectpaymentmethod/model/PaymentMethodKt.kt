/*
 * Maps each screen-level payment method to its payment-core event counterpart.
 */
@file:JvmName("PaymentMethodKt")

package fr.ixvator.features.selectpaymentmethod.model

/**
 * The when has no else branch, so a new PaymentMethod variant fails to compile until it is mapped
 * here.
 */
fun PaymentMethod.toEventPaymentMethod(): fr.ixvator.libraries.paymentcore.event.PaymentMethod = when (this) {
    is PaymentMethod.Card -> fr.ixvator.libraries.paymentcore.event.PaymentMethod.BankCard
    is PaymentMethod.EWallet -> fr.ixvator.libraries.paymentcore.event.PaymentMethod.EWallet
    is PaymentMethod.Installments3x -> fr.ixvator.libraries.paymentcore.event.PaymentMethod.Installments3x
    is PaymentMethod.Installments4x -> fr.ixvator.libraries.paymentcore.event.PaymentMethod.Installments4x
}
