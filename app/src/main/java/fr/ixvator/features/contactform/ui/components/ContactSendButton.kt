/*
 * Shows the contact form's send action as a filled, main-intent icon button with the send icon.
 */
package fr.ixvator.features.contactform.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenlelia.spark.components.iconbuttons.IconButtonFilled
import com.fenlelia.spark.components.iconbuttons.IconButtonIntent
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.sendFill

@Composable
internal fun SendButton(
    enabled: Boolean,
    onSend: () -> Unit,
    isLoading: Boolean,
    modifier: Modifier = Modifier
) {
    // Click, enabled and loading state pass straight through, so the caller decides when sending
    // is allowed.
    IconButtonFilled(
        icon = SparkIcons.sendFill,
        onClick = onSend,
        modifier = modifier,
        intent = IconButtonIntent.Main,
        enabled = enabled,
        isLoading = isLoading
    )
}
