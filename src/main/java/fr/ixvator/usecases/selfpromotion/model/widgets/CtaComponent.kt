/*
 * Describes a call-to-action widget with a label, background colour, button style and link target
 * kept as a String.
 */
package fr.ixvator.usecases.selfpromotion.model.widgets

import fr.ixvator.usecases.selfpromotion.model.SelfPromotionButtonStyle
import fr.ixvator.usecases.selfpromotion.model.SelfPromotionColor
import fr.ixvator.usecases.selfpromotion.model.SelfPromotionContent

/**
 * Unlike the countdown's label, every field here is required.
 */
data class CtaComponent(
    val label: SelfPromotionContent.TextFormatting,
    val backgroundColor: SelfPromotionColor,
    val style: SelfPromotionButtonStyle,
    val linkTo: String,
) : Component
