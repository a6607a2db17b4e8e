/*
 * Maps each of the three equipment answers onto the matching equipment status, case for case.
 */
package fr.ixvator.features.heavymachinerytransport.impl.model

import app.equipment.EquipmentStatus

internal fun EquipmentAnswer.toEquipmentAnswerValue() = when (this) {
    EquipmentAnswer.WithEquipment -> EquipmentStatus.WithEquipment
    EquipmentAnswer.WithoutEquipment -> EquipmentStatus.WithoutEquipment
    EquipmentAnswer.Unknown -> EquipmentStatus.Unknown
}
