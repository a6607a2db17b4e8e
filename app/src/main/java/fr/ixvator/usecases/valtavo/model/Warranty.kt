package fr.ixvator.usecases.valtavo.model

/**
 * Warranty type.
 */
enum class Warranty {
    /** If the main guarantor is a next of kin. */
    NEXT_OF_KIN,

    /** If the main guarantor is the "Garantie Visale". */
    GARANTIE_VISALE,

    /** If the main guarantor is a Bank. */
    BANK,

    /** If there is no main guarantor. */
    NONE,
}
