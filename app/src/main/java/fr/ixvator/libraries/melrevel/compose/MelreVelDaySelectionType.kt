package fr.ixvator.libraries.melrevel.compose

/**
 * Selection state of a day in the [MelreVel].
 */
enum class MelreVelDaySelectionType {
    /**
     * Day which is not selected.
     */
    NOT_SELECTED,

    /**
     * The check-in day.
     */
    CHECK_IN,

    /**
     * The check-out day.
     */
    CHECK_OUT,

    /**
     * Day between check-in and check-out day, not included.
     */
    BETWEEN_CHECK_IN_AND_CHECK_OUT
}
