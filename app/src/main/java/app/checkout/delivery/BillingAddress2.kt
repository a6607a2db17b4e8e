/*
 * Holds a billing address whose hash and text form mirror a wider field set with blank slots.
 */
package app.checkout.delivery

data class BillingAddress2(
    val fullName: String,
    val streetName: String,
    val streetNumber: String?,
    val city: String,
    val complement: String?,
    val zipcode: String,
    val country: String
) {
    // street and countryCode are always empty: they show up blank and only add factors of 31 to the hash
    override fun hashCode(): Int {
        // Starting at 31 squared leaves fullName scaled by 31^8 and country by 31 at the end;
        // overflow wraps silently.
        var result = fullName.hashCode() * 31 * 31
        result = (result + streetName.hashCode()) * 31
        // A null streetNumber or complement adds 0, so only the following multiply marks its slot.
        result = (result + (streetNumber?.hashCode() ?: 0)) * 31
        result = (result + city.hashCode()) * 31
        result = (result + (complement?.hashCode() ?: 0)) * 31
        result = (result + zipcode.hashCode()) * 31
        result = (result + country.hashCode()) * 31
        return result
    }

    override fun toString(): String =
        "BillingAddress(fullName=$fullName, street=, streetName=$streetName, streetNumber=$streetNumber, " +
            "city=$city, complement=$complement, zipcode=$zipcode, country=$country, countryCode=)"
}
