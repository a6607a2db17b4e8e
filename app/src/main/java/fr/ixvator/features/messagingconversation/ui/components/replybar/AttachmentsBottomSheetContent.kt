/*
 * Renders the attachment picker shown in a bottom sheet: a headline, then one clickable row per
 * attachment option, each with its icon and label. Tapping a row passes that row's
 * AttachmentOption to onResult. The composable holds no state and leaves handling and dismissal to
 * the caller.
 */
package fr.ixvator.features.messagingconversation.ui.components.replybar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import fr.ixvator.features.messagingconversation.R

@Composable
internal fun AttachmentsBottomSheetContent(
    onResult: (AttachmentOption) -> Unit
) {
    // This list sets both which options appear and their top-to-bottom order. It is rebuilt on
    // every recomposition, which is cheap because it holds only three fixed entries.
    val options = listOf(
        AttachmentOption.OpenCamera,
        AttachmentOption.OpenGallery,
        AttachmentOption.OpenDocuments
    )

    Column(
        modifier = Modifier.padding(vertical = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            modifier = Modifier.padding(horizontal = 16.dp),
            text = stringResource(R.string.messagingconversation_attachments_title),
            style = SparkTheme.typography.headline2,
        )
        VerticalSpacer(24.dp)
        // Because clickable is applied before padding, the whole padded row is the touch target,
        // not just the icon and text. Nothing prevents repeated taps, so onResult may fire more
        // than once.
        options.forEach { item ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onResult(item) }
                    .padding(12.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The null content description leaves the icon unlabelled, so accessibility
                // services rely on the adjacent label text.
                Icon(item.icon, null, size = IconSize.Medium)
                Text(text = stringResource(item.stringRes), style = SparkTheme.typography.body1)
            }
        }
    }
}
