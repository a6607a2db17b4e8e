/*
 * Failure kinds of the trust token use case, as Throwable singletons that can be matched
 * exhaustively.
 */
package fr.ixvator.usecases.gettrusttoken.model

sealed class TrustTokenError : Throwable() {
    object Mapping : TrustTokenError()
    object InconsistentData : TrustTokenError()
    object Technical : TrustTokenError()
    object Network : TrustTokenError()
}
