/*
 * Renders the user report flow as stateless Compose UI that fades between a reason-selection form
 * and a result page shown after a report is submitted. UserReportScreen picks the page from the
 * SubmitReportEvent: None shows the form, and any other event shows the result page. The form
 * fades again on the state's hasError flag, between an error view with a retry button and the
 * reason list. While in error, it also hides the bottom bar that holds the consent checkbox and
 * send button. Every value and callback comes from the caller, and user actions go back up only
 * through the lambdas, so the caller owns all state changes.
 */
package fr.ixvator.features.userreport.ui.component

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.style.TextAlign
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
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.toggles.CheckboxLabelled

import fr.ixvator.common.android.R as CommonAndroidR
import fr.ixvator.features.userreport.R
import fr.ixvator.features.userreport.model.UserReportReasonUiModel
import fr.ixvator.features.userreport.model.UserReportState
import fr.ixvator.features.userreport.model.UserReportUiConsent
import fr.ixvator.features.userreport.viewmodel.SubmitReportEvent
import fr.ixvator.features.userreport.viewmodel.toSubmitReport
import fr.ixvator.libraries.compose.common.GenericError
import fr.ixvator.libraries.compose.common.GenericErrorButton

import kotlinx.collections.immutable.toImmutableList

/**
 * The modifier reaches only the form, not the result page, and onBackPressed serves as both the
 * form's close icon action and the result page's close button.
 */
@Composable
internal fun UserReportScreen(
    userReportState: UserReportState,
    userReportEvent: SubmitReportEvent,
    actionResultLabel: String?,
    selectedReason: String?,
    onReasonSelected: (UserReportReasonUiModel) -> Unit,
    showDetailsField: Boolean,
    reportDetails: String,
    onCancelClick: () -> Unit,
    onReportDetailChange: (String) -> Unit,
    consent: UserReportUiConsent?,
    onConsentChange: (Boolean) -> Unit,
    enabled: Boolean,
    onSendClick: () -> Unit,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
    onBackPressed: () -> Unit,
) {
    // A change in the event's value starts the fade. The lambda draws from its own event argument,
    // which may be the outgoing value during the transition, so it must not read userReportEvent
    // directly.
    Crossfade(
        targetState = userReportEvent,
        label = "screenCrossfade",
    ) { event ->
        when (event) {
            SubmitReportEvent.None -> {
                UserReportListScreen(
                    userReportState = userReportState,
                    selectedReason = selectedReason,
                    onReasonSelected = onReasonSelected,
                    showDetailsField = showDetailsField,
                    reportDetails = reportDetails,
                    onCancelClick = onCancelClick,
                    onReportDetailChange = onReportDetailChange,
                    consent = consent,
                    onConsentChange = onConsentChange,
                    enabled = enabled,
                    onSendClick = onSendClick,
                    onRetry = onRetry,
                    modifier = modifier,
                    onBackPressed = onBackPressed,
                )
            }

            else -> {
                // Every event other than None lands here, so adding a new event type shows this
                // result page unless it gets its own branch above.
                SubmitReportScreen(
                    event = event,
                    actionResultLabel = actionResultLabel,
                    onClose = onBackPressed,
                )
            }
        }
    }
}

@Composable
internal fun UserReportListScreen(
    userReportState: UserReportState,
    selectedReason: String?,
    onReasonSelected: (UserReportReasonUiModel) -> Unit,
    showDetailsField: Boolean,
    reportDetails: String,
    onCancelClick: () -> Unit,
    onReportDetailChange: (String) -> Unit,
    consent: UserReportUiConsent?,
    onConsentChange: (Boolean) -> Unit,
    enabled: Boolean,
    onSendClick: () -> Unit,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
    onBackPressed: () -> Unit,
) {
    // The content's inner padding is applied only to the reason list further down, while the error
    // view draws without it.
    Scaffold(
        modifier = modifier.fillMaxSize(),
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        text = stringResource(R.string.user_report_bar_title),
                        style = SparkTheme.typography.headline4,
                    )
                },
                navigationIcon = {
                    IconButton(
                        onClick = onBackPressed,
                        content = { Icon(Icons.Outlined.Close, null) },
                    )
                },
            )
        },
        bottomBar = {
            if (!userReportState.hasError) {
                // The bar is absent while the reasons failed to load, so the send button cannot be
                // pressed until a retry clears hasError.
                UserReportBottomBar(
                    consent = consent,
                    onConsentChange = onConsentChange,
                    enabled = enabled,
                    onSendClick = onSendClick,
                )
            }
        },
    ) {
        // This fade is keyed on the boolean alone, so reloaded reasons replace the list without a
        // fade unless hasError also flips.
        Crossfade(
            targetState = userReportState.hasError,
            label = "listCrossfade",
        ) { hasError ->
            when (hasError) {
                true -> {
                    UserReportErrorScreen(
                        onRetry = onRetry,
                    )
                }

                false -> {
                    // A null reasonList becomes an empty list, so the form shows no reasons rather
                    // than failing. The Scaffold padding is applied first, then the extra uneven
                    // margins inside it.
                    UserReportReasonList(
                        items = (userReportState.reasonList ?: emptyList()).toImmutableList(),
                        selectedReason = selectedReason,
                        onReasonSelected = onReasonSelected,
                        showDetailsField = showDetailsField,
                        reportDetails = reportDetails,
                        onCancelClick = onCancelClick,
                        onReportDetailChange = onReportDetailChange,
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(it)
                            .padding(start = 8.dp, end = 24.dp, bottom = 16.dp),
                    )
                }
            }
        }
    }
}

