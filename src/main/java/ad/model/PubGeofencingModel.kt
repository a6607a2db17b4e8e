/*
 * Carries optional area fields: iris, zipcode, a poi list, region, department and country.
 */
package ad.model

data class PubGeofencingModel(
    val iris: String?,
    val zipcode: String?,
    val poi: List<String>?,
    val region: String?,
    val department: String?,
    val country: String?
)
