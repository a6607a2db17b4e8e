/*
 * Turns a countdown widget entity into a CountdownComponent inside a Result, so a missing config
 * or an end date that cannot be parsed becomes a failure instead of an exception for the caller.
 * The style string is matched against fixed constants, and LARGE is the default when the style is
 * missing or not recognised.
 */
package fr.ixvator.usecases.selfpromotion.mapper.extensions

import fr.ixvator.repositories.selfpromotion.entities.widgets.CountdownComponentEntity
import fr.ixvator.usecases.selfpromotion.mapper.toSelfPromotionEndDate
import fr.ixvator.usecases.selfpromotion.mapper.toSelfPromotionTextFormatting
import fr.ixvator.usecases.selfpromotion.model.widgets.CountdownComponent

/**
 * Style values expected in the entity config; matching is exact and case-sensitive, so "Mini" or
 * "MINI" falls back to LARGE.
 */
const val COUNTDOWN_STYLE_TEXT = "text"
const val COUNTDOWN_STYLE_MINI = "mini"
const val COUNTDOWN_STYLE_SHORT = "short"
const val COUNTDOWN_STYLE_LARGE = "large"

internal fun CountdownComponentEntity.toCountdownComponent(): Result<CountdownComponent?> {
    return runCatching {
        val countdownConfig = requireNotNull(config)
        // Both the raw end date and its parsed form must be non-null; either null makes
        // requireNotNull throw, and runCatching turns that into a failed Result, whereas a null
        // label is allowed.
        val expirationDate = requireNotNull(requireNotNull(countdownConfig.endDate).toSelfPromotionEndDate())
        CountdownComponent(
            label = countdownConfig.label?.toSelfPromotionTextFormatting(),
            style = config?.style?.toCountdownStyle() ?: CountdownComponent.CountdownStyle.LARGE,
            endDate = expirationDate
        )
    }
}

/**
 * Maps [String] to [CountdownComponent.CountdownStyle]
 * "text" -> CountdownComponent.CountdownStyle.TEXT
 * "mini" -> CountdownComponent.CountdownStyle.MINI
 * "short" -> CountdownComponent.CountdownStyle.SHORT
 * "large" -> CountdownComponent.CountdownStyle.LARGE
 * any other value -> CountdownComponent.CountdownStyle.LARGE
 */
internal fun String.toCountdownStyle(): CountdownComponent.CountdownStyle {
    return when (this) {
        COUNTDOWN_STYLE_TEXT -> CountdownComponent.CountdownStyle.TEXT
        COUNTDOWN_STYLE_MINI -> CountdownComponent.CountdownStyle.MINI
        COUNTDOWN_STYLE_SHORT -> CountdownComponent.CountdownStyle.SHORT
        COUNTDOWN_STYLE_LARGE -> CountdownComponent.CountdownStyle.LARGE
        else -> CountdownComponent.CountdownStyle.LARGE
    }
}
