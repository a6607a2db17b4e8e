/*
 * Shows a scrollable modal that explains KYC: a close icon button in the top-right corner over a
 * centered illustration, then four titled text sections and a full-width confirm button. The modal
 * keeps no state of its own. Both actions come in as callbacks, so the caller decides what closing
 * or confirming does. All visible text is read from string resources, so it follows the app's
 * current locale.
 */
package com.fenlelia.libraries.kyc.compose.modal

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.libraries.kyc.R
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconButton
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.Close
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.tokens.Layout
import com.fenlelia.spark.tokens.dim2

/**
 * The caller's modifier is applied only to the outer Surface. Inner layouts start from a fresh
 * Modifier, so the caller sets the modal's size and placement without changing how its content is
 * laid out.
 */
@Composable
internal fun KycKnowMoreModal(
    onCloseClick: () -> Unit,
    onConfirmClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Surface(modifier = modifier) {
        // The long body texts can be taller than the screen, so the whole content scrolls. Without
        // this the confirm button at the end could be unreachable. rememberScrollState keeps the
        // scroll position across recompositions.
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState())
        ) {
            Box(modifier = Modifier.fillMaxWidth()) {
                // The close button and the illustration share one Box, so they are drawn on top of
                // each other. The close button is pinned to the top-end corner.
                IconButton(
                    onClick = onCloseClick,
                    modifier = Modifier.align(Alignment.TopEnd),
                ) {
                    // The tint is derived from the surrounding content color, so the icon adapts
                    // to the surface it sits on. The string resource gives screen readers a label
                    // for the button.
                    Icon(
                        sparkIcon = SparkIcons.Close,
                        contentDescription = stringResource(id = R.string.kyc_modal_know_more_action_close),
                        tint = LocalContentColor.current.dim2,
                        size = IconSize.Small,
                    )
                }
                // The null contentDescription marks the image as decorative, so screen readers
                // skip it. The 56dp top padding moves it below the close button so the two don't
                // overlap.
                Illustration(
                    drawableRes = R.drawable.kyc_modal_know_more_illus,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(top = 56.dp)
                        .align(Alignment.Center),
                )
            }
            VerticalSpacer(24.dp)
            // The body margin pads only the text column, so the illustration row above keeps the
            // full width.
            Column(modifier = Modifier.padding(horizontal = Layout.bodyMargin)) {
                // Why KYC ?
                Text(
                    text = stringResource(id = R.string.kyc_modal_know_more_why_title),
                    style = SparkTheme.typography.headline1
                )
                // Each title is 8dp above its body, and each section is 24dp from the next.
                VerticalSpacer(8.dp)
                Text(
                    text = stringResource(id = R.string.kyc_modal_know_more_why_body),
                    style = SparkTheme.typography.body1
                )
                VerticalSpacer(24.dp)
                // How KYC ?
                Text(
                    text = stringResource(id = R.string.kyc_modal_know_more_how_title),
                    style = SparkTheme.typography.headline1
                )
                VerticalSpacer(8.dp)
                Text(
                    text = stringResource(id = R.string.kyc_modal_know_more_how_body),
                    style = SparkTheme.typography.body1
                )
                VerticalSpacer(24.dp)
                // Important
                Text(
                    text = stringResource(id = R.string.kyc_modal_know_more_important_title),
                    style = SparkTheme.typography.headline1
                )
                VerticalSpacer(8.dp)
                Text(
                    text = stringResource(id = R.string.kyc_modal_know_more_important_body),
                    style = SparkTheme.typography.body1
                )
                VerticalSpacer(24.dp)
                // What if ?
                Text(
                    text = stringResource(id = R.string.kyc_modal_know_more_what_if_title),
                    style = SparkTheme.typography.headline1
                )
                VerticalSpacer(8.dp)
                Text(
                    text = stringResource(id = R.string.kyc_modal_know_more_what_if_body),
                    style = SparkTheme.typography.body1
                )
                VerticalSpacer(24.dp)
                // Confirm button
                ButtonFilled(
                    text = stringResource(id = R.string.kyc_modal_know_more_action_confirm),
                    onClick = onConfirmClick,
                    modifier = Modifier.fillMaxWidth(),
                )
                // This trailing spacer keeps the confirm button away from the bottom edge when the
                // content is scrolled to its end.
                VerticalSpacer(24.dp)
            }
        }
    }
}
