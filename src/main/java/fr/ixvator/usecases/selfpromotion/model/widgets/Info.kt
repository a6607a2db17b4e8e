/*
 * Holds an optional label, a colour and a nullable hidden flag, and does not implement Component.
 */
package fr.ixvator.usecases.selfpromotion.model.widgets

import fr.ixvator.usecases.selfpromotion.model.SelfPromotionColor
import fr.ixvator.usecases.selfpromotion.model.SelfPromotionContent

/**
 * A null hidden stays distinct from false.
 */
data class Info(
    val label: SelfPromotionContent.TextFormatting?,
    val color: SelfPromotionColor,
    val hidden: Boolean?
)
