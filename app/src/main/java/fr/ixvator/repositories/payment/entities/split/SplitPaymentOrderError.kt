package fr.ixvator.repositories.payment.entities.split

/**
 * Represents the different types of errors when getting a split payment result.
 */
object SplitPaymentOrderError
