package fr.ixvator.libraries.searchfilters

import java.util.Calendar

/**
 * Holds nullable check-in and check-out dates together with a caller tag result key.
 */
public class CalendarDateState(
    public val checkIn: Calendar?,
    public val checkOut: Calendar?,
    public val callerTagResultKey: String,
)
