/*
 * Renders a vehicle-history block on the ad view and reports the outcome of history-report
 * requests through snackbars. AdViewJalnodorScreen reads a LiveData state and two event flows from
 * AdViewJalnodorViewModel. From the state it picks the CTA label, its visibility and its loading
 * flag, and it turns each non-null event into a localized message. A LaunchedEffect shows that
 * message, then calls back into the view model to reset the event. The smaller composables only
 * lay out the static title, the description, three feature rows and the outlined CTA button.
 */
package com.fenlelia.features.adview.verticals.vehicle.jalnodor

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.snackbars.Snackbar
import com.fenlelia.spark.components.snackbars.SnackbarColors
import com.fenlelia.spark.components.snackbars.SnackbarSparkVisuals
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.graphOutline
import com.fenlelia.spark.icons.groupOutline
import com.fenlelia.spark.icons.cvOutline
import fr.ixvator.features.adview.verticals.vehicle.jalnodor.AdViewJalnodorState
import fr.ixvator.features.adview.verticals.vehicle.jalnodor.AdViewJalnodorViewModel
import fr.ixvator.features.adview.verticals.vehicle.jalnodor.RequestForHistoryReportProEvent
import fr.ixvator.features.adview.verticals.vehicle.jalnodor.RequestForHistoryReportResultEvent
import fr.ixvator.libraries.adviewshared.R
import fr.ixvator.libraries.adviewshared.divider.AdViewDivider
import fr.ixvator.libraries.compose.res.resources
import fr.ixvator.libraries.compose.theme.LighthouseTheme

/**
 * The view model defaults to viewModel(factory = viewModelFactory). With a null factory the
 * default factory is used, so callers can pass either their own factory or a ready instance.
 */
@Composable
fun AdViewJalnodorScreen(
    viewModelFactory: ViewModelProvider.Factory? = null,
    viewModel: AdViewJalnodorViewModel = viewModel(
        factory = viewModelFactory
    )
) {
    viewModel.onInit()
    val resources = resources()
    // The LiveData reads as AdViewJalnodorState.None until it emits. None is not one of the three
    // states that make the block visible, so nothing is drawn before the first real state arrives.
    val jalnodorState = viewModel.state.observeAsState(AdViewJalnodorState.None)
    // Both events start as null. Null falls into the else branches of the LaunchedEffect below, so
    // no snackbar appears until the view model emits a concrete event.
    val requestForHistoryReportResultEvent = viewModel.requestForHistoryReportResultEvent.collectAsState(null)
    val requestForHistoryReportProEvent = viewModel.requestForHistoryProEvent.collectAsState(null)
    // RequestForHistoryReportPart gets the request-report label. HistoryReport and
    // RequestForHistoryReportPro both get the "more" label.
    val ctaTextResource =
        if (jalnodorState.value is AdViewJalnodorState.RequestForHistoryReportPart) R.string.adview_jalnodor_cta_request_history_report
        else R.string.adview_jalnodor_more
    // This is keyed on the state value, so the check reruns only when the state changes. Any other
    // state, None included, hides the whole block.
    val isCtaVisible = remember(jalnodorState.value) {
        jalnodorState.value is AdViewJalnodorState.HistoryReport
            || jalnodorState.value is AdViewJalnodorState.RequestForHistoryReportPart
            || jalnodorState.value is AdViewJalnodorState.RequestForHistoryReportPro
    }
    // The message is resolved once per event value. The else branch covers TechnicalError and also
    // null, so the error text is computed even when no event is pending. It is only displayed for
    // the three concrete result events.
    val requestForHistoryReportMessage = remember(requestForHistoryReportResultEvent.value) {
        if (requestForHistoryReportResultEvent.value is RequestForHistoryReportResultEvent.Success) {
            resources.getString(R.string.adview_jalnodor_request_history_report_success_message)
        } else if (requestForHistoryReportResultEvent.value is RequestForHistoryReportResultEvent.AlreadyExist) {
            resources.getString(R.string.adview_jalnodor_request_history_report_already_exists_error_message)
        } else {
            resources.getString(R.string.adview_jalnodor_request_history_report_error_message)
        }
    }
    // Same pattern for pro events: TechnicalError gets its own text, while Unavailable and null
    // share the unavailable text.
    val requestForHistoryReportProErrorMessage = remember(requestForHistoryReportProEvent.value) {
        if (requestForHistoryReportProEvent.value is RequestForHistoryReportProEvent.TechnicalError) {
            resources.getString(R.string.adview_jalnodor_request_history_report_pro_technical_error_message)
        } else {
            resources.getString(R.string.adview_jalnodor_request_history_report_pro_unavailable_error_message)
        }
    }
    // The host is remembered so that it, and its queue of pending snackbars, survives
    // recompositions. Both effects and the SnackbarHost below share this one instance.
    val snackBarHostState = remember { SnackbarHostState() }

    // show a snackbar for each pending event, then reset the event
    LaunchedEffect(requestForHistoryReportResultEvent.value, requestForHistoryReportProEvent.value) {
        // showSnackbar suspends until the snackbar is dismissed or times out, so the reset call
        // runs only afterwards. If either key changes first, this coroutine is cancelled and that
        // run's reset is skipped.
        when (requestForHistoryReportResultEvent.value) {
            is RequestForHistoryReportResultEvent.Success, is RequestForHistoryReportResultEvent.AlreadyExist, is RequestForHistoryReportResultEvent.TechnicalError -> {
                snackBarHostState.showSnackbar(
                    SnackbarSparkVisuals(
                        requestForHistoryReportMessage
                    )
                )
                viewModel.initRequestHistoryReportResultEventValue()
            }
            else -> {
                // no snack bar here
            }
        }
        // This runs after the result-event branch in the same coroutine. When both events are
        // pending, the pro message waits until the result snackbar closes.
        when (requestForHistoryReportProEvent.value) {
            is RequestForHistoryReportProEvent.TechnicalError, is RequestForHistoryReportProEvent.Unavailable -> {
                snackBarHostState.showSnackbar(
                    SnackbarSparkVisuals(
                        requestForHistoryReportProErrorMessage
                    )
                )
                viewModel.initRequestForHistoryProEventValue()
            }
            else -> {
                // no snack bar here
            }
        }
    }

    // show the pro error snackbar whenever its message changes
    val event = requestForHistoryReportProEvent.value
    if (event is RequestForHistoryReportProEvent.TechnicalError || event is RequestForHistoryReportProEvent.Unavailable) {
        LaunchedEffect(requestForHistoryReportProErrorMessage) {
            snackBarHostState.showSnackbar(
                SnackbarSparkVisuals(
                    requestForHistoryReportProErrorMessage
                )
            )
        }
    }

    // The snackbar host lives inside this branch, so snackbars render only while the block is
    // visible.
    if (isCtaVisible) {
        LighthouseTheme {
            val context = LocalContext.current
            // isCtaLoading is true only in RequestForHistoryReportPro, which disables the button.
            // The click lambda reads the state and the pro event when it is invoked, so the view
            // model receives their latest values along with the local context.
            AdViewJalnodorBlocContent(
                textResource = ctaTextResource,
                isCtaLoading = jalnodorState.value is AdViewJalnodorState.RequestForHistoryReportPro,
                onCtaClicked = {
                    viewModel.onCtaClicked(
                        context,
                        jalnodorState.value,
                        requestForHistoryReportProEvent.value
                    )
                }
            )
            // Colors follow the result event only. Success gives Valid; anything else, including
            // null and any pro event, gives Error.
            AdviewJalnodorSnackBar(
                snackbarHostState = snackBarHostState,
                colors = if (requestForHistoryReportResultEvent.value is RequestForHistoryReportResultEvent.Success) {
                    SnackbarColors.Valid
                } else {
                    SnackbarColors.Error
                }
            )
        }
    }
}

