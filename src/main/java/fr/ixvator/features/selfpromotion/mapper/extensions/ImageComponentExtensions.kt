/*
 * Copies a domain image component's URL, alt text and link into the UI image component.
 */
package fr.ixvator.features.selfpromotion.mapper.extensions

import fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase.model.widgets.ImageComponent
import fr.ixvator.libraries.selfpromotioncore.ui.widgets.ImageUIComponent

internal fun ImageComponent.toImageUIComponent() = ImageUIComponent(
    url = url,
    alt = alt,
    linkTo = linkTo
)
