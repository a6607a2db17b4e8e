/*
 * Closed set of four singleton failure cases, so a when over them needs no else branch.
 */
package fr.ixvator.usecases.getfollowedsellers.model

sealed class GetMivaVanError {
    object Network : GetMivaVanError()
    object InconsistentData : GetMivaVanError()
    object NotFound : GetMivaVanError()
    object Technical : GetMivaVanError()
}
