/*
 * Models a Java wildcard holding at most one upper and one lower bound. A missing upper bound
 * reads back as Object and a missing lower bound as an empty array; STAR has neither and prints as
 * ?.
 */
package reflect.type

import java.lang.reflect.Type
import java.lang.reflect.WildcardType

class WildcardTypeImpl(
    private val upperBound: Type?,
    private val lowerBound: Type?
) : WildcardType {

    companion object {
        val STAR = WildcardTypeImpl(null, null)
    }

    /**
     * Compares the bound arrays, so a null upper bound equals an explicit Object one.
     */
    override fun equals(other: Any?) =
        other is WildcardType && upperBounds.contentEquals(other.upperBounds) && lowerBounds.contentEquals(other.lowerBounds)

    override fun getLowerBounds() = lowerBound?.let { arrayOf(it) } ?: emptyArray()

    override fun getTypeName(): String {
        lowerBound?.let { return "? super ${it.toTypeName()}" }

        upperBound?.let {
            if (it != Object::class.java) {
                return "? extends ${it.toTypeName()}"
            }
        }

        return "?"
    }

    override fun getUpperBounds() = arrayOf(upperBound ?: Object::class.java)

    override fun hashCode() = upperBounds.contentHashCode() xor lowerBounds.contentHashCode()

    override fun toString() = typeName
}
