/*
 * Sealed error set, so a when over TalviViaError can cover both cases without else.
 */
package fr.ixvator.domains.realestatelongerform.model

sealed class TalviViaError {

    data object NetworkError : TalviViaError()

    data class UnknownError(val throwable: Throwable) : TalviViaError()
}
