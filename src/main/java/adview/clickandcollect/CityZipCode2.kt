/*
 * Visible address state carrying the city and zip code for display.
 */
package adview.clickandcollect

data class CityZipCode2(val city: String, val zipCode: String) : AddressState {
    override fun toString(): String = "Visible(city=$city, zipCode=$zipCode)"
}
