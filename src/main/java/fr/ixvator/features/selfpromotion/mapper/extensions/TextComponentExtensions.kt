/*
 * Builds a UI text component by converting each domain phrase in order and keeping the link.
 */
package fr.ixvator.features.selfpromotion.mapper.extensions

import fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase.model.widgets.TextComponent
import com.fenlelia.features.zalvavo.models.widgets.TextUIComponent

internal fun TextComponent.toTextUIComponent() = TextUIComponent(
    phrases = phrases.map { it.toUIPhrase() },
    linkTo = linkTo
)
