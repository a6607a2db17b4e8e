/*
 * State marker for opening an attachment option; its file and URI may each be null.
 */
package app.ad.model2

import android.net.Uri
import app.chat.ui2.IconOptionItem
import java.io.File

internal data class OpenAttachmentOption(
    val attachment: IconOptionItem,
    val file: File?,
    val uri: Uri?
) : StateMarker
