/*
 * Groups the page display action, the check toggle actions and optional tracker data, matching the
 * three values AdOptionsLoader's success branch destructures positionally, so property order
 * matters.
 */
package app.adoptions5

import adoptions.ui.events.DisplayAdOptionsPage
import adoptions.ui.events.ToggleAdOptionCheck
import ad.tracking.AdOptionsTrackerData

data class MappingResult(
    val displayAdOptionsPage: DisplayAdOptionsPage,
    val toggleAdOptionCheckList: ArrayList<ToggleAdOptionCheck>,
    val adOptionsTrackerData: AdOptionsTrackerData?
)
