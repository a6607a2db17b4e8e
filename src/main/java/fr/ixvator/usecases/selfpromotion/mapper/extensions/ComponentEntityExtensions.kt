/*
 * Sends each widget entity to the converter for its subtype and turns any conversion failure into
 * null, so Configuration mapping can drop broken or unsupported widgets with mapNotNull.
 */
package fr.ixvator.usecases.selfpromotion.mapper.extensions

import fr.ixvator.repositories.selfpromotion.entities.widgets.ComponentEntity
import fr.ixvator.repositories.selfpromotion.entities.widgets.CountdownComponentEntity
import fr.ixvator.repositories.selfpromotion.entities.widgets.CtaComponentEntity
import fr.ixvator.repositories.selfpromotion.entities.widgets.ImageComponentEntity
import fr.ixvator.repositories.selfpromotion.entities.widgets.TextComponentEntity
import fr.ixvator.repositories.selfpromotion.entities.widgets.UnsupportedComponentEntity
import fr.ixvator.usecases.selfpromotion.model.widgets.Component

internal fun ComponentEntity.toComponent(): Component? {
    return when (val component = this) {
        is CountdownComponentEntity -> component.toCountdownComponent().getOrNull()
        is CtaComponentEntity -> component.toCtaComponent().getOrNull()
        is ImageComponentEntity -> component.toImageComponent().getOrNull()
        is TextComponentEntity -> component.toTextComponent().getOrNull()
        // This case is matched by equality, not by type, and the when has no else branch, so it
        // compiles only while these cases cover every ComponentEntity subtype.
        UnsupportedComponentEntity -> null
    }
}
