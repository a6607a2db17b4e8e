/*
 * Holds a reassignable radius position, with no bounds check here.
 */
package fr.ixvator.libraries.quadera.form.location

internal data class RadiusState(
    var radiusPosition: Int,
)
