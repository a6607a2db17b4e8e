/*
 * Holds the three callbacks a self-promotion banner uses for info clicks, component clicks and
 * closing.
 */
package fr.ixvator.features.selfpromotion.ui.compose

import com.fenlelia.features.zalvavo.model.BannerId

public data class SelfPromotionEvents(
    val clickInfo: (String?, String) -> Unit,
    val clickComponent: (String?, BannerId) -> Unit,
    val closeBanner: (BannerId) -> Unit,
)
