/*
 * Holds a location's address parts, display label, zipcode and coordinates, every field nullable.
 */
package qualerex.model

public data class QualeRexLocation(
    val address: String?,
    val city: String?,
    val district: String?,
    val country: String?,
    val label: String?,
    val latitude: Double?,
    val longitude: Double?,
    val zipcode: String?
)
