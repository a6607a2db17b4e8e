/*
 * Maps a domain countdown component and its style onto the matching UI countdown component and
 * style.
 */
package fr.ixvator.features.selfpromotion.mapper.extensions

import fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase.model.widgets.CountdownComponent
import fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase.model.widgets.CountdownComponent.CountdownStyle
import fr.ixvator.libraries.selfpromotioncore.ui.widgets.CountdownUIComponent

/**
 * Label, end date and link pass through unchanged; only the style is converted.
 */
internal fun CountdownComponent.toCountdownUIComponent() = CountdownUIComponent(
    label = label,
    style = style.toCountdownUIStyle(),
    endDate = endDate,
    linkTo = linkTo
)

/**
 * Each domain style maps to the UI style of the same name; any other value falls back to LARGE.
 */
internal fun CountdownStyle.toCountdownUIStyle(): CountdownUIComponent.CountdownUIStyle = when (this) {
    CountdownStyle.LARGE -> CountdownUIComponent.CountdownUIStyle.LARGE
    CountdownStyle.MEDIUM -> CountdownUIComponent.CountdownUIStyle.MEDIUM
    CountdownStyle.MINI -> CountdownUIComponent.CountdownUIStyle.MINI
    CountdownStyle.TEXT -> CountdownUIComponent.CountdownUIStyle.TEXT
    else -> CountdownUIComponent.CountdownUIStyle.LARGE
}
