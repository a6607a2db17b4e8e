/*
 * Holds a value, label and pattern string, printed under the name FiscalCountry.
 */
package app.dac7

data class FiscalCountry2(
    val value: String,
    val label: String,
    val pattern: String
) {
    override fun toString(): String = "FiscalCountry(value=$value, label=$label, pattern=$pattern)"
}
