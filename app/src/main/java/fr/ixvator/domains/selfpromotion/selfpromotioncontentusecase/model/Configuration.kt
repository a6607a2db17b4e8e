/*
 * Bundles the display settings of one self-promotion item as an immutable value: theme, layout,
 * close-button flag and component order, plus a nullable background URL, link target, info block
 * and first-column ratio.
 */
package fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase.model

import fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase.model.widgets.Info
import fr.ixvator.libraries.selfpromotioncore.ui.SelfPromotionTheme

data class Configuration(
    val theme: SelfPromotionTheme,
    val backgroundUrl: String?,
    val foregroundLinkTo: String?,
    val closeButton: Boolean,
    val layout: SelfPromotionLayout,
    val info: Info?,
    val componentsOrder: List<String>,
    val firstColRatio: Int?
)
