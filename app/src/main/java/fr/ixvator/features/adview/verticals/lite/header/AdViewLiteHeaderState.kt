/*
 * Immutable display values for the lite ad header; the defaults of empty texts and no image are
 * what shows before any ad is applied.
 */
package fr.ixvator.features.adview.verticals.lite.header

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class AdViewLiteHeaderState(
    val adviewLiteTitle: String = "",
    val adviewLitePrice: String = "",
    val adviewLiteImageUrl: String? = null
)
