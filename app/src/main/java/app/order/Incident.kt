/*
 * Describes one incident type and which inputs it requires: a description, photo uploads, and an
 * optional photo tip.
 */
package app.order

data class Incident(
    val id: String,
    val label: String,
    val descriptionRequired: Boolean,
    val displayPhotoTip: Boolean?,
    val photoUploadRequired: Boolean
)
