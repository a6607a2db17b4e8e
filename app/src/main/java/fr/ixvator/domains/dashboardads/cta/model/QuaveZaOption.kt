/*
 * One ad's QuaveZa choice: the ad id and whether it is selected.
 */
package fr.ixvator.domains.dashboardads.cta.model

data class QuaveZaOption(
    val adId: String,
    val isSelected: Boolean
)
