/*
 * Renders the user-report flow: a reason-selection screen with a send button, an error screen with
 * retry when the reasons can't be shown, and a result screen once a submission event arrives.
 * UserReportScreen crossfades on the submit event. While the event is SubmitReportEvent.None it
 * shows UserReportListScreen, and for any other event it shows SubmitReportScreen.
 * UserReportListScreen crossfades again, on the state's hasError flag, between
 * UserReportErrorScreen and the reason list, and drops the bottom bar in the error case. Every
 * value comes in as a parameter and every user action goes out through a callback, so these
 * composables hold no state of their own.
 */
package fr.ixvator.features.userreport.ui.component

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.navigation.UpNavigationIcon
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.toggles.Checkbox
import fr.ixvator.features.userreport.R
import fr.ixvator.features.userreport.model.UserReportReasonUiModel
import fr.ixvator.features.userreport.model.UserReportState
import fr.ixvator.features.userreport.model.UserReportUiConsent
import fr.ixvator.features.userreport.viewmodel.SubmitReportEvent
import fr.ixvator.features.userreport.viewmodel.toSubmitReport
import fr.ixvator.libraries.compose.common.GenericError
import fr.ixvator.libraries.compose.common.GenericErrorButton
import kotlinx.collections.immutable.toImmutableList
import fr.ixvator.common.android.R as CommonAndroidR

/**
 * Top-level entry point that takes all hoisted state and callbacks and routes them either to the
 * list screen or to the result screen. onBackPressed is reused both as the back action on the list
 * and as the close action on the result screen.
 */
@Composable
fun UserReportScreen(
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
    onBackPressed: () -> Unit
) {
    // Crossfade is keyed on the event value, so any change of event, not only the first one,
    // triggers a fade between the old and new content.
    Crossfade(
        userReportEvent,
        label = "screenCrossfade"
    ) { event ->
        // The reason list stays visible until a report result is available
        if (event == SubmitReportEvent.None) {
            // Only this branch receives the caller's modifier, while SubmitReportScreen is built
            // with its default Modifier.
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
                onBackPressed = onBackPressed
            )
        } else {
            // This branch passes the crossfaded event, so while fading
            // out it keeps showing its own title and message.
            SubmitReportScreen(
                event = event,
                actionResultLabel = actionResultLabel,
                onClose = onBackPressed
            )
        }
    }
}

/**
 * Reason-selection screen: a top bar with a back icon, an optional bottom bar, and a body that
 * switches between the error view and the reason list.
 */
@Composable
fun UserReportListScreen(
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
    onBackPressed: () -> Unit
) {
    // The Scaffold supplies contentPadding for the top and bottom bars, and the body must apply it
    // so the list is not drawn under them.
    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        text = stringResource(R.string.user_report_title)
                    )
                },
                navigationIcon = {
                    UpNavigationIcon(onClick = onBackPressed)
                }
            )
        },
        bottomBar = {
            // No bottom bar while the reason list failed to load
            if (userReportState.hasError) return@Scaffold

            UserReportBottomBar(
                consent = consent,
                onConsentChange = onConsentChange,
                enabled = enabled,
                onSendClick = onSendClick
            )
        },
        modifier = modifier.fillMaxSize()
    ) { contentPadding ->
        Crossfade(
            userReportState.hasError,
            label = "listCrossfade"
        ) { hasError ->
            if (hasError) {
                // A fresh lambda wraps onRetry, so each error composition passes a new callback
                // instance rather than the caller's reference.
                UserReportErrorScreen(
                    onRetry = { onRetry() }
                )
            } else {
                // A null reasonList is shown as an empty list, not as an error. Only hasError
                // selects the error view. The contentPadding is applied first and the extra 16.dp
                // inset second, so the insets add up.
                UserReportReasonList(
                    reasons = userReportState.reasonList.orEmpty().toImmutableList(),
                    selectedReason = selectedReason,
                    onReasonSelected = onReasonSelected,
                    showDetailsField = showDetailsField,
                    reportDetails = reportDetails,
                    onCancelClick = onCancelClick,
                    onReportDetailChange = onReportDetailChange,
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(contentPadding)
                        .padding(16.dp)
                )
            }
        }
    }
}

