/*
 * Location of a published ad as address parts and coordinates. All fields default to null, so a
 * partial location can be held.
 */
package fr.ixvator.repositories.dalrotix.entities

internal data class PublishedAdLocation(
    val address: String? = null,
    val city: String? = null,
    val district: String? = null,
    val country: String? = null,
    val label: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val zipcode: String? = null
)
