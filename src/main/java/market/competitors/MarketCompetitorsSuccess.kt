/*
 * Success state holding the competitor entries together with the selected filter.
 */
package market.competitors

data class Success(
    val marketCompetitors: List<DetailsObraRexMarketCompetitorsUi>,
    val selectedFilter: CompetitorsFilter
) : FindLabelContinuation
