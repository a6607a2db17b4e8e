/*
 * Shows a full-screen feedback page with a close icon at the top, a scrollable illustration with a
 * title and detail text in the middle, and a full-width button at the bottom. The screen keeps no
 * state of its own apart from the column's scroll position. Both clicks go straight to the two
 * callbacks the caller passes in.
 */
package fr.ixvator.holidayscore.ui.compose.adBookable

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconButton
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import fr.ixvator.holidayscore.R
import fr.ixvator.libraries.compose.common.SpaceSize

@Composable
fun AdBookableFeedbackScreen(
    onCloseButtonClick : () -> Unit,
    onUpdateCalendarButtonClick : () -> Unit,
    modifier: Modifier = Modifier
) {
    Scaffold(
        modifier = modifier,
        topBar = {
            TopBar(onDismissButtonClick = onCloseButtonClick)
        },
        bottomBar = {
            BottomBar(onUpdateCalendarButtonClick = onUpdateCalendarButtonClick)
        },
    ) {
        // The Scaffold's inner padding is applied here so the scrolling column is not drawn under
        // the top app bar or the bottom button.
        Content(Modifier.padding(it))
    }
}

@Composable
private fun TopBar(
    onDismissButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The title slot is an empty lambda, so the bar shows only the close icon as its navigation
    // icon.
    TopAppBar(
        title = { },
        modifier = modifier,
        navigationIcon = {
            IconButton(onClick = onDismissButtonClick) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_data_close),
                    contentDescription = stringResource(R.string.holidayscore_common_close_content_description),
                    tint = SparkTheme.colors.primary
                )
            }
        }
    )
}

/**
 * The modifier parameter comes before the callback, so callers pass the callback by name, as the
 * Scaffold call does.
 */
@Composable
private fun BottomBar(
    modifier: Modifier = Modifier,
    onUpdateCalendarButtonClick: () -> Unit
) {
    // Padding is applied after fillMaxWidth, so the button spans the full width minus the large
    // spacing on each side.
    ButtonFilled(
        onClick = onUpdateCalendarButtonClick,
        text = stringResource(R.string.holidayscore_ad_bookable_feedback_button),
        modifier = modifier
            .fillMaxWidth()
            .padding(SpaceSize.large),
    )
}

@Composable
private fun Content(
    modifier: Modifier = Modifier
) {
    // Padding comes before verticalScroll, so the inset sits outside the scroll container and
    // stays fixed while the content scrolls.
    Column(
        modifier = modifier
            .padding(SpaceSize.large)
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Illustration(
            R.drawable.holidayscore_img_ad_bookable,
            stringResource(R.string.holidayscore_ad_bookable_img_content_description),
        )
        VerticalSpacer(SpaceSize.large)
        Text(
            text = stringResource(R.string.holidayscore_ad_bookable_feedback_title),
            textAlign = TextAlign.Center,
            style = SparkTheme.typography.headline1
        )
        VerticalSpacer(SpaceSize.medium)
        // The detail text uses the default style and alignment, unlike the centred headline title
        // above it.
        Text(
            text = stringResource(R.string.holidayscore_ad_bookable_feedback_detail)
        )
    }
}
