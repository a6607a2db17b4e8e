package fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase.mapper.extensions

import fr.ixvator.domains.selfpromotion.entities.widgets.CtaComponentEntity
import fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase.model.SelfPromotionButtonStyle
import fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase.model.widgets.CtaComponent

/**
 * Converts a [CtaComponentEntity] into a [CtaComponent] domain model.
 *
 * This function extracts the configuration and name from the [CtaComponentEntity] and creates
 * a new [CtaComponent] instance. The `label` from the config is mapped to the `CtaComponent`'s label,
 * and the `style` is converted to a [SelfPromotionButtonStyle] or defaults to `OUTLINED` if not provided.
 * The result is a failure if required fields such as config, name, label or linkTo are missing.
 *
 * @return A [CtaComponent] instance containing the converted call-to-action data.
 */
internal fun CtaComponentEntity.toCtaComponent(): Result<CtaComponent> =
    runCatching {
        // Unlike the image and countdown mappers, a CTA requires linkTo, since a button without a
        // target is rejected. Any missing field makes the whole Result a failure.
        val config = requireNotNull(config)
        val name = requireNotNull(name)
        val label = requireNotNull(config.label)
        val linkTo = requireNotNull(linkTo)
        // An unknown style name is only replaced by OUTLINED if fromStyleName returns null; if it
        // throws, runCatching turns the whole CTA into a failure.
        CtaComponent(
            name = name,
            linkTo = linkTo,
            label = label,
            style = config.style?.let { SelfPromotionButtonStyle.fromStyleName(it) }
                ?: SelfPromotionButtonStyle.OUTLINED
        )
    }
