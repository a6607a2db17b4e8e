/*
 * Renders a text message's attachments in one column that aligns to the start for incoming and the
 * end for outgoing messages. Images and videos get a fixed-size preview where a tap opens the
 * attachment and a long press records the item's index. A single remembered index holds which
 * image's dropdown menu is open, so at most one menu shows at a time. Videos also get a centered
 * play icon, a duration tag read on a background dispatcher, and upload progress text until the
 * upload has a remote path. Files get a clickable file preview.
 */
package messaging.ui

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.attachments3.AttachmentType
import com.fenlelia.libraries.common.android.PolarisFileProvider
import conversation.MessageDirection
import dagger.hilt.android.EntryPointAccessors
import fr.ixvator.domains.messaging.sendmessage.model.Attachment
import fr.ixvator.features.messagingconversation.models.MessageUiType
import image.RemoteImage
import app.tags.IntentTone
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.withContext
import tags.TagFilled
import theme.LocalColors
import theme.LocalShapes
import theme.LocalTypography

@Composable
fun renderAttachments(message: MessageUiType.Text, enabled: Modifier, onImageClick: (Attachment, Long) -> Unit, onAttachmentClick: (Attachment) -> Unit, onFileOpen: (Attachment) -> Unit) {
    // When the message has no attachment list, nothing is rendered, not even the empty column.
    val text = message.attachments ?: return
    // The context is needed to build content URIs for local video files.
    val overrideColor = androidx.compose.ui.platform.LocalContext.current
    // Index of the image whose menu is open, -1 when none
    val contentColor = androidx.compose.runtime.remember { androidx.compose.runtime.mutableIntStateOf(-1) }

    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = when (message.direction) {
            MessageDirection.IN -> Alignment.Start
            MessageDirection.OUT -> Alignment.End
        },
    ) {
        text.forEachIndexed { index, attachment ->
            onImageClick(attachment, requireNotNull(message.id))
            when (attachment.type) {
                AttachmentType.IMAGE -> Box {
                    // A long press stores this item's index, which opens the menu below for this
                    // image only.
                    renderImagePreview(attachment.generatedFile, enabled, { onAttachmentClick(attachment) }, { contentColor.intValue = index })
                    // The menu is expanded only when the stored index equals this item's index.
                    // Dismissing it resets the index to -1, which closes every menu.
                    DropdownMenu(
                        expanded = index == contentColor.intValue,
                        onDismissRequest = { contentColor.intValue = -1 },
                    ) {
                        // The menu items get the shared index state along with the file-open
                        // callback.
                        AttachmentMenuItems(onFileOpen, attachment, contentColor)
                    }
                }
                AttachmentType.VIDEO -> Column(horizontalAlignment = Alignment.End) {
                    Box {
                        renderImagePreview(attachment.generatedFile, enabled, { onAttachmentClick(attachment) }, { contentColor.intValue = index })
                        Surface(
                            modifier = Modifier.align(Alignment.Center),
                            shape = LocalShapes.current.full,
                        ) {
                            PlayIcon()
                        }
                        // The duration tag appears only when the generated file exists on disk.
                        // Its URI comes from PolarisFileProvider.
                        if (attachment.generatedFile.exists()) {
                            // Places the tag at the bottom-start corner, moved 8 dp right and 8 dp
                            // up.
                            val filePath = Modifier.align(Alignment.BottomStart).offset(8.dp, (-8).dp)
                            renderVideoDuration(PolarisFileProvider.getUriForFile(overrideColor, attachment.generatedFile), filePath)
                        }
                    }
                    val links = attachment.uploadProgress
                    // Progress shows only while a progress value exists and no remote path has
                    // been set yet. For example, progress 40 with a null remotePath shows the
                    // text, while a set remotePath hides it.
                    if (links != null && attachment.remotePath == null) {
                        Text(
                            text = stringResource(2132087709, attachment.uploadProgress ?: 0),
                            style = LocalTypography.current.small,
                            color = LocalColors.current.onSurface,
                        )
                    }
                }
                // File attachments use a plain click, with no long-press menu.
                AttachmentType.FILE -> renderFilePreview(attachment.generatedFile, message.direction, Modifier.clickable { onAttachmentClick(attachment) })
            }
        }
    }
}

/**
 * The given modifier comes first, then a fixed 250 by 200 dp size. The image is scaled to fit
 * inside without cropping. A tap calls the first callback and a long press calls the second.
 */
@Composable
fun renderImagePreview(binding: Any, enabled: Modifier, onAttachmentClick: () -> Unit, onAttachmentClick1: () -> Unit) {
    RemoteImage(
        binding,
        null,
        enabled.size(250.dp, 200.dp).combinedClickable(onLongClick = onAttachmentClick1, onClick = onAttachmentClick),
        contentScale = ContentScale.Fit,
    )
}

@Composable
fun renderVideoDuration(binding: Uri, enabled: Modifier) {
    val overrideColor = androidx.compose.ui.platform.LocalContext.current
    // Video duration in milliseconds, 0 until it is known
    val contentColor = androidx.compose.runtime.remember { androidx.compose.runtime.mutableLongStateOf(0L) }
    // The dispatcher is looked up once per composition through a Hilt entry point on the
    // application context.
    val dispatcher = androidx.compose.runtime.remember {
        val filePath = overrideColor.getApplicationContext()
        EntryPointAccessors.fromApplication(filePath, VideoDurationEntryPoint::class.java).dispatcher()
    }
    // Keyed on the URI, so a new URI cancels the running lookup and starts another.
    LaunchedEffect(binding) {
        contentColor.longValue = withContext(dispatcher) { overrideColor.videoDurationMillis(binding) }
    }
    // A duration of 0 or less, including the starting value, shows no tag.
    if (contentColor.longValue > 0) {
        val context = TimeUnit.MILLISECONDS
        // Minutes and the remainder seconds: 125000 ms gives 2 minutes, and 125 seconds modulo 60
        // gives 5 seconds.
        val colorPrimary = context.toMinutes(contentColor.longValue)
        val colorOnPrimary = context.toSeconds(contentColor.longValue) % 60
        TagFilled(enabled, IntentTone.Neutral) {
            Text(
                text = stringResource(2132087695, colorPrimary, colorOnPrimary),
                style = LocalTypography.current.caption.copy(color = LocalColors.current.onNeutralContainer),
            )
        }
    }
}
