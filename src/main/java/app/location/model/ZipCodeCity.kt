/*
 * A search area given by a city name paired with its zip code.
 */
package app.location.model

import area.SearchArea

data class ZipCodeCity(
    val city: String,
    val zipcode: String,
) : SearchArea()
