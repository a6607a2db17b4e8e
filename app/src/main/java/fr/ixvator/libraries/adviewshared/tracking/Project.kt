/*
 * Names four projects with snake_case strings; adview_detail and historical_report also begin
 * several PlanJourneyStep ids.
 */
package fr.ixvator.libraries.adviewshared.tracking

/**
 * @param name The project's name.
 */
sealed class Project(
    val name: String
) {
    data object AdViewDetail : Project("adview_detail")

    data object Map : Project("map")

    data object HistoricalReport : Project("historical_report")

    data object NewMedia : Project("new_media")
}
