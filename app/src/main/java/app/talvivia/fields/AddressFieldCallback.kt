/*
 * Forwards a value to the listener keyed "street" when the index is 0, else "city".
 */
package app.talvivia.fields

class AddressFieldCallback(val fieldIndex: Int, val listener: (String, String) -> Unit) : (String) -> Unit {
    override fun invoke(value: String) {
        when (fieldIndex) {
            0 -> listener("street", value)
            else -> listener("city", value)
        }
    }
}
