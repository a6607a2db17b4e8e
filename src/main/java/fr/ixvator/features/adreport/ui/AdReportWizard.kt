/*
 * Renders a multi-step ad-report wizard in Compose from a view model's LiveData.
 * AdReportWizardScreen observes the state and event streams and hands them, with view-model method
 * references as callbacks, to the stateless AdReportWizard. AdReportWizard picks its body from the
 * options list: a loader while it is null, a form of the chosen path plus a message field when it
 * is empty, and a radio list otherwise. The top bar carries the title, up navigation, close action
 * and a progress bar, and the bottom bar carries the step's action button. A SendError event opens
 * a snackbar whose result is routed to the retry or dismiss callback.
 */
package fr.ixvator.features.adreport.ui

import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.navigation.UpNavigationIcon
import com.fenlelia.spark.components.progressbar.ProgressbarIntent
import com.fenlelia.spark.components.progressbar.Progressbar
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.snackbars.SnackbarError
import com.fenlelia.spark.components.snackbars.SnackbarHost
import com.fenlelia.spark.components.snackbars.SnackbarHostState
import com.fenlelia.spark.components.spacer.Spacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.textfields.MultilineTextField
import com.fenlelia.spark.components.textfields.TextFieldCharacterCounter
import com.fenlelia.spark.components.toggles.RadioButtonLabelled
import com.fenlelia.spark.components.toggles.ToggleIntent
import com.fenlelia.spark.icons.PenOutline
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.tokens.dim1
import fr.ixvator.features.adreport.AdReportOption
import fr.ixvator.features.adreport.R
import fr.ixvator.features.adreport.Type
import fr.ixvator.libraries.compose.common.SpaceSize
import fr.ixvator.libraries.compose.common.loaders.LoadingScreen

/**
 * Maps the domain step to the UI step whose title and actionText resource ids AdReportWizard
 * resolves; the when is exhaustive, so each new Step needs a branch here.
 */
@VisibleForTesting
internal fun Step.map(): AdReportWizardStep = when (this) {
    Step.Reason -> AdReportWizardStep.Reason
    Step.Subreason -> AdReportWizardStep.Subreason
    Step.Overview -> AdReportWizardStep.Overview
}

/**
 * Returns a format string resource id, which AdReportForm fills with the option's title to build
 * each summary line.
 */
@VisibleForTesting
@StringRes
internal fun Type.prefix() = when (this) {
    Type.REASON -> AdReportFormTextType.Reason.prefix
    Type.SUBREASON -> AdReportFormTextType.Subreason.prefix
}

/**
 * Before either LiveData emits, a default AdReportWizardState and the Idle event are used, so the
 * first frame is drawn from defaults.
 */
@Composable
fun AdReportWizardScreen(viewModel: AdReportWizardViewModel) {
    val state by viewModel.state.observeAsState(AdReportWizardState())
    val event by viewModel.event.observeAsState(AdReportWizardEvent.Idle)
    AdReportWizard(
        state = state,
        onOptionClick = viewModel::optionSelected,
        onEditOptionClick = viewModel::editOption,
        onMessageChange = viewModel::messageAdded,
        onActionClick = viewModel::next,
        onLinkClick = viewModel::openUrl,
        onCloseClick = viewModel::close,
        onBackClick = viewModel::back,
        onRetrySend = viewModel::retrySend,
        onRetryDismiss = viewModel::retryDismiss,
        event = event
    )
}

/**
 * Holds no wizard state of its own: data arrives through state and every user action leaves
 * through a callback. Besides SendError, any event value, including null, shows nothing extra.
 */
