package fr.ixvator.repositories.payment.entities.split

/**
 * Represents the different types of errors when getting the opt-in split payment response.
 */
object SplitPaymentOptInResponseError
