/*
 * Turns one formatted text fragment into a UI phrase, carrying over its text, typography and
 * emphasis flags.
 */
package fr.ixvator.features.selfpromotion.mapper.extensions

import fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase.model.SelfPromotionContent
import fr.ixvator.features.selfpromotion.R
import com.fenlelia.features.zalvavo.models.widgets.TextUIComponent

/**
 * The separator is the line-break string when isBreakLine is set, otherwise the space string.
 */
internal fun SelfPromotionContent.DynamicText.Format.toUIPhrase(): TextUIComponent.UIPhrase = TextUIComponent.UIPhrase(
    text = text,
    typography = size.typography,
    separatorResourceId = if (isBreakLine) R.string.self_promotion_breakline_separator else R.string.self_promotion_space_separator,
    isBold = isBold,
    isItalic = isItalic,
    isUnderlined = isUnderlined,
    isHighLighted = isHighlighted
)
