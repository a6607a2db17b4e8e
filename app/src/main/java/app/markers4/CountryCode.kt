/*
 * Pairs a country's dialing code with its flag, ISO code and name; France is predefined.
 */
package app.markers4

data class CountryCode(
    val code: Int,
    val flag: String,
    val iso: String,
    val name: String
) {

    companion object {
        val FRANCE = CountryCode(
            flag = "🇫🇷",
            code = 33,
            iso = "FR",
            name = "France"
        )
    }
}
