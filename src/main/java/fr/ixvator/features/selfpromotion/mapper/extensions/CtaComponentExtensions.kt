/*
 * Maps a domain call-to-action component to its UI form, taking button type and shape from its
 * style.
 */
package fr.ixvator.features.selfpromotion.mapper.extensions

import fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase.model.widgets.CtaComponent
import fr.ixvator.libraries.selfpromotioncore.ui.widgets.CtaUIComponent

internal fun CtaComponent.toCtaUIComponent() = CtaUIComponent(
    label = label,
    type = style.buttontype,
    shape = style.shape,
    linkTo = linkTo
)
