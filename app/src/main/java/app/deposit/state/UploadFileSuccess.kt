/*
 * Reports an uploaded file's name and URL as ContentState, both held as plain strings.
 */
package app.deposit.state

data class UploadFileSuccess(
    val fileName: String,
    val url: String,
) : ContentState
