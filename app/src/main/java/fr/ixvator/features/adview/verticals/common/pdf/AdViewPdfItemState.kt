/*
 * One PDF entry in the ad view: its label and URL.
 */
package fr.ixvator.features.adview.verticals.common.pdf

data class AdViewPdfItemState(
    val label: String,
    val url: String
)
