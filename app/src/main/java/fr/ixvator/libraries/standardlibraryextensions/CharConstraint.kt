package fr.ixvator.libraries.standardlibraryextensions

/**
 * Enum to restrict the set of allowed characters for a given string
 */
enum class CharConstraint {
    ANY,
    /**
     * Restricts input to digits.
     */
    NUMERICAL
}
