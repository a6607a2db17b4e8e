package fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase.mapper.extensions

import fr.ixvator.domains.selfpromotion.entities.widgets.InfoEntity
import fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase.model.widgets.Info

/**
 * Converts a [InfoEntity] into an [Info] domain model.
 *
 * @return An [Info] instance containing the converted info component data.
 */
internal fun InfoEntity.toInfo() = Info(
    title = title,
    label = label,
    tooltip = tooltip
)
