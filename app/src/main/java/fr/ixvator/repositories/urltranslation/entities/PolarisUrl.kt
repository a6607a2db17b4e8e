/*
 * Holds a translated URL together with the parts taken from it. Every Components field is optional
 * and defaults to null, so DEFAULT_COMPONENTS is an instance with no parts set. Category, Location
 * and Attribute carry plain string values.
 */
package fr.ixvator.repositories.urltranslation.entities

data class PolarisUrl(
    val url: String,
    val components: Components
) {

    data class Components(
        val keywords: List<String>? = null,
        val category: Category? = null,
        val location: Location? = null,
        val attributes: List<Attribute>? = null,
        val title: List<String>? = null,
        val pathName: String? = null,
        val idAd: String? = null
    )

    data class Category(
        val label: String,
        val value: String,
    )

    data class Location(
        val value: String,
    )

    data class Attribute(
        val key: String,
        val value: String
    )

    companion object {
        val DEFAULT_COMPONENTS = Components()
    }
}
