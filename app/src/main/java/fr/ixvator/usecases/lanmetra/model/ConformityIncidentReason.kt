/*
 * Holds one incident reason, with flags for requiring a description and showing a photo tip.
 */
package fr.ixvator.usecases.lanmetra.model

data class ConformityIncidentReason(
    val id: String,
    val label: String,
    val descriptionRequired: Boolean,
    val displayPhotoTip: Boolean,
)
