package fr.ixvator.libraries.standardlibraryextensions

/**
 * Enum to restrict the set of allowed characters for a given string
 */
enum class StringConstraint {
    /**
     * URL and ALPHANUMERIC are limits beyond ANY and NUMERICAL.
     */
    ANY, NUMERICAL, URL, ALPHANUMERIC
}
