package fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase.mapper.extensions

import fr.ixvator.domains.selfpromotion.entities.widgets.ComponentEntity
import fr.ixvator.domains.selfpromotion.entities.widgets.CountdownComponentEntity
import fr.ixvator.domains.selfpromotion.entities.widgets.CtaComponentEntity
import fr.ixvator.domains.selfpromotion.entities.widgets.ImageComponentEntity
import fr.ixvator.domains.selfpromotion.entities.widgets.TextComponentEntity
import fr.ixvator.domains.selfpromotion.entities.widgets.UnsupportedComponentEntity
import fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase.model.widgets.Component

/**
 * Converts a [ComponentEntity] into a domain [Component].
 *
 * This function handles the mapping for each type of component, represented by different entity
 * classes. If the mapping process fails or the component type is unsupported, it returns `null`.
 *
 * @return A [Component], or `null`
 */
internal fun ComponentEntity.toComponent(): Component? =
    when (this) {
        is CountdownComponentEntity -> this.toCountdownComponent().getOrNull()
        is CtaComponentEntity -> this.toCtaComponent().getOrNull()
        is ImageComponentEntity -> this.toImageComponent().getOrNull()
        is TextComponentEntity -> this.toTextComponent().getOrNull()
        // UnsupportedComponentEntity is matched as an object, not by type. Because the when is
        // exhaustive with no else branch, a new ComponentEntity subtype will fail to compile here
        // until it is mapped. Every failed conversion also collapses to null, so the cause of the
        // failure is lost.
        UnsupportedComponentEntity -> null
    }
