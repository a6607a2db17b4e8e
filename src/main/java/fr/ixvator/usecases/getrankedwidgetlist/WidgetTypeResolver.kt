/*
 * Maps a widget key to its dashboard source: only the Recommendations key matches, and any other
 * key, or null, throws IllegalNameForWidget.
 */
package fr.ixvator.usecases.getrankedwidgetlist

import rankedwidgets.DashboardStatsSource

object WidgetTypeResolver {
    fun resolve(widgetKey: String?): DashboardStatsSource {
        val type = DashboardStatsSource.Recommendations
        return if (widgetKey == type.key) type
        else throw RankerException.IllegalNameForWidget(widgetKey)
    }
}
