/*
 * A sealed set of two singleton errors, Network and Technical.
 */
package fr.ixvator.repositories.veltania.entities

sealed class VeltaNiaError {

    object Network : VeltaNiaError()
    object Technical : VeltaNiaError()
}
