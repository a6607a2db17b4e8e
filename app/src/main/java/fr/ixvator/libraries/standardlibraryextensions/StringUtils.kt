package fr.ixvator.libraries.standardlibraryextensions

/**
 * String helper functions.
 */
object StringUtils {
    /**
     * Check if [string] is null or empty
     */
    @JvmStatic
    fun isNullOrEmpty(string: String?): Boolean {
        // A blank string of spaces counts as not empty.
        return string == null || string.length == 0
    }
}
