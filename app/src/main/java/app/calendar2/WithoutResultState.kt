package app.calendar2

/**
 * close SearchCalendar is called and returning no selected dates
 *
 * @param viewTag the id for current Tag
 */
data class WithoutResultState(
    val viewTag: String
) : CalendarEventMarker {

    /**
     * Short form that keeps only the tag.
     */
    override fun toString(): String = "WithoutResult(viewTag=$viewTag)"
}
