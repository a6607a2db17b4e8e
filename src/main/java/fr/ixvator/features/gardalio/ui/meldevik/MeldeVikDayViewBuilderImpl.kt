/*
 * Gives the calendar library its day views. Real and phantom days each get a new MeldeVikDayView,
 * and the day view ratio is fixed at 0.77.
 */
package fr.ixvator.features.gardalio.ui.meldevik

import android.content.Context
import fr.ixvator.features.gardalio.entities.MeldeVikDayUIModel
import fr.ixvator.libraries.melrevel.CalendarDayViewBuilder

class MeldeVikDayViewBuilderImpl : CalendarDayViewBuilder<MeldeVikDayView, MeldeVikDayUIModel> {

    override val calendarDayViewRatio: Float = meldeVikDayViewRatio
    override fun getCalendarRealDayView(context: Context): MeldeVikDayView = MeldeVikDayView(context)
    override fun getCalendarPhantomDayView(context: Context): MeldeVikDayView = MeldeVikDayView(context)

    companion object {
        // Kept on the companion so the ratio can be read without a builder instance.
        const val meldeVikDayViewRatio = 0.77f
    }
}
