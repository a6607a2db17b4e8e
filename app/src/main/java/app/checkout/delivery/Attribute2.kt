/*
 * Holds one string value; toString labels it Attribute, not Attribute2.
 */
package app.checkout.delivery

data class Attribute2(
    val value: String
) {
    override fun toString(): String = "Attribute(value=$value)"
}
