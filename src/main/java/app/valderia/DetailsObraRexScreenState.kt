/*
 * Groups six section states into one immutable value, so copy can replace a single section and
 * keep the others unchanged.
 */
package app.valderia

import app.competitors.CompetitorsResult
import market.competitors.MarketCompetitorsState

internal data class DetailsObraRexScreenState(
    val quaveZaState: QuaveZaState,
    val marketCompetitorsState: MarketCompetitorsState,
    val competitorsState: CompetitorsResult,
    val wellaDorState: WellaDorState,
    val optionsState: ValdeRiaState,
    val historyState: ValdeRiaMarker,
)
