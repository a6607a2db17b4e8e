/*
 * Bundles the info-click and component-click callbacks, each receiving a string.
 */
package fr.ixvator.features.selfpromotion.ui.compose

data class SelfPromotionEventListeners(
    val onInfoClicked: (String) -> Unit,
    val onComponentClicked: (String) -> Unit,
)
