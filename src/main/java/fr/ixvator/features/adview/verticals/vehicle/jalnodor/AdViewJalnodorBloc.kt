/*
 * Renders a vehicle history report block for an ad view, driven by a view model. A LiveData state
 * decides whether the block shows and what its call-to-action does, and two event flows supply
 * one-off snackbar messages. AdViewJalnodorDisplay reads all three and maps them to text, button
 * and snackbar settings, then passes plain values down to the stateless AdViewJalnodorBlocContent
 * tree. After the snackbar for an event is shown, the matching view model reset method is called,
 * so each event is consumed once its message is dismissed. The remaining composables only lay out
 * the title, description, three icon rows and the outlined button.
 */
package fr.ixvator.features.adview.verticals.vehicle.jalnodor

import android.content.Context
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.components.divider.Divider
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.snackbars.Snackbar
import com.fenlelia.spark.components.snackbars.SnackbarColors
import com.fenlelia.spark.components.snackbars.SnackbarSparkVisuals
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.cvOutline
import com.fenlelia.spark.icons.graphOutline
import com.fenlelia.spark.icons.groupOutline
import fr.ixvator.common.android.extensions.openUrlInTab
import fr.ixvator.libraries.compose.res.resources

/**
 * Top-level entry for the block. It renders nothing unless the state is HistoryReport,
 * RequestForHistoryReportPart or RequestForHistoryReportPro, and the snackbar host lives inside
 * that same branch.
 */
@Composable
fun AdViewJalnodorDisplay(
    viewModel: AdViewJalnodorViewModel,
    context: Context
) {
    val resources = resources()
    // Until the LiveData emits, the state is None, which keeps the block hidden.
    val adViewJalnodorState by viewModel.state.observeAsState(AdViewJalnodorState.None)
    // Both event streams start as null, so no snackbar can appear before the first real event
    // arrives.
    val requestHistoryReportResultEvent by viewModel.requestForHistoryReportResultEvent.collectAsState(
        null
    )
    val requestHistoryProResultEvent by viewModel.requestForHistoryProEvent.collectAsState(null)

    // Only the Part request state swaps the button label. HistoryReport and the Pro request state
    // both show the generic label.
    val ctaTextResource = when (adViewJalnodorState) {
        is AdViewJalnodorState.RequestForHistoryReportPart -> {
            fr.ixvator.libraries.adviewshared.R.string.adview_jalnodor_cta_request_history_report
        }
        else -> fr.ixvator.libraries.adviewshared.R.string.adview_jalnodor_more
    }

    // Keyed on the state so the check is recomputed only when the state value changes.
    val isContentToDisplay = remember(adViewJalnodorState) {
        adViewJalnodorState is AdViewJalnodorState.HistoryReport ||
            adViewJalnodorState is AdViewJalnodorState.RequestForHistoryReportPart ||
            adViewJalnodorState is AdViewJalnodorState.RequestForHistoryReportPro
    }

    // The message is resolved ahead of time and keyed on the event, so it is ready when the
    // LaunchedEffect below fires. Any other value, including null, maps to the generic error text,
    // though only the three event types checked below ever trigger a snackbar.
    val messageSnackBar = remember(requestHistoryReportResultEvent) {
        when (requestHistoryReportResultEvent) {
            is RequestForHistoryReportResultEvent.Success -> {
                resources.getString(fr.ixvator.libraries.adviewshared.R.string.adview_jalnodor_request_history_report_success_message)
            }

            is RequestForHistoryReportResultEvent.AlreadyExist -> {
                resources.getString(fr.ixvator.libraries.adviewshared.R.string.adview_jalnodor_request_history_report_already_exists_error_message)
            }

            else -> {
                resources.getString(fr.ixvator.libraries.adviewshared.R.string.adview_jalnodor_request_history_report_error_message)
            }
        }
    }

    // Every pro event other than TechnicalError, including null, maps to the unavailable message;
    // only TechnicalError and Unavailable reach the snackbar.
    val messageSnackBarHistoryProError = remember(requestHistoryProResultEvent) {
        when (requestHistoryProResultEvent) {
            is RequestForHistoryReportProEvent.TechnicalError -> {
                resources.getString(fr.ixvator.libraries.adviewshared.R.string.adview_jalnodor_request_history_report_pro_technical_error_message)
            }
            else -> {
                resources.getString(fr.ixvator.libraries.adviewshared.R.string.adview_jalnodor_request_history_report_pro_unavailable_error_message)
            }
        }
    }
    val snackBarHostState = remember { SnackbarHostState() }

    // Restarts whenever either event changes, and a restart cancels a snackbar that is still
    // showing. showSnackbar suspends until the snackbar is dismissed, so each reset call runs only
    // after that. When both events are pending, the report message is shown first and then the pro
    // message.
    LaunchedEffect(requestHistoryReportResultEvent, requestHistoryProResultEvent) {
        if (requestHistoryReportResultEvent is RequestForHistoryReportResultEvent.Success ||
            requestHistoryReportResultEvent is RequestForHistoryReportResultEvent.AlreadyExist ||
            requestHistoryReportResultEvent is RequestForHistoryReportResultEvent.TechnicalError
        ) {
            snackBarHostState.showSnackbar(SnackbarSparkVisuals(messageSnackBar))
            viewModel.initRequestHistoryReportResultEventValue()
        }
        if (requestHistoryProResultEvent is RequestForHistoryReportProEvent.TechnicalError ||
            requestHistoryProResultEvent is RequestForHistoryReportProEvent.Unavailable
        ) {
            snackBarHostState.showSnackbar(SnackbarSparkVisuals(messageSnackBarHistoryProError))
            viewModel.initRequestForHistoryProEventValue()
        }
    }

    // Example: with state RequestForHistoryReportPart, the label is the request text, the button
    // is enabled, and a click calls onPartJalnodorHistoryReportRequestClick.
    if (isContentToDisplay) {
        AdViewJalnodorBlocContent(
            textResource = ctaTextResource,
            isCtaLoading = adViewJalnodorState is AdViewJalnodorState.RequestForHistoryReportPro,
            onCtaClicked = {
                if (adViewJalnodorState is AdViewJalnodorState.HistoryReport) {
                    // Kotlin does not smart-cast a delegated local, hence the explicit cast after
                    // the is check.
                    val historyReportUrl = (adViewJalnodorState as AdViewJalnodorState.HistoryReport).url
                    // The report URL is opened before the view model is told about the click.
                    context.openUrlInTab(historyReportUrl)
                    viewModel.onJalnodorClick()
                } else if (adViewJalnodorState is AdViewJalnodorState.RequestForHistoryReportPart) {
                    viewModel.onPartJalnodorHistoryReportRequestClick()
                } else if (adViewJalnodorState is AdViewJalnodorState.RequestForHistoryReportPro) {
                    viewModel.onProJalnodorHistoryReportRequestClick()
                } else if (requestHistoryProResultEvent is RequestForHistoryReportProEvent.Display) {
                    val historyReportUrl =
                        (requestHistoryProResultEvent as RequestForHistoryReportProEvent.Display).historyReportUrl
                    context.openUrlInTab(historyReportUrl)
                }
            }
        )
        // The colors are read at composition time. Valid colors apply only to a report Success, so
        // report failures and both pro messages use the error colors.
        AdviewJalnodorSnackBar(
            state = snackBarHostState,
            colors = if (requestHistoryReportResultEvent is RequestForHistoryReportResultEvent.Success) {
                SnackbarColors.Valid
            } else {
                SnackbarColors.Error
            }
        )
    }
}

