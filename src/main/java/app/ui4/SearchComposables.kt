/*
 * Builds Compose pieces for an ad's vehicle history report controls, a search actions block with
 * save and reformulate buttons, and a personal data section. BottomBarBinder reads the view
 * model's LiveData and stops while no ad status has arrived. Once it has one, it hands the status
 * and panel visibility to showVehicleHistoryManagement, which turns each button tap into a
 * VehicleHistoryReportAction for the caller's onClick. ComposeSlotLambda picks its widths and
 * button layout from the current window size class. showManageDataSection switches between a
 * tappable notice, built by showHandleDataNotice, and plain text.
 */
package app.ui4

import ad.bottombar.BottomBarViewModel
import ad.bottombar.PanelVisibility
import ad.bottombar.VehicleHistoryReportAction
import ad.metadata.AdStatus
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.carousel.ComposeHelpers
import app.carousel.Dimens
import app.fenlelio.IconProvider
import app.notificationpreferences.ui.TextComponent
import app.lanmetra.creation.ComposeHost
import com.fenlelia.spark.components.buttons.ButtonIntent
import app.ui.lambdas.ColoredTextButton
import app.ui.lambdas.ContainedTextButton
import app.ui.lambdas.TextButtonWithIcon
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import icons.DrawableIcon
import images.ResourceImage
import ui.theme.LocalAppTypography
import ui.theme.LocalThemeColors

/**
 * Shows a support button (secondary action styling).
 */
@Composable
private fun showSupportButton(
    text: String,
    onClick: () -> Unit
) {
    // The helper adds 8 dp above the button and fills the width, so stacked buttons get even gaps
    // without separate spacers.
    ContainedTextButton(
        onClick = { onClick() },
        text = text,
        modifier = Modifier.padding(top = 8.dp).fillMaxWidth(),
        style = ButtonIntent.Support
    )
}

/**
 * Shows a danger button (destructive action styling).
 */
@Composable
private fun showDangerButton(
    text: String,
    onClick: () -> Unit
) {
    // Same layout as the support helper; only the danger style and the leading icon differ.
    TextButtonWithIcon(
        onClick = { onClick() },
        text = text,
        modifier = Modifier.padding(top = 8.dp).fillMaxWidth(),
        style = ButtonIntent.Danger,
        leadingIcon = DrawableIcon(2131232401)
    )
}

/**
 * Vehicle history report management controls bound to the view model.
 * Nothing is shown while the ad status is not available.
 */
@Composable
fun BottomBarBinder(
    viewModel: BottomBarViewModel,
    modifier: Modifier,
    onClick: (VehicleHistoryReportAction) -> Unit
) {
    // The status is observed, and returning here while it has no value leaves the whole
    // management panel out until it arrives.
    val status = viewModel.actions.observeAsState().value ?: return

    // Until the view model emits, the panel state counts as NONE, so the hide/display slot stays
    // empty instead of holding back the rest of the panel.
    val buttonState by viewModel.buttonState.observeAsState(PanelVisibility.NONE)

    showVehicleHistoryManagement(
        status = status,
        vehicleHistoryReportManagementStatus = buttonState,
        modifier = modifier,
        onClick = onClick
    )
}

/**
 * Management controls composition.
 */
