package fr.ixvator.usecases.valtavo.model

/**
 * Information about duration of lease term of current property by a tenant.
 */
enum class LeaseTerm {
    /** Lease duration of less than a year. */
    LESS_THAN_A_YEAR,

    /** Lease duration between 1 and 3 years. */
    BETWEEN_1_TO_3_YEARS,

    /** Lease duration of more than 3 years. */
    MORE_THAN_3_YEARS,
    /**
     * The trailing semicolon lets members be appended after the constants.
     */
    ;
}
