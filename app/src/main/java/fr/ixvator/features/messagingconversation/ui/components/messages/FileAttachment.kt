/*
 * Renders a message's file attachment as a bordered card holding a document icon, the file's
 * display name and its formatted size. FileAttachment picks the border shape and icon colours from
 * the message direction. A null direction shares the incoming colours but gets the small theme
 * shape. The name comes from getTitle, which turns the file into a FileProvider uri, asks the
 * content resolver for its name and URL-decodes it. If that fails it returns null, which is shown
 * as empty text.
 */
package fr.ixvator.features.messagingconversation.ui.components.messages

import android.content.Context
import android.text.format.Formatter
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.fenlelia.libraries.common.android.PolarisFileProvider.Companion.asFileProviderUri
import com.fenlelia.libraries.logger.Logger
import com.fenlelia.libraries.logger.asLog
import com.fenlelia.libraries.logger.tag
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.cvOutline
import com.fenlelia.spark.tokens.EmphasizeMedium
import com.fenlelia.spark.tokens.dim1
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.common.extensions.getFileName
import fr.ixvator.features.messagingconversation.R
import fr.ixvator.features.messagingconversation.models.MessageUiType
import java.io.File
import java.net.URLDecoder

@Composable
fun FileAttachment(
    file: File,
    direction: MessageUiType.Direction?,
    modifier: Modifier = Modifier
) {
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier
            .border(
                width = 1.dp,
                color = SparkTheme.colors.outline,
                shape = when (direction) {
                    null -> SparkTheme.shapes.small
                    MessageUiType.Direction.IN -> messageShape(isIncoming = true)
                    MessageUiType.Direction.OUT -> messageShape(isIncoming = false)
                }
            )
    ) {
        Row(
            modifier = Modifier.padding(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            Surface(
                color = when (direction) {
                    // Null and incoming share the variant background, so only outgoing attachments
                    // get the main-container palette.
                    null,
                    MessageUiType.Direction.IN -> SparkTheme.colors.backgroundVariant
                    MessageUiType.Direction.OUT -> SparkTheme.colors.mainContainer
                },
                shape = SparkTheme.shapes.small
            ) {
                Icon(
                    SparkIcons.cvOutline,
                    contentDescription = null,
                    tint = when (direction) {
                        null,
                        MessageUiType.Direction.IN -> SparkTheme.colors.onBackgroundVariant
                        MessageUiType.Direction.OUT -> SparkTheme.colors.main
                    },
                    modifier = Modifier
                        .padding(8.dp)
                        .size(24.dp)
                )
            }
            Column(
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start
            ) {

                // The context is read here because both the title lookup and the size formatter
                // need it.
                val context = LocalContext.current

                // The title is capped at one line and 205dp, so long file names ellipsize. A null
                // result from getTitle becomes an empty string.
                Text(
                    text = file.getTitle(context = context).orEmpty(),
                    style = SparkTheme.typography.caption.highlight,
                    color = SparkTheme.colors.onSurface,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    modifier = Modifier.widthIn(max = 205.dp)
                )

                // File.length() returns 0 for a missing file, so a missing attachment shows a zero
                // size rather than failing. Short formatting gives output like about "1.5 MB" for
                // 1,500,000 bytes, depending on locale.
                val fileSize = Formatter.formatShortFileSize(
                    context,
                    file.length()
                )

                EmphasizeMedium {
                    // The formatted size is passed as the argument of the localized size string.
                    Text(
                        text = stringResource(
                            id = R.string.messagingconversation_attachment_size,
                            fileSize
                        ),
                        style = SparkTheme.typography.caption,
                        color = SparkTheme.colors.onBackground.dim1,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
        }
    }
}

fun File.getTitle(context: Context): String? = try {
    val uri = asFileProviderUri(file = this, context = context)
    // Decoding restores percent-encoded names, such as "my%20cv.pdf" to "my cv.pdf". URLDecoder
    // also turns "+" into a space. A malformed escape such as "%zz" throws
    // IllegalArgumentException, which the catch below handles.
    URLDecoder.decode(uri.getFileName(context.contentResolver), "UTF-8")
} catch (illegalStateException: IllegalArgumentException) {
    // Only IllegalArgumentException is caught and logged under this file's tag; other exceptions
    // from the uri or name lookup propagate to the caller.
    Logger.e(
        tag = this.tag(),
        error = illegalStateException.asLog()
    )
    // Returning null lets the composable render an empty title instead of crashing.
    null
}