@Composable
fun showVehicleHistoryManagement(
    status: AdStatus,
    vehicleHistoryReportManagementStatus: PanelVisibility,
    modifier: Modifier,
    onClick: (VehicleHistoryReportAction) -> Unit
) {
    // Buttons run top to bottom in a fixed order: Show, Reactive when Active, Hide or Display,
    // ReturnOnline when Paused, then Delete. For example, Active with HIDE gives four buttons
    // (Show, Reactive, Hide, Delete), and Paused with NONE gives three (Show, ReturnOnline,
    // Delete).
    Column(
        modifier = modifier.fillMaxWidth().padding(16.dp)
    ) {
        showSupportButton(
            text = stringResource(R.string.vehicle_history_report_show),
            onClick = { onClick(VehicleHistoryReportAction.Show) }
        )

        // Contextual actions based on ad status
        if (status == AdStatus.Active) {
            showSupportButton(
                text = stringResource(R.string.vehicle_history_report_reactive),
                onClick = { onClick(VehicleHistoryReportAction.Reactive) }
            )
        }

        // The panel state adds at most one of the two visibility buttons, never both.
        when (vehicleHistoryReportManagementStatus) {
            PanelVisibility.HIDE -> {
                showSupportButton(
                    text = stringResource(R.string.vehicle_history_report_hide),
                    onClick = { onClick(VehicleHistoryReportAction.Hide) }
                )
            }

            PanelVisibility.DISPLAY -> {
                showSupportButton(
                    text = stringResource(R.string.vehicle_history_report_display),
                    onClick = { onClick(VehicleHistoryReportAction.Display) }
                )
            }

            // NONE adds nothing, so neither Hide nor Display is offered.
            PanelVisibility.NONE -> {
            }
        }

        // Active and Paused are checked separately, so any other status shows neither Reactive nor
        // ReturnOnline.
        if (status == AdStatus.Paused) {
            showSupportButton(
                text = stringResource(R.string.vehicle_history_report_return_online),
                onClick = { onClick(VehicleHistoryReportAction.ReturnOnline) }
            )
        }

        // Destructive: Delete action
        showDangerButton(
            text = stringResource(R.string.vehicle_history_report_delete_short_button),
            onClick = { onClick(VehicleHistoryReportAction.Delete) }
        )
    }
}

/**
 * Handle data notice with an interactive link.
 */
@Composable
private fun showHandleDataNotice(
    onClick: () -> Unit
) {
    // The notice format is filled by String.format with the link text, so the link's position is
    // only known after formatting.
    val noticeFormat = stringResource(2132089832)
    val linkText = stringResource(R.string.handle_personal_data)
    val annotatedText = buildAnnotatedString {
        val fullText = String.format(noticeFormat, linkText)

        // indexOf finds the first occurrence of the link text in the formatted notice, and the
        // span runs from there for the link's length. For example, a 12-character link found at 30
        // covers 30 to 42, with the end exclusive.
        val linkStart = remember { fullText.indexOf(linkText) }
        val linkEnd = remember { linkText.length + linkStart }

        append(fullText)

        addStyle(
            style = SpanStyle(
                fontWeight = FontWeight.Bold
            ),
            start = linkStart,
            end = linkEnd
        )

        // The annotation covers the same span as the bold style, and the click handler below looks
        // it up by this tag, so the two tag strings must stay identical.
        addStringAnnotation(
            tag = "real_estate_handle_data_tag",
            annotation = "real_estate_handle_data_annotation",
            start = linkStart,
            end = linkEnd
        )
    }

    // Each tap becomes a character offset; only an offset inside the annotated span finds an
    // annotation and calls onClick, and taps elsewhere on the notice do nothing.
    ClickableText(
        text = annotatedText,
        style = LocalAppTypography.current.body,
        onClick = { offset ->
            annotatedText.getStringAnnotations("real_estate_handle_data_tag", offset, offset)
                .firstOrNull()
                ?.let { onClick() }
        }
    )
}

/**
 * Search actions content: illustration, texts and the save / reformulate search buttons.
 * On wide windows the buttons are laid out side by side.
 */
