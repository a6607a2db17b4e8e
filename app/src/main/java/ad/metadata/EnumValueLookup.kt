/*
 * Returns the first PropertyType entry, in declaration order, whose value equals the given string,
 * or null when no entry matches.
 */
package ad.metadata

object EnumValueLookup {
    @JvmStatic
    fun fromValue(value: String): PropertyType? {
        for (propertyType in PropertyType.entries) {
            if (propertyType.value == value) {
                return propertyType
            }
        }
        return null
    }
}
