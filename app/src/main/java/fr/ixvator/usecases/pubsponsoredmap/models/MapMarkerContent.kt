/*
 * Holds a place's address, city, zip code and phone number as strings.
 */
package fr.ixvator.usecases.pubsponsoredmap.models

data class MapMarkerContent(
    val address: String,
    val city: String,
    val zipCode: String,
    val phoneNumber: String
)
