/*
 * Maps incident responses to conformity incident reasons in the same order, copying each field
 * directly, and exposes the file to Java as ConformityIncidentReasonKt.
 */
@file:JvmName("ConformityIncidentReasonKt")

package fr.ixvator.usecases.lanmetra.model

import fr.ixvator.repositories.lanmetra.entities.IncidentResponse

fun List<IncidentResponse>.toConformityIncidentReason(): List<ConformityIncidentReason> =
    this.map {
        ConformityIncidentReason(
            id = it.id,
            label = it.label,
            descriptionRequired = it.descriptionRequired,
            displayPhotoTip = it.displayPhotoTip ?: false,
        )
    }
