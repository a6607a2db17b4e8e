/*
 * Pairs a value with a display label, printed under the name CountryOfBirth.
 */
package app.dac7

data class CountryOfBirth2(
    val value: String,
    val label: String
) {
    override fun toString(): String = "CountryOfBirth(value=$value, label=$label)"
}
