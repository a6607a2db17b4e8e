/*
 * Gives the calendar a Float ratio and factories for real and phantom day views that share one
 * model type.
 */
package fr.ixvator.libraries.melrevel.meldevik

import android.content.Context
import fr.ixvator.libraries.melrevel.entities.CalendarDayUIModel

interface CalendarDayViewBuilder<DayView : CalendarDayView<DayModel>, DayModel: CalendarDayUIModel> {
    val calendarDayViewRatio : Float

    fun getCalendarRealDayView(context: Context): DayView
    fun getCalendarPhantomDayView(context: Context): DayView
}