@Composable
fun AdReportWizard(
    state: AdReportWizardState,
    onOptionClick: (AdReportOption) -> Unit,
    onEditOptionClick: (AdReportOption) -> Unit,
    onMessageChange: (message: String) -> Unit,
    onActionClick: () -> Unit,
    onLinkClick: (url: String) -> Unit,
    onCloseClick: () -> Unit,
    onBackClick: () -> Unit,
    onRetrySend: () -> Unit,
    onRetryDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    event: AdReportWizardEvent? = AdReportWizardEvent.Idle
) {
    val step = state.step.map()
    val title = stringResource(id = step.title)
    val isNavUpEnabled = state.isNavUpEnabled
    val progress = state.progress
    val maxProgress = state.maxProgress
    val path = state.path
    val selectedOption = state.selectedOption
    val actionText = stringResource(id = step.actionText)
    val isActionEnabled = state.isActionEnabled
    val list = state.options
    val message = state.message
    val messageMaxSize = state.messageMaxSize
    // remember keeps one SnackbarHostState across recompositions, so the LaunchedEffect key below
    // stays the same and the snackbar is not restarted on each recomposition.
    val snackbarHostState = remember { SnackbarHostState() }
    val sendErrorMsg = stringResource(id = R.string.adreport_wizard_send_error_msg)

    // The bottom button hides the soft keyboard before calling onActionClick, so the keyboard
    // opened by the message field does not stay up after the step changes. The padding modifier is
    // rebuilt only when paddingValues change. Because list == null is tested first, the isEmpty
    // check in the next branch is reached only with a non-null list.
    Scaffold(
        modifier = modifier,
        topBar = {
            AdReportWizardTopBar(
                title = title,
                isNavUpEnabled = isNavUpEnabled,
                progress = progress,
                maxProgress = maxProgress,
                onCloseClick = onCloseClick,
                onBackClick = onBackClick
            )
        },
        bottomBar = {
            val keyboardController = LocalSoftwareKeyboardController.current
            AdReportActionButton(
                text = actionText,
                enabled = isActionEnabled,
                onClick = {
                    keyboardController?.hide()
                    onActionClick()
                },
                modifier = Modifier.fillMaxWidth()
            )
        },
        snackbarHost = {
            AdReportWizardSendErrorSnackbarHost(
                snackbarHostState = snackbarHostState
            )
        }
    ) { paddingValues ->
        val innerPadding = remember(paddingValues) { Modifier.padding(paddingValues) }
        when {
            // Loading
            list == null -> LoadingScreen()

            // Form
            list.isEmpty() -> AdReportForm(
                path = path,
                message = message,
                messageMaxSize = messageMaxSize,
                onEditOptionClick = onEditOptionClick,
                onMessageChange = onMessageChange,
                modifier = innerPadding
            )

            // List
            else -> AdReportList(
                list = list,
                selectedOption = selectedOption,
                onOptionClick = onOptionClick,
                onLinkClick = onLinkClick,
                modifier = innerPadding
            )
        }
    }

    // The effect is in composition only while the event is SendError. It starts when the event
    // becomes SendError and is cancelled, together with the pending showSnackbar call, if the
    // event changes to something else first.
    if (event == AdReportWizardEvent.SendError) {
        LaunchedEffect(snackbarHostState) {
            // showSnackbar suspends until the snackbar resolves. Tapping the retry action gives
            // ActionPerformed and calls onRetrySend, and any other dismissal gives Dismissed and
            // calls onRetryDismiss.
            when (snackbarHostState.showSnackbar(sendErrorMsg)) {
                SnackbarResult.ActionPerformed -> onRetrySend()
                SnackbarResult.Dismissed -> onRetryDismiss()
            }
        }
    }
}

/**
 * Draws every snackbar of the host as an error snackbar with a fixed title and retry label, with
 * only the body text coming from the showSnackbar call.
 */
@Composable
private fun AdReportWizardSendErrorSnackbarHost(
    snackbarHostState: SnackbarHostState
) {
    val title = stringResource(id = R.string.adreport_wizard_error_title)
    val action = stringResource(id = R.string.adreport_wizard_error_action)
    // The retry action resolves the snackbar as acted on, so onRetrySend is reached through the
    // ActionPerformed result of showSnackbar.
    SnackbarHost(hostState = snackbarHostState) { snackbarData ->
        SnackbarError(
            actionOnNewLine = true,
            title = title,
            action = action,
            onActionClick = { snackbarData.performAction() }
        ) {
            // The message is sendErrorMsg, the text AdReportWizard passes to showSnackbar.
            Text(text = snackbarData.visuals.message)
        }
    }
}

/**
 * Stacks the app bar above a full-width progress bar. The close action is always shown, while the
 * up arrow depends on isNavUpEnabled.
 */
