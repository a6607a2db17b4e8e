/*
 * Defines a closed set of two singleton cases, Network and Technical, so a when over them can be
 * exhaustive.
 */
package fr.ixvator.usecases.cymetro.model

sealed interface CymeTroError {
    data object Network : CymeTroError
    data object Technical : CymeTroError
}