@Composable
fun ComposeSlotLambda(
    onSaveSearchClick: () -> Unit,
    onReformulateSearchClicked: () -> Unit,
    modifier: Modifier
) {
    // Screen padding comes from ComposeHost, with an extra 40 dp at the bottom.
    Box(
        modifier = ComposeHost.screenPadding(
            modifier.fillMaxWidth(),
            ComposeHost.screenHorizontalPadding()
        ).padding(bottom = 40.dp)
    ) {
        val windowSizeClass = currentWindowAdaptiveInfo().windowSizeClass
        // At 600 dp width or more, the content narrows to 80% and the buttons go side by side;
        // below that, it uses the full width and stacks them.
        val flag = windowSizeClass.isWidthAtLeastBreakpoint(600)
        val columnFraction = if (flag) 0.8f else 1.0f

        Column(
            modifier = Modifier.fillMaxWidth(columnFraction).align(Alignment.Center),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The image has its own 840 dp breakpoint: 40% of the column at 840 dp or more,
            // otherwise 80%. At 700 dp, the column is 80% of the box and the image 80% of the
            // column.
            val imageFraction = if (windowSizeClass.isWidthAtLeastBreakpoint(840)) 0.4f else 0.8f

            ResourceImage(
                resId = 2131231926,
                contentDescription = stringResource(2132090469),
                modifier = Modifier.fillMaxWidth(imageFraction),
                contentScale = ContentScale.Inside
            )

            VerticalSpacer(24.dp)

            TextComponent(
                text = stringResource(2132090473),
                textAlign = TextAlign.Center,
                style = LocalAppTypography.current.title
            )

            VerticalSpacer(8.dp)

            TextComponent(
                text = stringResource(2132090470),
                color = LocalThemeColors.current.textSecondary,
                textAlign = TextAlign.Center,
                style = LocalAppTypography.current.body
            )

            VerticalSpacer(32.dp)

            // Side by side, reformulate comes first and neither button fills the width; when
            // stacked, save comes first and each button fills the row.
            if (flag) {
                Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {
                    showReformulateSearchButton(
                        onReformulateSearchClicked = onReformulateSearchClicked
                    )

                    HorizontalSpacer(8.dp)

                    showSaveSearchButton(
                        onSaveSearchClick = onSaveSearchClick
                    )
                }
            } else {

                showSaveSearchButton(
                    onSaveSearchClick = onSaveSearchClick,
                    modifier = Modifier.fillMaxWidth()
                )

                VerticalSpacer(8.dp)

                showReformulateSearchButton(
                    onReformulateSearchClicked = onReformulateSearchClicked,
                    modifier = Modifier.fillMaxWidth()
                )

            }
        }
    }
}

@Composable
fun showSaveSearchButton(
    onSaveSearchClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Main-style primary action; the caller's modifier lets the stacked layout make it full width
    // while the row keeps its natural size.
    ColoredTextButton(
        onClick = onSaveSearchClick,
        text = stringResource(2132090472),
        modifier = modifier,
        style = ButtonIntent.Main,
        leadingIcon = IconProvider.saveSearchIcon()
    )
}

@Composable
fun showReformulateSearchButton(
    onReformulateSearchClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Support-style counterpart of the save button, sized the same way by the caller's modifier.
    ContainedTextButton(
        onClick = onReformulateSearchClicked,
        text = stringResource(2132090471),
        modifier = modifier,
        style = ButtonIntent.Support,
        leadingIcon = IconProvider.reformulateSearchIcon()
    )
}

/**
 * Data management section; shows the handle-data link when enabled.
 */
@Composable
fun showManageDataSection(
    handleDataEnabled: Boolean,
    onManageDataClick: () -> Unit,
    modifier: Modifier
) {
    // Two titled blocks share the same screen padding: the data handling notice first, then text
    // rendered from an HTML resource.
    Column(
        modifier = ComposeHost.screenPadding(modifier, ComposeHost.screenHorizontalPadding())
    ) {
        TextComponent(
            text = stringResource(2132089835),
            style = LocalAppTypography.current.title
        )

        VerticalSpacer(Dimens.medium)

        // When enabled, the notice carries the tappable link that calls onManageDataClick;
        // otherwise plain text is shown, and this section never calls onManageDataClick.
        if (handleDataEnabled) {
            showHandleDataNotice(onClick = onManageDataClick)
        } else {
            TextComponent(
                text = stringResource(2132089834),
                style = LocalAppTypography.current.body
            )
        }

        VerticalSpacer(Dimens.large)

        TextComponent(
            text = stringResource(2132089837),
            style = LocalAppTypography.current.title
        )

        VerticalSpacer(Dimens.medium)

        ComposeHelpers.HtmlText(
            htmlResId = 2132089836,
            style = LocalAppTypography.current.body
        )
    }
}
