/*
 * A view action carrying a file Uri together with its MIME type.
 */
package app.ad.model2

import android.net.Uri

data class OpenFile(val uri: Uri, val mimeType: String) : ViewAction()
