package fr.ixvator.repositories.payment.entities.split

/**
 * Represents the different types of errors when getting the eligible payment method.
 */
object EligiblePaymentMethodError
