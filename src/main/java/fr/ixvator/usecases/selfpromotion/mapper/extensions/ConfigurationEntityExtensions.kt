/*
 * Converts a configuration entity into the Configuration model, mapping colours and info
 * leniently, but throwing IllegalArgumentException when the layout value is unknown or the
 * component list is null.
 */
package fr.ixvator.usecases.selfpromotion.mapper.extensions

import fr.ixvator.repositories.selfpromotion.entities.ConfigurationEntity
import fr.ixvator.usecases.selfpromotion.mapper.toSelfPromotionColorOrNull
import fr.ixvator.usecases.selfpromotion.model.Configuration
import fr.ixvator.usecases.selfpromotion.model.SelfPromotionLayout

internal fun ConfigurationEntity.toConfiguration(): Configuration {
    // Components that fail to convert are dropped, so two valid widgets and one broken widget
    // yield two components; unlike the widget mappers, this function returns no Result.
    return Configuration(
        backgroundColor = backgroundColor.toSelfPromotionColorOrNull(),
        backgroundUrl = backgroundUrl,
        foregroundLinkTo = foregroundLinkTo,
        closeButtonColor = closeButtonColor.toSelfPromotionColorOrNull(),
        layout = requireNotNull(
            SelfPromotionLayout.fromValue(
                layout
            )
        ),
        info = info?.toInfo(),
        components = requireNotNull(components).mapNotNull { it.toComponent() },
    )
}
