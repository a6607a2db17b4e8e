/*
 * Maps an image widget entity to an ImageComponent inside a Result, failing when the config or its
 * URL is null, while the alt text may stay null.
 */
package fr.ixvator.usecases.selfpromotion.mapper.extensions

import fr.ixvator.repositories.selfpromotion.entities.widgets.ImageComponentEntity
import fr.ixvator.usecases.selfpromotion.model.widgets.ImageComponent

internal fun ImageComponentEntity.toImageComponent(): Result<ImageComponent?> {
    return runCatching {
        val imageConfig = requireNotNull(config)
        ImageComponent(
            url = requireNotNull(imageConfig.url),
            alt = imageConfig.alt
        )
    }
}
