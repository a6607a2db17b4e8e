/*
 * Draws an outlined plus-icon button whose enabled state and tap action come wholly from the
 * caller, so it keeps no state of its own.
 */
package fr.ixvator.features.messagingconversation.ui.components.replybar

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.fenlelia.spark.components.iconbuttons.IconButtonIntent
import com.fenlelia.spark.components.iconbuttons.IconButtonOutlined
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.plus

import fr.ixvator.features.messagingconversation.R

@Composable
internal fun AddAttachmentsButton(
    enabled: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The content description gives screen readers a localized label, since the button shows only
    // an icon and no text.
    IconButtonOutlined(
        icon = SparkIcons.plus,
        onClick = onClick,
        modifier = modifier,
        intent = IconButtonIntent.Neutral,
        enabled = enabled,
        contentDescription = stringResource(R.string.messagingconversation_actions_add_attachments),
    )
}
