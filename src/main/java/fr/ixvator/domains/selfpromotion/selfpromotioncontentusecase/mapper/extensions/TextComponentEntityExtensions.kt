package fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase.mapper.extensions

import fr.ixvator.domains.selfpromotion.entities.widgets.TextComponentEntity
import fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase.mapper.toSelfPromotionFormat
import fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase.model.widgets.TextComponent

/**
 * Converts a [TextComponentEntity] into a [TextComponent] domain model.
 *
 * @receiver The [TextComponentEntity] to be converted.
 * @return A [TextComponent] instance containing the converted data, or a failure if the conversion fails.
 */
internal fun TextComponentEntity.toTextComponent(): Result<TextComponent> = runCatching {
    // An empty config list passes and yields a TextComponent with no formats.
    val config = requireNotNull(config)
    val text =
        config.map { format ->
            requireNotNull(format.text)
            // A single format with null text aborts the map, so the whole component fails rather
            // than dropping just that entry.
            format.toSelfPromotionFormat()
        }
    val name = requireNotNull(name)
    TextComponent(
        name = name,
        linkTo = linkTo,
        text = text
    )
}