/**
 * Draws the optional consent checkbox above the full-width send button, stacked at the top of the
 * bar.
 */
@Composable
internal fun UserReportBottomBar(
    consent: UserReportUiConsent?,
    onConsentChange: (Boolean) -> Unit,
    enabled: Boolean,
    modifier: Modifier = Modifier,
    onSendClick: () -> Unit,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The row appears only when consent is non-null, isRequire is true and labelRes is
        // non-null. For example, consent = null leaves just the button. These checks also let
        // labelRes be passed to stringResource as non-null below.
        if (consent?.isRequire == true && consent.labelRes != null) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 8.dp, top = 0.dp, end = 16.dp, bottom = 24.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The callback ignores the value the checkbox reports and sends the negation of
                // the current isConsent. The box therefore changes only when the caller passes
                // back updated consent, because ToggleableState maps true to On and false to Off.
                CheckboxLabelled(
                    state = ToggleableState(consent.isConsent),
                    onCheckedChange = {
                        onConsentChange(!consent.isConsent)
                    },
                ) {
                    Text(
                        text = stringResource(id = consent.labelRes),
                        style = SparkTheme.typography.body2,
                    )
                }
            }
        }

        // Only the caller's enabled flag gates sending. Nothing here ties it to the consent box,
        // so any need for consent before sending must be folded into enabled.
        ButtonFilled(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp),
            onClick = onSendClick,
            text = stringResource(id = R.string.user_report_submit_button),
            intent = ButtonIntent.Main,
            enabled = enabled,
        )
    }
}

/**
 * Shows a fixed error illustration, title and description, and routes the retry button to onRetry.
 */
@Composable
internal fun UserReportErrorScreen(
    modifier: Modifier = Modifier,
    onRetry: () -> Unit,
) {
    GenericError(
        modifier = modifier,
        image = CommonAndroidR.drawable.commonandroid_illu_error,
        title = R.string.user_report_init_list_error_action,
        description = R.string.user_report_init_list_error,
        retryButton = GenericErrorButton(onClick = onRetry),
    )
}

/**
 * Result page with an illustration, a title and message chosen by the event, and a close button
 * pinned to the bottom.
 */
@Composable
internal fun SubmitReportScreen(
    event: SubmitReportEvent,
    actionResultLabel: String?,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The page paints the theme background itself because it is not wrapped in a Scaffold.
    Column(
        modifier = modifier.fillMaxSize().background(SparkTheme.colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Weight 1 makes this column take all height left after the button, which keeps the button
        // at the bottom edge.
        Column(
            modifier = Modifier.weight(1f).padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Converting the event gives the pair of string resources for the title and message,
            // so which text appears for which event is decided by toSubmitReport.
            val state = event.toSubmitReport()

            // The 0.15 and 0.85 spacers split the inner column's free height, so the message
            // block sits near the top of the screen rather than centred.
            Spacer(Modifier.weight(0.15f))
            // The same illustration is shown for every event, and it has no content description.
            Illustration(
                modifier = Modifier.size(128.dp),
                image = R.drawable.user_report_submitted,
                contentDescription = null,
            )
            VerticalSpacer(32.dp)
            Text(
                text = stringResource(id = state.titleResId),
                textAlign = TextAlign.Center,
                style = SparkTheme.typography.headline1,
            )
            VerticalSpacer(16.dp)
            Text(
                text = stringResource(id = state.messageResId),
                modifier = Modifier.padding(horizontal = 8.dp),
                textAlign = TextAlign.Center,
            )
            Spacer(Modifier.weight(0.85f))
        }

        // A non-null actionResultLabel replaces the default close text. A null falls back to the
        // string resource. Either way, clicking calls onClose.
        ButtonFilled(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            onClick = onClose,
            text = actionResultLabel
                ?: stringResource(R.string.user_report_submitted_close_button),
            intent = ButtonIntent.Main,
        )
    }
}
