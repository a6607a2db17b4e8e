/*
 * Shows a prompt asking whether to save the card just entered, and reports the user's answer
 * through one callback. The composable keeps no state of its own: the filled button passes true
 * and the outlined button passes false, and the caller decides what follows, including hiding this
 * view. Each press triggers the callback again, so any guard against repeated answers belongs to
 * the caller.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.methods.card.composable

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
import fr.ixvator.features.selectpaymentmethod.split.R

/**
 * The caller's modifier is applied only to the outer surface, so it sets the placement and size of
 * the whole prompt while the inner layout keeps its own padding.
 */
@Composable
fun AskSaveCard(
    onSaveCardResult: (saveCard: Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // RoundedCornerShape with two values sets only topStart and topEnd to 8dp, leaving both bottom
    // corners square.
    Surface(
        modifier = modifier
            .fillMaxWidth(),
        shape = RoundedCornerShape(8.dp, 8.dp)
    ) {
        // The 16dp horizontal padding sits inside the full-width surface, so the title, the text
        // row and both buttons line up on the same inset edges.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            VerticalSpacer(24.dp)
            Text(
                text = stringResource(R.string.select_payment_method_split_save_card_dialog_title),
                color = SparkTheme.colors.onSurface,
                style = SparkTheme.typography.headline1
            )
            VerticalSpacer(16.dp)
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A 32dp box clipped to the theme's full shape and filled with the container
                // colour forms the backdrop for the security icon.
                Box(
                    modifier = Modifier
                        .size(32.dp)
                        .clip(SparkTheme.shapes.full)
                        .background(SparkTheme.colors.mainContainer),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Modifier.align(Alignment.Center) overrides the box's TopStart
                    // contentAlignment for this child, so the icon is centred in the 32dp
                    // backdrop.
                    Icon(
                        sparkIcon = SparkIcons.securityOutline,
                        contentDescription = stringResource(R.string.select_payment_method_split_save_card_dialog_secured_payment_content_description),
                        modifier = Modifier.align(Alignment.Center),
                        tint = SparkTheme.colors.onMainContainer,
                        size = IconSize.Small
                    )
                }
                HorizontalSpacer(16.dp)
                Text(
                    text = stringResource(R.string.select_payment_method_split_save_card_dialog_description),
                    color = SparkTheme.colors.onSurface,
                    style = SparkTheme.typography.body2
                )
            }
            VerticalSpacer(24.dp)
            // Saving is the primary action: onSaveCardResult(true).
            ButtonFilled(
                onClick = { onSaveCardResult(true) },
                text = stringResource(R.string.select_payment_method_split_save_card_dialog_action_save_card),
                modifier = Modifier.fillMaxWidth()
            )
            VerticalSpacer(16.dp)
            // Declining uses the outlined button with the Support intent, which gives it less
            // visual weight, and reports false.
            ButtonOutlined(
                onClick = { onSaveCardResult(false) },
                text = stringResource(R.string.select_payment_method_split_save_card_dialog_action_later),
                modifier = Modifier.fillMaxWidth(),
                intent = ButtonIntent.Support
            )
            // Bottom spacing below the last button.
            VerticalSpacer(16.dp)
        }
    }
}
