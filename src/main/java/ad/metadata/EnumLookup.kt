/*
 * Returns the first ExpertiseLevel whose stringValue equals the argument, or null when none
 * matches; a null argument matches only a null stringValue.
 */
package ad.metadata

object EnumLookup {
    @JvmStatic
    fun fromValue(str: String?): ExpertiseLevel? {
        for (expertiseLevel in ExpertiseLevel.values()) {
            if (expertiseLevel.stringValue == str) {
                return expertiseLevel
            }
        }
        return null
    }
}
