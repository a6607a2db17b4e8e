package reflect.type

import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type

/**
 * A GenericArrayType is used to represent an array type whose component type is either a
 * ParameterizedType or a TypeVariable.
 * For instance,
 * ArrayList<String>[], A<T>[] and T[] are generic array types.
 */
class GenericArrayTypeImpl(
    private val elementType: Type
) : GenericArrayType {

    /**
     * Matches any GenericArrayType with an equal component type, not only this class.
     */
    override fun equals(other: Any?) =
        other is GenericArrayType && elementType == other.genericComponentType

    override fun getGenericComponentType() = elementType

    /**
     * For example, a component T gives "T[]".
     */
    override fun getTypeName() = "${elementType.toTypeName()}[]"

    /**
     * Hashes only the component, which keeps it consistent with equals.
     */
    override fun hashCode() = elementType.hashCode()

    /**
     * Returns a textual representation of the type.
     *
     * @return a textual representation of the type.
     */
    override fun toString() = typeName
}
