/*
 * Holds the id, upload time, file name and URL of one uploaded resume, as a LayoutSpacer state.
 */
package app.layout5

data class Loaded(
    val id: String,
    val uploadedAt: String,
    val resumeFileName: String,
    val fileUrl: String,
) : LayoutSpacer()
