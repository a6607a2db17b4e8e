/*
 * Builds a TextComponent from the entity's list of formats inside a Result; a null config or any
 * format without text fails the whole component instead of skipping that format.
 */
package fr.ixvator.usecases.selfpromotion.mapper.extensions

import fr.ixvator.repositories.selfpromotion.entities.widgets.TextComponentEntity
import fr.ixvator.usecases.selfpromotion.mapper.toSelfPromotionFormat
import fr.ixvator.usecases.selfpromotion.model.widgets.TextComponent

internal fun TextComponentEntity.toTextComponent(): Result<TextComponent?> {
    return runCatching {
        TextComponent(
            formats = requireNotNull(config).map {
                // Every format must carry a text
                requireNotNull(it.text)
                it.toSelfPromotionFormat()
            }
        )
    }
}
