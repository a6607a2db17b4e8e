/*
 * Acts as both a calendar action marker and a data marker, with two shared instances and a builder
 * for the search calendar route string.
 */
package app.calendar2

class SearchCalendarNavigation() : CalendarActionMarker, CalendarDataMarker {

    constructor(kind: Int) : this()

    companion object {
        @JvmField
        val emptyInstance = SearchCalendarNavigation(0)

        // Built the same way as emptyInstance, so with no equals override the two differ only by
        // reference.
        @JvmField
        val noResultsInstance = SearchCalendarNavigation(0)

        // Arguments are joined in unencoded, so instance("a","b","c","d","e") gives
        // NavDestination::SearchCalendar?callerTag=a&checkIn=b&checkOut=c&canBeSkipped=d&entryPointPlace=e.
        @JvmStatic
        fun instance(
            callerTag: String,
            checkIn: String,
            checkOut: String,
            canBeSkippedPlaceholder: String,
            entryPointPlaceHolder: String,
        ): String = "NavDestination::SearchCalendar" + "?callerTag=$callerTag" + "&checkIn=$checkIn" +
            "&checkOut=$checkOut" + "&canBeSkipped=$canBeSkippedPlaceholder" +
            "&entryPointPlace=$entryPointPlaceHolder"
    }
}