/**
 * Stateless layout that takes the label resource, loading flag and click handler, then stacks
 * divider, title, description, items and button with fixed spacing. It can be composed without the
 * view model.
 */
@Composable
fun AdViewJalnodorBlocContent(
    @StringRes textResource: Int,
    isCtaLoading: Boolean,
    onCtaClicked: () -> Unit
) {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Divider()
        VerticalSpacer(24.dp)
        AdviewJalnodorTitleContent()
        VerticalSpacer(16.dp)
        AdviewJalnodorTitleDescription()
        VerticalSpacer(24.dp)
        AdviewJalnodorItems()
        VerticalSpacer(16.dp)
        AdViewJalnodorCta(
            modifier = Modifier.fillMaxWidth(),
            textResource = textResource,
            isCtaLoading = isCtaLoading,
            onCtaClicked = onCtaClicked
        )
    }
}

/**
 * Every snackbar shown through this host uses the single colors value passed in, and its text is
 * the message from the visuals given to showSnackbar.
 */
@Composable
fun AdviewJalnodorSnackBar(state: SnackbarHostState, colors: SnackbarColors) {
    SnackbarHost(
        hostState = state,
        snackbar = { data ->
            Snackbar(
                colors = colors,
                content = { Text(text = data.visuals.message) }
            )
        }
    )
}

/**
 * Full-width title in the headline2 style; the caller's modifier is applied before fillMaxWidth.
 */
@Composable
fun AdviewJalnodorTitleContent(modifier: Modifier = Modifier) {
    Text(
        modifier = modifier
            .fillMaxWidth(),
        text = stringResource(fr.ixvator.libraries.adviewshared.R.string.adview_jalnodor_title),
        style = SparkTheme.typography.headline2
    )
}

/**
 * Full-width body2 description placed under the title.
 */
@Composable
fun AdviewJalnodorTitleDescription(modifier: Modifier = Modifier) {
    Text(
        modifier = modifier
            .fillMaxWidth(),
        text = stringResource(fr.ixvator.libraries.adviewshared.R.string.adview_jalnodor_message),
        style = SparkTheme.typography.body2
    )
}

/**
 * Three fixed rows, each a small icon, an 8 dp gap and one string resource, separated by 16 dp
 * spacers. The rows do not depend on any state.
 */
@Composable
fun AdviewJalnodorItems(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
            Icon(
                sparkIcon = SparkIcons.cvOutline,
                contentDescription = "item1",
                size = IconSize.Small
            )
            HorizontalSpacer(8.dp)
            Text(stringResource(fr.ixvator.libraries.adviewshared.R.string.adview_jalnodor_item1))
        }
        VerticalSpacer(16.dp)
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
            Icon(
                sparkIcon = SparkIcons.graphOutline,
                contentDescription = "item2",
                size = IconSize.Small
            )
            HorizontalSpacer(8.dp)
            Text(stringResource(fr.ixvator.libraries.adviewshared.R.string.adview_jalnodor_item2))
        }
        VerticalSpacer(16.dp)
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
            Icon(
                sparkIcon = SparkIcons.groupOutline,
                contentDescription = "item3",
                size = IconSize.Small
            )
            HorizontalSpacer(8.dp)
            Text(stringResource(fr.ixvator.libraries.adviewshared.R.string.adview_jalnodor_item3))
        }
    }
}

/**
 * enabled is the negation of isCtaLoading, so the button ignores clicks while loading.
 * textResource must be a string resource id because it is resolved with stringResource.
 */
@Composable
fun AdViewJalnodorCta(@StringRes textResource: Int, isCtaLoading: Boolean, modifier: Modifier = Modifier, onCtaClicked: () -> Unit) {
    ButtonOutlined(
        onClick = onCtaClicked,
        modifier = modifier,
        text = stringResource(textResource),
        intent = ButtonIntent.Support,
        enabled = isCtaLoading.not()
    )
}
