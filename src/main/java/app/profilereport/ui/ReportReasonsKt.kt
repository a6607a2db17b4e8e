/*
 * Renders the selectable lists of a profile report flow and places them in a scaffolded screen.
 * reasonList and subReasonList both turn each item into a reasonItem row, mark as selected the one
 * equal to the current choice, and pass taps back to the caller, so the selection itself is kept
 * outside these functions. checkLabel, and consentSection through it, show one of two texts
 * depending on isChecked. reportContent creates one NavController and hands it, together with the
 * state and the callbacks, to the top bar, bottom bar and body, so all three work on the same
 * navigation stack.
 */
package app.profilereport.ui

import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.rememberNavController
import app.ui.lambdas.ButtonStyle
import app.ui.compose.ScreenLambda
import app.ui.compose10.ContentLambda
import app.ui.compose6.ContentComposer
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import appbar.TopBar
import com.fenlelia.profilereport.viewmodel.ReportReasonUi
import com.fenlelia.profilereport.viewmodel.ReportUiState
import com.fenlelia.profilereport.viewmodel.SubReasonUi
import designsystem.StyledText
import kotlinx.collections.immutable.ImmutableList

private val fadeSpec: TweenSpec<Float> = tween<Float>(durationMillis = 300)

/**
 * Selection is decided by equality: a null ui highlights no row, and every reason equal to ui is
 * highlighted. The check label is placed after the last reason inside the scrolled column, so it
 * scrolls along with the list.
 */
@Composable
fun reasonList(
    reasons: ImmutableList<ReportReasonUi>,
    ui: ReportReasonUi?,
    onSelectReason: (ReportReasonUi) -> Unit,
    isChecked: Boolean,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth().verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        for (reason in reasons) {
             // Top-level reasons are given no subtitle text. Each onClick lambda captures the
             // loop's own reason, so a row always reports the item it shows.
             reasonItem(
                 label = reason.label,
                 subtitle = "",
                 selected = reason == ui,
                 onClick = { onSelectReason(reason) },
                 modifier = Modifier.fillMaxWidth(),
             )
        }
        HorizontalSpacer(8)
        checkLabel(
            isChecked = isChecked,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * Uses the same scrolling layout and equality-based selection as reasonList, but each row shows
 * the sub-reason's detail under its label, and no check label follows the list.
 */
@Composable
fun subReasonList(
    reasons: ImmutableList<SubReasonUi>,
    ui: SubReasonUi?,
    onSelectReason: (SubReasonUi) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth().verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        for (reason in reasons) {
             reasonItem(
                 label = reason.label,
                 subtitle = reason.detail,
                 selected = reason == ui,
                 onClick = { onSelectReason(reason) },
                 modifier = Modifier.fillMaxWidth(),
             )
        }
    }
}

/**
 * Stacks label and subtitle as two Texts inside a StyledText with the Support button style.
 * selected and onClick are passed straight through, so highlighting and tap handling are left to
 * StyledText.
 */
@Composable
private fun reasonItem(
    label: String,
    subtitle: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    StyledText(
        selected = selected,
        onClick = onClick,
        modifier = modifier,
        style = ButtonStyle.Support,
    ) {
        Column {
            Text(text = label)
            Text(text = subtitle)
        }
    }
}

/**
 * Chooses between two string resources by isChecked and shows the result through NoticeText. The
 * ids are literal integers rather than resource references, so they must match strings that exist
 * in the built app, or stringResource fails at runtime.
 */
@Composable
fun checkLabel(
    isChecked: Boolean,
    modifier: Modifier = Modifier,
) {
    NoticeText(
        text = stringResource(if (isChecked) 2132089631 else 2132089632),
        modifier = modifier,
    )
}

/**
 * Uses the check label as the bar title, gives onConsentChanged to the ContentComposer in the
 * navigation slot and gives onConsentToLegalDutyChanged to the one in the actions slot.
 */
@Composable
fun consentSection(
    onConsentChanged: () -> Unit,
    onConsentToLegalDutyChanged: () -> Unit,
    isChecked: Boolean,
    modifier: Modifier = Modifier,
) {
    TopBar(
        title = {
            checkLabel(
                isChecked = isChecked,
                modifier = Modifier.fillMaxWidth()
            )
        },
        modifier = modifier,
        navigationIcon = {
            ContentComposer(onConsentChanged)
        },
        actions = {
            ContentComposer(onConsentToLegalDutyChanged)
        },
    )
}

@Composable
fun reportContent(
    state: ReportUiState.Loaded,
    onSelectReason: (ReportReasonUi) -> Unit,
    onSelectSubReason: (SubReasonUi) -> Unit,
    onEditComment: (String) -> Unit,
    onConsentChanged: () -> Unit,
    onConsentToLegalDutyChanged: () -> Unit,
    onNextStep: (ReportUiState.Loaded) -> Unit,
    onClose: () -> Unit,
    onSubmitReport: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Remembered across recompositions, so the navigation stack survives state updates. Bars and
    // body must share this one controller, because a separate controller per slot would give each
    // slot its own back stack.
    val navController = rememberNavController()

    // Both bars use ContentLambda with the same state and controller. Only the top bar receives
    // onClose, and only the bottom bar receives onSubmitReport, as its onStepForward.
    Scaffold(
        modifier = modifier,
        topBar = {
            ContentLambda(
                state = state,
                onClose = onClose,
                onNextStep = onNextStep,
                navController = navController,
            )
        },
        bottomBar = {
            ContentLambda(
                state = state,
                onNextStep = onNextStep,
                navController = navController,
                onStepForward = onSubmitReport,
            )
        }
    ) { padding ->
        Box(modifier = Modifier.padding(padding)) {
            // The Scaffold's padding is applied to the enclosing Box, so the body is laid out
            // between the two bars instead of under them.
            ScreenLambda(
                navController = navController,
                state = state,
                onConsentChanged = onConsentChanged,
                onConsentToLegalDutyChanged = onConsentToLegalDutyChanged,
                onSelectReason = onSelectReason,
                onNextStep = onNextStep,
                onSelectSubReason = onSelectSubReason,
                onEditComment = onEditComment
            )
        }
    }
}
