/*
 * Builds the full-screen feedback screens of the ad report flow in Jetpack Compose: a top bar with
 * a title and close icon, a centered illustration with optional text below it, and a bottom bar
 * holding one full-width filled button. AdReportFeedback is the shared layout. AdReportError and
 * AdReportSuccess fill it with their own resource strings and drawables, and AdReportLoadingError
 * narrows the error case to a fixed message. No state is kept here; each callback is handed
 * straight down, so the caller decides what close, retry and the action button do.
 */
package fr.ixvator.features.adreport.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconButton
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.Close
import com.fenlelia.spark.icons.SparkIcons
import fr.ixvator.features.adreport.R
import fr.ixvator.libraries.compose.common.SpaceSize
import com.fenlelia.spark.icons.close

@Composable
fun AdReportTopBar(
    title: String,
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The title and actions slots delegate to the two helpers below, so the bar's text style and
    // close button are set in one place.
    TopAppBar(
        title = { AdReportTopBarTitle(title) },
        modifier = modifier,
        actions = { AdReportTopBarActions(onCloseClick) }
    )
}

@Composable
fun AdReportTopBarTitle(
    title: String,
    modifier: Modifier = Modifier
) {
    // One line with an ellipsis cuts a long title short instead of letting it wrap onto extra
    // lines in the bar.
    Text(
        text = title,
        style = SparkTheme.typography.headline2,
        modifier = modifier,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}

@Composable
fun RowScope.AdReportTopBarActions(
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    IconButton(
        onClick = onCloseClick,
        modifier = modifier
    ) {
        Icon(SparkIcons.Close, contentDescription = null)
    }
}

@Composable
fun AdReportActionButton(
    text: String,
    isEnabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The elevation reuses the xlarge spacing value, lifting the button bar above the content
    // area.
    Surface(
        modifier = modifier,
        elevation = SpaceSize.xlarge,
    ) {
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top,
            modifier = Modifier.padding(
                horizontal = SpaceSize.large,
                vertical = 12.dp
            )
        ) {
            // When isEnabled is false, the button is drawn disabled and does not call onClick.
            ButtonFilled(
                onClick = onClick,
                text = text,
                intent = ButtonIntent.Main,
                modifier = Modifier.fillMaxWidth(),
                enabled = isEnabled
            )
        }
    }
}

@Composable
fun AdReportError(
    message: String,
    onCloseClick: () -> Unit,
    onRetryClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The message argument goes into the description slot, styled as body1, while the message slot
    // stays null, so an error screen shows one line of text under its image.
    AdReportFeedback(
        title = stringResource(id = R.string.adreport_wizard_error_title),
        description = message,
        imageRes = R.drawable.adreport_error_image,
        actionText = stringResource(id = R.string.adreport_wizard_error_action),
        onCloseClick = onCloseClick,
        onActionClick = onRetryClick,
        modifier = modifier
    )
}

@Composable
fun AdReportLoadingError(
    onCloseClick: () -> Unit,
    onRetryClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The same retry and close callbacks pass through unchanged; only the text is fixed to the
    // loading-failure string.
    AdReportError(
        message = stringResource(id = R.string.adreport_wizard_loading_error_msg),
        onCloseClick = onCloseClick,
        onRetryClick = onRetryClick,
        modifier = modifier
    )
}

@Composable
fun AdReportFeedback(
    title: String,
    @DrawableRes imageRes: Int,
    actionText: String,
    onCloseClick: () -> Unit,
    onActionClick: () -> Unit,
    modifier: Modifier = Modifier,
    message: String? = null,
    description: String? = null
) {
    // The bottom button is always built with isEnabled set to true, so every feedback screen has a
    // clickable action.
    Scaffold(
        topBar = { AdReportTopBar(title, onCloseClick) },
        bottomBar = { AdReportActionButton(actionText, true, onActionClick, Modifier.fillMaxWidth()) },
        modifier = modifier
    ) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .padding(SpaceSize.xlarge)
                .fillMaxSize()
        ) {
            // imageRes must name a vector drawable, because it is loaded as an ImageVector and not
            // as a bitmap.
            Illustration(
                imageVector = ImageVector.vectorResource(id = imageRes),
                contentDescription = null
            )
            VerticalSpacer(SpaceSize.xlarge)
            // Both texts are optional and stack in this order. Success passes both, giving a
            // subhead line then a body1 line. Error passes only description, giving one body1
            // line. With both null, only the illustration shows.
            if (message != null) {
                Text(
                    text = message,
                    style = SparkTheme.typography.subhead,
                    textAlign = TextAlign.Center,
                    color = SparkTheme.colors.onSurface
                )
            }
            if (description != null) {
                Text(
                    text = description,
                    style = SparkTheme.typography.body1,
                    textAlign = TextAlign.Center,
                    color = SparkTheme.colors.onSurface
                )
            }
        }
    }
}

@Composable
fun AdReportSuccess(
    message: String,
    description: String,
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The action button and the close icon share one callback, so on success either one simply
    // closes the flow.
    AdReportFeedback(
        title = stringResource(id = R.string.adreport_wizard_success_title),
        imageRes = R.drawable.adreport_success_image,
        actionText = stringResource(id = R.string.adreport_wizard_success_action),
        onCloseClick = onCloseClick,
        onActionClick = onCloseClick,
        message = message,
        description = description,
        modifier = modifier
    )
}

/**
 * Holds a composable that draws the close icon through the sparkIcon parameter, with no content
 * description.
 */
private val lambda1: @Composable () -> Unit =
    @Composable { Icon(sparkIcon = SparkIcons.close, contentDescription = null) }