/**
 * Consent row followed by the send button. The consent row appears only for a required consent
 * that has a label.
 */
@Composable
fun UserReportBottomBar(
    consent: UserReportUiConsent?,
    onConsentChange: (Boolean) -> Unit,
    enabled: Boolean,
    modifier: Modifier = Modifier,
    onSendClick: () -> Unit
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // All three checks must pass: consent non-null, isRequire true and labelRes non-null.
        // Otherwise only the button is shown. The smart casts here let the row below read consent
        // and labelRes without null checks.
        if (consent?.isRequire == true && consent.labelRes != null) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 8.dp, end = 16.dp)
                    .padding(bottom = 24.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The checkbox is fully controlled. It shows consent.isConsent and only reports
                // the opposite value, so it stays unchanged until the caller passes an updated
                // consent.
                Checkbox(
                    state = ToggleableState(consent.isConsent),
                    onClick = { onConsentChange(!consent.isConsent) }
                )
                Text(
                    text = stringResource(consent.labelRes)
                )
            }
        }
        // The button's enabled state comes only from the caller, and ticking the consent box here
        // does not enable it by itself.
        ButtonFilled(
            onClick = onSendClick,
            text = stringResource(R.string.user_report_submit_button),
            intent = ButtonIntent.Main,
            enabled = enabled,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp)
        )
    }
}

/**
 * Full-screen error with an illustration, two strings and a retry button. The arguments are
 * positional, so their order must match GenericError's parameter order.
 */
@Composable
fun UserReportErrorScreen(
    modifier: Modifier = Modifier,
    onRetry: () -> Unit
) {
    GenericError(
        modifier,
        CommonAndroidR.drawable.commonandroid_illu_error,
        R.string.user_report_init_list_error_action,
        R.string.user_report_init_list_error,
        GenericErrorButton { onRetry() }
    )
}

/**
 * Result screen shown after a submission event. It displays an illustration, a title and a message
 * taken from the event, and a close button pinned at the bottom.
 */
@Composable
fun SubmitReportScreen(
    event: SubmitReportEvent,
    actionResultLabel: String?,
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1F) gives this column all the height left after the button, which keeps the
        // button at the bottom of the screen.
        Column(
            modifier = Modifier
                .weight(1F)
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The title and message resource ids come from the event through toSubmitReport.
            val report = event.toSubmitReport()
            // Together with the 0.85 spacer below, this splits the column's free height 15/85 and
            // places the content near the top. For example, 400.dp of free space gives 60.dp above
            // and 340.dp below. Because the weighted spacers take all the free height, the
            // column's Center arrangement has no visible effect.
            Spacer(modifier = Modifier.weight(.15f))
            Illustration(
                R.drawable.user_report_submitted,
                null,
                Modifier.size(128.dp)
            )
            VerticalSpacer(32.dp)
            Text(
                text = stringResource(id = report.titleResId),
                textAlign = TextAlign.Center,
                style = SparkTheme.typography.headline1
            )
            VerticalSpacer(16.dp)
            Text(
                text = stringResource(id = report.messageResId),
                textAlign = TextAlign.Center,
                modifier = Modifier.padding(horizontal = 8.dp)
            )
            Spacer(modifier = Modifier.weight(.85f))
        }
        // The button reads the caller's actionResultLabel when one is given and the default close
        // text otherwise, and in both cases a click only calls onClose.
        ButtonFilled(
            onClick = onClose,
            text = if (actionResultLabel == null) {
                stringResource(R.string.user_report_submitted_close_button)
            } else {
                actionResultLabel
            },
            intent = ButtonIntent.Main,
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        )
    }
}
