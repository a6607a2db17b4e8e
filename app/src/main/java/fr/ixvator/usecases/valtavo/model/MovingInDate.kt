package fr.ixvator.usecases.valtavo.model

/**
 * Information about when tenant could move into property.
 */
enum class MovingInDate {
    /** Situation where the tenant prefers to move In ASAP. */
    ASAP,

    /** Situation where the tenant prefers to move In about a month. */
    IN_ABOUT_A_MONTH,

    /** Situation where the tenant prefers to move In more than a month. */
    MORE_THAN_A_MONTH,
    /**
     * Constants are declared from soonest to latest move-in, which sets their ordinal order.
     */
    ;
}
