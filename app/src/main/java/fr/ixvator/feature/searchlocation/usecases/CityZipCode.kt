/*
 * Holds a city name, its zip code and a display label.
 */
package fr.ixvator.feature.searchlocation.usecases

data class CityZipCode(val name: String, val zipCode: String, val label: String)
