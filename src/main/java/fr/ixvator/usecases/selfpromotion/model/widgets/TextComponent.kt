/*
 * Describes a text widget as an ordered list of formatted phrases.
 */
package fr.ixvator.usecases.selfpromotion.model.widgets

import fr.ixvator.usecases.selfpromotion.model.SelfPromotionContent

data class TextComponent(
    val phrases: List<SelfPromotionContent.DynamicText.Format>
) : Component
