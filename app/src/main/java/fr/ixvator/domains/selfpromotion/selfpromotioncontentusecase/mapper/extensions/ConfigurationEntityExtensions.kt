package fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase.mapper.extensions

import fr.ixvator.domains.selfpromotion.entities.ConfigurationEntity
import fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase.model.Configuration
import fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase.model.SelfPromotionLayout
import fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase.model.widgets.Info
import fr.ixvator.libraries.selfpromotioncore.ui.SelfPromotionTheme

/**
 * Converts a [ConfigurationEntity] into a [Configuration] domain model, applying additional
 * configuration options such as theme, close button visibility, and information.
 *
 * @param theme The theme name to apply to the configuration.
 * @param closeButton The boolean to determine if the close button is shown.
 * @param info A [Info] to give the information to add in configuration.
 * @return A [Configuration] instance containing the converted configuration data.
 */
internal fun ConfigurationEntity.toConfiguration(
    theme: String,
    closeButton: Boolean,
    info: Info?,
): Configuration {
    // Unlike order below, an unknown layout value throws without a message. Neither check is
    // caught here, so a bad layout or a missing order fails the whole call.
    val layout = requireNotNull(SelfPromotionLayout.fromValue(layout))
    // The theme is resolved without a null check, so whatever fromValue returns for an unknown
    // name is passed on as is.
    val theme = SelfPromotionTheme.fromValue(theme)
    return Configuration(
        theme = theme,
        backgroundUrl = backgroundUrl,
        foregroundLinkTo = foregroundLinkTo,
        closeButton = closeButton,
        layout = layout,
        info = info,
        componentsOrder = requireNotNull(order, { "ConfigurationEntity must have an order" }),
        firstColRatio = firstColRatio
    )
}
