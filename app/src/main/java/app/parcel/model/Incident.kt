/*
 * Incident entry with a required description flag and a nullable photo tip flag, serializable
 * since every field is.
 */
package app.parcel.model

import java.io.Serializable

data class Incident(
    val id: String,
    val label: String,
    val descriptionRequired: Boolean,
    val displayPhotoTip: Boolean?
) : Serializable
