package fr.ixvator.libraries.melrevel

import android.content.Context
import fr.ixvator.libraries.melrevel.entities.CalendarDayUIModel

/**
 * This interface should be implemented by the calendar day view builder.
 */
public interface CalendarDayViewBuilder<DayView : CalendarDayView<DayModel>, DayModel : CalendarDayUIModel> {

    /**
     * This should be the ratio between calendar day view width and height properties.
     */
    public val calendarDayViewRatio: Float

    /**
     * Method used to build the phantom calendar day to fill the calendar grid initial position.
     */
    public fun getCalendarPhantomDayView(context: Context): DayView

    /**
     * Method used to build a real calendar day view.
     */
    public fun getCalendarRealDayView(context: Context): DayView
}
