/*
 * Closed set of self-promotion failure kinds, each a payload-free data object singleton.
 */
package fr.ixvator.domains.selfpromotion.error

sealed class SelfPromotionError {
    data object Technical : SelfPromotionError()
    data object Network : SelfPromotionError()
    data object TooManyAttempts : SelfPromotionError()
    data object NotFound : SelfPromotionError()
}
