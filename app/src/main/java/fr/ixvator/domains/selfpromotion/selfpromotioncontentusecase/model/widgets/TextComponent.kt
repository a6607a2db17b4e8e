/*
 * Widget built from a list of SelfPromotionContent.DynamicText.Format phrases kept in list order,
 * with an optional link.
 */
package fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase.model.widgets

import fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase.model.SelfPromotionContent

internal data class TextComponent(
    override val name: String,
    override val linkTo: String?,
    val phrases: List<SelfPromotionContent.DynamicText.Format>,
) : Component
