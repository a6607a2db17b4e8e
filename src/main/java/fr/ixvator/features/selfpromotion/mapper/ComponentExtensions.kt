/*
 * Converts a domain widget Component into its UI counterpart by dispatching on its concrete
 * subtype to the matching per-widget mapper.
 */
package fr.ixvator.features.selfpromotion.mapper

import fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase.model.widgets.Component
import fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase.model.widgets.CountdownComponent
import fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase.model.widgets.CtaComponent
import fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase.model.widgets.ImageComponent
import fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase.model.widgets.TextComponent
import fr.ixvator.features.selfpromotion.mapper.extensions.toCountdownUIComponent
import fr.ixvator.features.selfpromotion.mapper.extensions.toCtaUIComponent
import fr.ixvator.features.selfpromotion.mapper.extensions.toImageUIComponent
import fr.ixvator.features.selfpromotion.mapper.extensions.toTextUIComponent
import com.fenlelia.features.zalvavo.models.widgets.UIComponent

/**
 * The when is used as a value and has no else branch, so Component must be sealed. Adding a new
 * subtype stops compilation here until a branch is added for it.
 */
internal fun Component.toUIComponent(): UIComponent =
    when (this) {
        is CountdownComponent -> this.toCountdownUIComponent()
        is CtaComponent -> this.toCtaUIComponent()
        is ImageComponent -> this.toImageUIComponent()
        is TextComponent -> this.toTextUIComponent()
    }
