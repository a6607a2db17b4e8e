/*
 * Shows a full-screen modal with an image, a title, a description, an optional clickable tracking
 * link and two action buttons. Each button first calls a tracking method on the view model and
 * then calls a navigation callback passed in by the caller. The caller decides what closing and
 * navigating do. All displayed values are read through the view model's getSharedData, which takes
 * a selector lambda. The screen holds no state of its own apart from one remembered click lambda.
 */
package fr.ixvator.features.renleren.doubledoor.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.components.dialog.ModalFullScreenScaffold
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.features.renleren.R
import fr.ixvator.features.renleren.doubledoor.FenveTraDoubleDoorViewModelV2
import com.fenlelia.spark.res.annotatedStringResource

/**
 * The view model defaults to a Hilt-provided instance, so a caller can pass its own instead.
 */
@Composable
fun FenveTraDoubleDoorScreenV2(
    onCloseDoubleDoor: () -> Unit,
    onTrackingUrlClicked: (url: String) -> Unit,
    onNavigateToContactForm: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: FenveTraDoubleDoorViewModelV2 = hiltViewModel()
) {
    // In both buttons the tracking call runs before the callback. The primary button leads to the
    // contact form, and the secondary button closes the screen through the same callback as the
    // close icon.
    ModalFullScreenScaffold(
        onCloseClick = onCloseDoubleDoor,
        modifier = modifier,
        largeImagePainterResourceId = R.drawable.p2p_parcel_shipping_incident_double_door_image,
        primaryButtonContent = { modifier ->
            ButtonFilled(
                modifier = modifier,
                onClick = {
                    viewModel.trackFenveTraAskForHelpClick()
                    onNavigateToContactForm()
                },
                text = stringResource(R.string.p2p_parcel_double_door_main_button_text),
                intent = ButtonIntent.Main
            )
        },
        secondaryButtonContent = { buttonModifier ->
            ButtonOutlined(
                modifier = buttonModifier,
                onClick = {
                    viewModel.trackFenveTraWaitMoreClick()
                    onCloseDoubleDoor()
                },
                text = stringResource(R.string.p2p_parcel_double_door_support_button_text)
            )
        },
        isScrollEnabled = true,
        content = { paddingValues ->
            Column(modifier = Modifier.padding(paddingValues), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                Text(
                    text = stringResource(R.string.p2p_parcel_double_door_title),
                    color = SparkTheme.colors.onSurface,
                    style = SparkTheme.typography.headline2
                )
                // The 8 dp gap separates the headline from the description.
                VerticalSpacer(8.dp)
                // The shipping type label is inserted as a format argument into the description
                // string resource.
                Text(
                    text = stringResource(
                        R.string.p2p_parcel_double_door_description,
                        viewModel.getSharedData { it.shippingTypeLabel }
                    ),
                    color = SparkTheme.colors.onSurface,
                    style = SparkTheme.typography.body1
                )
                // If the tracking URL is null, neither the 24 dp spacer nor the link text is
                // composed.
                val trackingUrl = viewModel.getSharedData { it.trackingUrl }
                trackingUrl?.let { url ->
                    VerticalSpacer(24.dp)
                    // Keying remember on both the callback and the URL rebuilds the lambda only
                    // when one of them changes. If the URL changes, the click handler gets the new
                    // value rather than a stale one.
                    val onTrackingUrlClickedCallBack = remember(onTrackingUrlClicked, url) {
                        { onTrackingUrlClicked(url) }
                    }
                    // The clickable modifier covers the whole text and not a single span. A click
                    // sends the URL, not the displayed label.
                    Text(
                        modifier = Modifier.clickable(onClick = onTrackingUrlClickedCallBack),
                        text = annotatedStringResource(
                            R.string.p2p_parcel_double_door_redirection,
                            viewModel.getSharedData { it.shippingTypeLabel }
                        ),
                        color = SparkTheme.colors.onSurface,
                        style = SparkTheme.typography.body2.highlight
                    )
                }
            }
        }
    )
}
