/*
 * Holds a rental profile flag alongside a list of TalviViaInfo entries.
 */
package addetail.state

data class ProjectState(
    val hasRentalProfile: Boolean,
    val talviViaInfos: List<TalviViaInfo>
)
