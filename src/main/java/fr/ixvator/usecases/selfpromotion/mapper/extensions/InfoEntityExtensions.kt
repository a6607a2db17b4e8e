/*
 * Maps an info entity to Info without failing: a null label stays null, the colour falls back to
 * GREY, and the hidden flag passes through as is.
 */
package fr.ixvator.usecases.selfpromotion.mapper.extensions

import fr.ixvator.repositories.selfpromotion.entities.widgets.InfoEntity
import fr.ixvator.usecases.selfpromotion.mapper.toSelfPromotionColor
import fr.ixvator.usecases.selfpromotion.mapper.toSelfPromotionTextFormatting
import fr.ixvator.usecases.selfpromotion.model.SelfPromotionColor
import fr.ixvator.usecases.selfpromotion.model.widgets.Info

internal fun InfoEntity.toInfo(): Info {
    return Info(
        label = label?.toSelfPromotionTextFormatting(),
        color = color.toSelfPromotionColor(fallback = SelfPromotionColor.GREY),
        hidden = hidden,
    )
}