@Composable
private fun AdReportWizardTopBar(
    title: String,
    isNavUpEnabled: Boolean,
    progress: Int,
    maxProgress: Int,
    onCloseClick: () -> Unit,
    onBackClick: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TopAppBar(
            title = { AdReportTopBarTitle(title = title) },
            navigationIcon = {
                if (isNavUpEnabled) {
                    // When isNavUpEnabled is false the navigation slot stays empty, so there is no
                    // way back from the top bar.
                    UpNavigationIcon(onClick = onBackClick)
                }
            },
            actions = { AdReportTopBarActions(onCloseClick) }
        )
        // The fraction uses float division. For example, progress 1 and maxProgress 3 give about
        // 0.33, and progress 3 of 3 gives 1.0.
        Progressbar(
            progress = progress.toFloat() / maxProgress,
            intent = ProgressbarIntent.Basic,
            modifier = Modifier.fillMaxWidth(),
            enabled = false
        )
    }
}

/**
 * Reads list[0] without a check, so it needs a non-empty list. AdReportWizard calls it only in its
 * else branch, where the list is neither null nor empty.
 */
@Composable
private fun AdReportList(
    list: List<AdReportOption>,
    selectedOption: AdReportOption?,
    onOptionClick: (AdReportOption) -> Unit,
    onLinkClick: (url: String) -> Unit,
    modifier: Modifier = Modifier
) {
    val first = list[0]
    // Descriptions are compared with equals. For example, if three options share one description,
    // it is shown once in the header and hidden on every row. A one-item list always counts as
    // identical, and if every description is null the header stays blank.
    val areAllDescriptionsIdentical = list.all { it.description == first.description }
    LazyColumn(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(space = 10.dp)
    ) {
        // The header item is always present under the key "header" and is simply empty when
        // descriptions differ, so the list keeps a stable first item.
        item(
            key = "header",
            contentType = { AdReportListHeaderDescriptionContentType }
        ) {
            // A description shared by every option is shown once, above the list
            if (areAllDescriptionsIdentical) {
                AdReportListItemDescription(
                    option = first,
                    onLinkClick = onLinkClick
                )
            }
        }
        // Each row is keyed by its title, and LazyColumn rejects duplicate keys, so titles must be
        // unique within a list and none may equal "header".
        items(
            items = list.toList(),
            key = { it.title },
            contentType = { AdReportListItemContentType }
        ) { option ->
            AdReportListItem(
                option = option,
                onOptionClick = onOptionClick,
                onLinkClick = onLinkClick,
                isSelected = option == selectedOption,
                hasVisibleDescription = !areAllDescriptionsIdentical
            )
        }
    }
}

/**
 * These content types let LazyColumn reuse a composition only between items of the same kind,
 * header with header and row with row.
 */
const val AdReportListHeaderDescriptionContentType = 0
const val AdReportListItemContentType = 1

/**
 * Draws one option as a labelled radio button, with its own description under it when the list
 * does not show a shared header.
 */
@Composable
private fun AdReportListItem(
    option: AdReportOption,
    onOptionClick: (AdReportOption) -> Unit,
    onLinkClick: (url: String) -> Unit,
    isSelected: Boolean = false,
    hasVisibleDescription: Boolean = true
) {
    Column(
        modifier = Modifier
            .padding(start = 6.dp, end = SpaceSize.large)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(0.dp)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A click on the already selected option is ignored, so onOptionClick fires only when
            // the selection actually changes.
            RadioButtonLabelled(
                selected = isSelected,
                onClick = {
                    if (!isSelected) {
                        onOptionClick(option)
                    }
                },
                intent = ToggleIntent.Basic
            ) {
                Text(
                    text = option.title,
                    modifier = Modifier.padding(end = 10.dp),
                    color = SparkTheme.colors.onSurface,
                    style = SparkTheme.typography.body1
                )
            }
        }
        // Shown only when the descriptions differ between options. It is padded 44dp from the
        // row's start rather than aligned with the radio button.
        if (hasVisibleDescription) {
            AdReportListItemDescription(
                option = option,
                modifier = Modifier
                    .padding(start = 44.dp)
                    .fillMaxWidth(),
                onLinkClick = onLinkClick
            )
        }
    }
}

/**
 * Renders nothing when the option has no description.
 */