@Composable
fun AdViewJalnodorBlocContent(
    @StringRes textResource: Int,
    isCtaLoading: Boolean,
    onCtaClicked: () -> Unit
) {
    // The 16.dp horizontal padding applies to the divider and to every child below it.
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp),
    ) {
        AdViewDivider()

        AdviewJalnodorTitleContent()
        VerticalSpacer(16.dp)
        AdviewJalnodorTitleDescription()
        VerticalSpacer(24.dp)
        AdviewJalnodorItems()
        VerticalSpacer(16.dp)
        AdViewJalnodorCta(
            textResource,
            isCtaLoading,
            modifier = Modifier.fillMaxWidth(),
            onCtaClicked
        )
    }

}

@Composable
fun AdviewJalnodorSnackBar(
    snackbarHostState: SnackbarHostState,
    colors: SnackbarColors
) {
    // One colors value applies to whichever snackbar the host is currently showing. The text is
    // the message passed in through SnackbarSparkVisuals.
    SnackbarHost(
        hostState = snackbarHostState
    ) { snackbarData ->

        Snackbar(colors = colors) {
            Text(text = snackbarData.visuals.message)
        }
    }
}

@Composable
fun AdviewJalnodorTitleContent(modifier: Modifier = Modifier) {
    // fillMaxWidth is appended to the caller's modifier, so the title spans the full column width
    // whatever modifier is passed.
    Text(
        text = stringResource(R.string.adview_jalnodor_title),
        modifier = modifier.fillMaxWidth(),
        style = SparkTheme.typography.headline2,
    )
}

@Composable
fun AdviewJalnodorTitleDescription(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(R.string.adview_jalnodor_message),
        modifier = modifier.fillMaxWidth(),
        style = SparkTheme.typography.body2,
    )
}

@Composable
fun AdviewJalnodorItems(modifier: Modifier = Modifier) {
    // There are three fixed rows, each a small icon, an 8.dp gap and a string resource, separated
    // by 16.dp spacers.
    Column(modifier = modifier) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                modifier = Modifier,
                imageVector = SparkIcons.cvOutline,
                contentDescription = "item1",
                size = IconSize.Small
            )
            HorizontalSpacer(8.dp)
            Text(text = stringResource(R.string.adview_jalnodor_item1))
        }
        VerticalSpacer(16.dp)
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                modifier = Modifier,
                imageVector = SparkIcons.graphOutline,
                contentDescription = "item2",
                size = IconSize.Small
            )
            HorizontalSpacer(8.dp)
            Text(text = stringResource(R.string.adview_jalnodor_item2))
        }
        VerticalSpacer(16.dp)
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                modifier = Modifier,
                imageVector = SparkIcons.groupOutline,
                contentDescription = "item3",
                size = IconSize.Small
            )
            HorizontalSpacer(8.dp)
            Text(text = stringResource(R.string.adview_jalnodor_item3))
        }
    }
}

@Composable
fun AdViewJalnodorCta(
    @StringRes textResource: Int,
    isCtaLoading: Boolean,
    modifier: Modifier = Modifier,
    onCtaClicked: () -> Unit
) {
    // enabled is the inverse of isCtaLoading, so the button ignores clicks while the caller marks
    // the CTA as loading.
    ButtonOutlined(
        onClick = onCtaClicked,
        text = stringResource(textResource),
        modifier = modifier,
        intent = ButtonIntent.Support,
        enabled = !isCtaLoading
    )
}
