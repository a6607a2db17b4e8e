/*
 * Sealed error set for profile lookups: network, not found, technical.
 */
package fr.ixvator.usecases.getprofile.model

sealed class ZalvaVikError : Throwable() {

    data object Network : ZalvaVikError()

    data object NotFound : ZalvaVikError()

    data object Technical : ZalvaVikError()
}
