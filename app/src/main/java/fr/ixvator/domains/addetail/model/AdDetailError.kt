/*
 * Sealed set of ad-detail failures with Network as its only case, so a when over it is exhaustive.
 */
package fr.ixvator.domains.addetail.model

sealed class AdDetailError {
    data object Network : AdDetailError()
}
