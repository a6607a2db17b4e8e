/*
 * Labelled widget drawn with a SelfPromotionButtonStyle.
 */
package fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase.model.widgets

import fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase.model.SelfPromotionButtonStyle

/**
 * Overrides the nullable base linkTo with a non-null String, so this widget must always carry a
 * link.
 */
internal data class CtaComponent(
    override val name: String,
    override val linkTo: String,
    val label: String,
    val style: SelfPromotionButtonStyle,
) : Component
