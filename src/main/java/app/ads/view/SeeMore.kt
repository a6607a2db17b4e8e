/*
 * Ad slot data holding a hidden-result count and incoherent-search criteria.
 */
package app.ads.view

import app.ui.compose15.AdSlotUi
import util.checks.CriteriaList

internal data class SeeMore(
    val notDisplayedCount: Int,
    val criteria: CriteriaList<IncoherentSearchReason>,
) : AdSlotUi()
