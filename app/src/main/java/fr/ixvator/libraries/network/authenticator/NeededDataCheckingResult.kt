/*
 * Outcome of NeededDataChecker: FulfilledCondition when every check passed, or one
 * UnfulfilledCondition naming which check failed, from a revoked or inconsistent token to an
 * exceeded retry count or missing request data.
 */
package fr.ixvator.libraries.network.authenticator

internal sealed interface NeededDataCheckingResult {
    data object FulfilledCondition : NeededDataCheckingResult
    sealed interface UnfulfilledCondition : NeededDataCheckingResult {
        data object UnauthorizedDomainError : UnfulfilledCondition
        data object TooManyPriorResponseCount : UnfulfilledCondition
        data object MandatoryDataNotFulfilled : UnfulfilledCondition
        data object InconsistentToken : UnfulfilledCondition
        data object RevokedToken : UnfulfilledCondition
    }
}