@Composable
private fun AdReportListItemDescription(
    option: AdReportOption,
    onLinkClick: (url: String) -> Unit,
    modifier: Modifier = Modifier
) {
    option.description?.let { description ->
        Row(
            modifier = modifier,
            verticalAlignment = Alignment.Top
        ) {
            val url = description.url
            // With a url the whole text is clickable, not just the underlined part. The click
            // offset is ignored and onLinkClick always receives the description's url.
            if (url != null) {
                // Text with a link
                val subString = description.subString
                val annotatedString = buildAnnotatedString {
                    append(description.text)
                    // The pair gives the start (inclusive) and end (exclusive) of the underline.
                    // For example, (8, 13) on "See our rules" underlines "rules". With no
                    // subString both ends are 0, an empty range, so nothing is underlined but the
                    // text still opens the link.
                    addStyle(
                        SpanStyle(
                            textDecoration = TextDecoration.Underline
                        ),
                        subString?.first ?: 0,
                        subString?.second ?: 0
                    )
                }
                ClickableText(
                    text = annotatedString,
                    style = SparkTheme.typography.caption,
                    onClick = { onLinkClick(url) }
                )
            } else {
                // Text without a link
                Text(
                    text = description.text,
                    style = SparkTheme.typography.caption,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
    }
}

/**
 * Lists every option already chosen in path, in order, as an editable summary line, then the
 * message field, then the required-field caption.
 */
@Composable
private fun AdReportForm(
    onEditOptionClick: (AdReportOption) -> Unit,
    onMessageChange: (message: String) -> Unit,
    messageMaxSize: Int,
    modifier: Modifier = Modifier,
    path: List<AdReportOption> = emptyList(),
    message: String = ""
) {
    Column(
        modifier = modifier
            .padding(horizontal = SpaceSize.large, vertical = SpaceSize.xlarge)
            .fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(SpaceSize.xlarge)
    ) {
        // Each line comes from the option type's format string, filled with the option's title as
        // its argument.
        path.forEach { option ->
            AdReportFormText(
                option = option,
                onEditOptionClick = onEditOptionClick,
                title = stringResource(option.type.prefix(), option.title)
            )
        }
        AdReportFormInput(
            onMessageChange = onMessageChange,
            maxSize = messageMaxSize,
            message = message
        )
        Text(
            text = stringResource(id = R.string.adreport_wizard_overview_required_label),
            color = SparkTheme.colors.onSurface.dim1,
            style = SparkTheme.typography.caption
        )
    }
}

/**
 * Makes the whole title-and-pen row one click target that hands this option to onEditOptionClick,
 * followed by a spacer and a thin divider.
 */
@Composable
private fun AdReportFormText(
    option: AdReportOption,
    onEditOptionClick: (AdReportOption) -> Unit,
    title: String
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .clickable {
                    onEditOptionClick(option)
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) lets the title take all the width left over, which keeps the pen icon
            // pinned at the row's end.
            Text(
                text = title,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = SpaceSize.large)
                    .weight(1f),
                color = SparkTheme.colors.onSurface,
                style = SparkTheme.typography.body1
            )
            // The icon has no content description and no click handler of its own; it relies on
            // the row's click.
            Icon(
                sparkIcon = SparkIcons.PenOutline,
                contentDescription = null,
                tint = SparkTheme.colors.neutral,
                size = IconSize.Small
            )
        }
        VerticalSpacer(height = SpaceSize.large)
        // A full-width 1dp line with rounded ends separates this entry from the next.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(
                    color = SparkTheme.colors.outline,
                    shape = RoundedCornerShape(2.dp)
                )
        )
    }
}

/**
 * Holds no text itself: the shown value is the message passed in, and every accepted edit goes
 * back through onMessageChange.
 */
@Composable
private fun AdReportFormInput(
    onMessageChange: (message: String) -> Unit,
    maxSize: Int,
    message: String = ""
) {
    // remember keeps the first maxSize seen, so a later change to messageMaxSize does not reach
    // the check or the counter while this input stays composed.
    val max = remember { maxSize }
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Edits longer than max are dropped rather than cut. For example, with max 300, a paste
        // that would make 301 characters never calls onMessageChange, so the field keeps its old
        // text. The clear button sends an empty string, and the counter shows the current length
        // against max.
        MultilineTextField(
            value = message,
            onValueChange = { newValue ->
                if (newValue.length <= max) {
                    onMessageChange(newValue)
                }
            },
            modifier = Modifier.fillMaxWidth(),
            required = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
            hint = stringResource(id = R.string.adreport_wizard_overview_comment_hint),
            counter = TextFieldCharacterCounter(message.length, max),
            onClearClick = { onMessageChange("") },
            maxLines = 6,
            minLines = 2
        )
    }
}
