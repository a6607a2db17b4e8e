/*
 * Holds tooltip text: a required body and an optional title, null by default.
 */
package fr.ixvator.features.obvenex.ui.dynamicform.state

data class TooltipState(
    val title: String? = null,
    val body: String
)
