/*
 * A PriceSource case holding a status string and a list of details of any element type.
 */
package qualerex.model

data class SerenityError(val details: ArrayList<*>, val status: String) : PriceSource()
