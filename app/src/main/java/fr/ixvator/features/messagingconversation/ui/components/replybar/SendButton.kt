/*
 * Shows the reply bar's send action as a filled icon button with the Main intent. It passes clicks
 * directly to onSend and takes its enabled state from the caller.
 */
package fr.ixvator.features.messagingconversation.ui.components.replybar

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.components.iconbuttons.IconButtonFilled
import com.fenlelia.spark.components.iconbuttons.IconButtonIntent
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.sendFill
import fr.ixvator.features.messagingconversation.R

@Composable
fun SendButton(
    enabled: Boolean,
    modifier: Modifier = Modifier,
    onSend: () -> Unit,
) {
    // The content description comes from a string resource, so screen readers announce a localized
    // label for this icon-only button.
    IconButtonFilled(
        icon = SparkIcons.sendFill,
        onClick = onSend,
        modifier = modifier,
        intent = IconButtonIntent.Main,
        enabled = enabled,
        contentDescription = stringResource(id = R.string.messagingconversation_actions_send_message),
    )
}
