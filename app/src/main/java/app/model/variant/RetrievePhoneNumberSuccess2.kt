/*
 * Holds an optional phone number, country code and country flag; toString prints the class name
 * without its numeric suffix.
 */
package app.model.variant

internal data class RetrievePhoneNumberSuccess2(
    val number: String?,
    val countryCode: String?,
    val countryFlag: String?,
) {
    override fun toString(): String =
        "RetrievePhoneNumberSuccess(number=$number, countryCode=$countryCode, countryFlag=$countryFlag)"
}
