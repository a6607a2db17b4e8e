/*
 * Holds a nullable centre point, a radius and an additional radius for an area.
 */
package app.adoption.bridge

data class Area(
    var latitude: Double? = null,
    var longitude: Double? = null,
    var radius: Int? = null,
    var additionalRadius: Int? = null
)
