/*
 * Stateless composable that asks the user whether to save their card. It draws a full-width
 * surface with rounded top corners, a title, a row pairing a round security icon with a
 * description, and two full-width buttons. Clicks go straight to the two callbacks, so the caller
 * decides what saving or postponing does and when the panel is shown or hidden.
 */
package fr.ixvator.features.selectpaymentmethodold.ui.methods.card.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.securityOutline
import fr.ixvator.features.selectpaymentmethodold.R

@Composable
fun AskSaveCard(
    onSaveCardClick: () -> Unit,
    onLaterClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first and fillMaxWidth is chained after it. Only the top two
    // corners are rounded by 8dp, and the bottom corners stay square.
    Surface(modifier = modifier.fillMaxWidth(), shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // 24dp of space above the title and below the buttons' block, against 16dp between
            // inner elements and at the very bottom.
            VerticalSpacer(height = 24.dp)
            Text(
                text = stringResource(R.string.select_payment_method_old_save_card_dialog_title),
                color = SparkTheme.colors.onSurface,
                style = SparkTheme.typography.headline1
            )
            VerticalSpacer(height = 16.dp)
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // clip runs before background, so the container colour is painted inside the full
                // (circular) shape; swapping the two calls would paint a square 32dp background.
                Box(
                    modifier = Modifier
                        .size(32.dp)
                        .clip(SparkTheme.shapes.full)
                        .background(SparkTheme.colors.mainContainer),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The icon's own align(Alignment.Center) overrides the Box's TopStart content
                    // alignment, so the icon sits centred in the circle. The content description
                    // gives screen readers a label for it.
                    Icon(
                        sparkIcon = SparkIcons.securityOutline,
                        contentDescription = stringResource(
                            R.string.select_payment_method_old_save_card_dialog_secured_payment_content_description
                        ),
                        modifier = Modifier.align(Alignment.Center),
                        tint = SparkTheme.colors.onMainContainer,
                        size = IconSize.Small
                    )
                }
                HorizontalSpacer(width = 16.dp)
                Text(
                    text = stringResource(R.string.select_payment_method_old_save_card_dialog_description),
                    color = SparkTheme.colors.onSurface,
                    style = SparkTheme.typography.body2
                )
            }
            VerticalSpacer(height = 24.dp)
            // Filled button for the main action, calling onSaveCardClick with no argument.
            ButtonFilled(
                onClick = onSaveCardClick,
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.select_payment_method_old_save_card_dialog_action_save_card)
            )
            VerticalSpacer(height = 16.dp)
            // Outlined button with the Support intent, so the postpone action is styled with less
            // emphasis than the save button.
            ButtonOutlined(
                onClick = onLaterClick,
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.select_payment_method_old_save_card_dialog_action_later),
                intent = ButtonIntent.Support
            )
            VerticalSpacer(height = 16.dp)
        }
    }
}
