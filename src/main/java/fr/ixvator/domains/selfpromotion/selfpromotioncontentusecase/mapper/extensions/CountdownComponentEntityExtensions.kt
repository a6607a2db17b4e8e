package fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase.mapper.extensions

import fr.ixvator.domains.selfpromotion.entities.widgets.CountdownComponentEntity
import fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase.mapper.toSelfPromotionEndDate
import fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase.model.widgets.CountdownComponent

internal const val COUNTDOWN_STYLE_MEDIUM = "medium"
internal const val COUNTDOWN_STYLE_MINI = "mini"
internal const val COUNTDOWN_STYLE_TEXT = "text"
internal const val COUNTDOWN_STYLE_LARGE = "large"

/**
 * Converts a [CountdownComponentEntity] into a [CountdownComponent] domain model.
 *
 * @return A [CountdownComponent] instance containing the converted countdown component data.
 */
internal fun CountdownComponentEntity.toCountdownComponent(): Result<CountdownComponent> =
    runCatching {
        // Each requireNotNull throws IllegalArgumentException, which runCatching turns into a
        // failed Result instead of letting it escape. A missing config, name or end date therefore
        // drops the component rather than crashing.
        val config = requireNotNull(config)
        val name = requireNotNull(name)
        val endDate = requireNotNull(config.endDate)
        // Only linkTo and label may stay null. A missing style falls back to MEDIUM, and the end
        // date is checked twice: once as raw input, and once after toSelfPromotionEndDate, in case
        // parsing yields null.
        CountdownComponent(
            name = name,
            linkTo = linkTo,
            label = config.label,
            style = config.style?.toCountdownStyle() ?: CountdownComponent.CountdownStyle.MEDIUM,
            endDate = requireNotNull(endDate.toSelfPromotionEndDate())
        )
    }

/**
 * Converts a string to a [CountdownComponent.CountdownStyle].
 *
 * The input string is expected to match one of the countdown style values
 * such as "medium", "mini", "text", or "large". If the string does not
 * match any known style, [CountdownComponent.CountdownStyle.MEDIUM] is returned as the default.
 *
 * @return The corresponding [CountdownComponent.CountdownStyle].
 */
internal fun String.toCountdownStyle(): CountdownComponent.CountdownStyle {
    // The match is exact and case-sensitive, so "Mini" or " mini" falls through to MEDIUM rather
    // than failing.
    return when (this) {
        COUNTDOWN_STYLE_MEDIUM -> CountdownComponent.CountdownStyle.MEDIUM
        COUNTDOWN_STYLE_MINI -> CountdownComponent.CountdownStyle.MINI
        COUNTDOWN_STYLE_TEXT -> CountdownComponent.CountdownStyle.TEXT
        COUNTDOWN_STYLE_LARGE -> CountdownComponent.CountdownStyle.LARGE
        // Default to MEDIUM if no match is found
        else -> CountdownComponent.CountdownStyle.MEDIUM
    }
}
