/*
 * Immutable result of a location pick, holding the address, its coordinates and a search radius.
 */
package address.selection

import app.jobsearch.Coordinates2

data class AddressSuccess(
    val fullAddress : String,
    val coordinates: Coordinates2,
    val radius : Int,
) {
    override fun toString(): String =
        "Success(fullAddress=$fullAddress, coordinates=$coordinates, radius=$radius)"
}
