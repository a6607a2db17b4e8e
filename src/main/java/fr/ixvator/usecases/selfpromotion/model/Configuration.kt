/*
 * Holds one self-promotion setup as immutable data: optional colors, background URL, link target
 * and info, plus a required layout and a list of components.
 */
package fr.ixvator.usecases.selfpromotion.model

import fr.ixvator.usecases.selfpromotion.model.widgets.Component
import fr.ixvator.usecases.selfpromotion.model.widgets.Info

/**
 * equals compares all seven fields, including the components list element by element.
 */
data class Configuration(val backgroundColor: SelfPromotionColor?,
                         val backgroundUrl: String?,
                         val foregroundLinkTo: String?,
                         val closeButtonColor: SelfPromotionColor?,
                         val layout: SelfPromotionLayout,
                         val info: Info?,
                         val components: List<Component>)
