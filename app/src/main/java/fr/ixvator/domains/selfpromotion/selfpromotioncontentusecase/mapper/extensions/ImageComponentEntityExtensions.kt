package fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase.mapper.extensions

import fr.ixvator.domains.selfpromotion.entities.widgets.ImageComponentEntity
import fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase.model.widgets.ImageComponent

/**
 * Converts an [ImageComponentEntity] into an [ImageComponent] domain model.
 *
 * @return An [ImageComponent] instance containing the converted image component data.
 */
internal fun ImageComponentEntity.toImageComponent(): Result<ImageComponent> = runCatching {
    // The image URL is mandatory, while alt and linkTo may be null.
    val config = requireNotNull(config)
    val name = requireNotNull(name)
    val url = requireNotNull(config.url)
    ImageComponent(
        name = name,
        linkTo = linkTo,
        url = url,
        alt = config.alt
    )
}
