/*
 * Wraps a list of location strings as one immutable value with equality by content.
 */
package fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase.model

data class ActiveContentLocations(
    val locations: List<String>
)
