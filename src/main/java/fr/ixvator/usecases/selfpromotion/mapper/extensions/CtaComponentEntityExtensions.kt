/*
 * Converts a call-to-action widget entity into a CtaComponent inside a Result, requiring a config,
 * a formatted label and a link target.
 */
package fr.ixvator.usecases.selfpromotion.mapper.extensions

import fr.ixvator.repositories.selfpromotion.entities.widgets.CtaComponentEntity
import fr.ixvator.usecases.selfpromotion.mapper.toSelfPromotionColor
import fr.ixvator.usecases.selfpromotion.mapper.toSelfPromotionTextFormatting
import fr.ixvator.usecases.selfpromotion.model.SelfPromotionButtonStyle
import fr.ixvator.usecases.selfpromotion.model.SelfPromotionColor
import fr.ixvator.usecases.selfpromotion.model.widgets.CtaComponent

internal fun CtaComponentEntity.toCtaComponent(): Result<CtaComponent?> {
    // Optional fields get defaults: the background falls back to ORANGE, and a null style, or a
    // null from fromStyleName, gives OUTLINED.
    return runCatching {
        val ctaConfig = requireNotNull(config)
        CtaComponent(
            label = requireNotNull(ctaConfig.label?.toSelfPromotionTextFormatting()),
            backgroundColor = ctaConfig.backgroundColor.toSelfPromotionColor(fallback = SelfPromotionColor.ORANGE),
            style = ctaConfig.style?.let { SelfPromotionButtonStyle.fromStyleName(it) } ?: SelfPromotionButtonStyle.OUTLINED,
            linkTo = requireNotNull(ctaConfig.linkTo),
        )
    }
}
