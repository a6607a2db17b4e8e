/*
 * Builds the Compose screens for reporting an ad: a step-based flow that picks a reason, then
 * edits details, plus error and confirmation views. AdReportScreen collects state, send status and
 * one-shot events from AdReportViewModel, then passes the values and view-model method references
 * down to AdReportContent. AdReportContent chooses its labels from state.step and renders either
 * ReasonSelector or ReportOptionsSection under a SubmitPanel header, with a ReportButton at the
 * bottom. A failed send raises a snackbar whose result is routed back to the view model.
 * ErrorBanner and ConfirmationScreen render the same content either as an AlertDialog or as a
 * full-screen Scaffold, depending on asDialog.
 */
package adreport.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.measurement.B1_2
import designsystem.AlertDialog
import designsystem.Button
import designsystem.CharacterCounter
import designsystem.Chip
import designsystem.ChipDefaults
import app.carousel.Dimens
import designsystem.FieldState
import designsystem.IconSize
import designsystem.LabeledCheckbox
import designsystem.LabeledRadioButton
import designsystem.LinearProgress
import designsystem.ProgressStyle
import designsystem.RadioStyle
import designsystem.Surface
import designsystem.Text
import designsystem.TextArea
import designsystem.TextButton
import designsystem.TopAppBar
import designsystem.VerticalSpace
import designsystem.icons.ChevronRight
import designsystem.theme.LocalColors
import designsystem.theme.LocalTypography
import fr.ixvator.features.adreport.AdReportOption
import fr.ixvator.features.adreport.R
import fr.ixvator.features.adreport.Type

@Composable
fun ReportButton(
    text: String,
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The Surface gives the full-width button its own backing, so it sits on an opaque strip when
    // used as a Scaffold bottomBar.
    Surface(modifier = modifier) {
        Button(
            text = text,
            onClick = onClick,
            enabled = enabled,
            modifier = Modifier.fillMaxWidth().padding(Dimens.contentPadding),
        )
    }
}

// Shows the error either as a dialog or as a full screen, depending on asDialog.
@Composable
fun ErrorBanner(
    message: String,
    onCloseClick: () -> Unit,
    onRetryClick: () -> Unit,
    asDialog: Boolean
) {
    // Both branches receive identical arguments; only the container differs. ConfirmDialog can be
    // dismissed by tapping outside it, while InfoDialog takes over the whole screen and closes
    // from its top bar.
    if (asDialog) {
        ConfirmDialog(
            title = stringResource(2132083621),
            icon = 2131230971,
            actionText = stringResource(2132083620),
            onCloseClick = onCloseClick,
            onActionClick = onRetryClick,
            message = message,
        )
    } else {
        InfoDialog(
            title = stringResource(2132083621),
            icon = 2131230971,
            actionText = stringResource(2132083620),
            onCloseClick = onCloseClick,
            onActionClick = onRetryClick,
            message = message,
        )
    }
}

@Composable
fun ReportOptionsSection(
    showBanner: Boolean,
    onOptionClick: (AdReportOption) -> Unit,
    onMessageChange: (String) -> Unit,
    maxLength: Int,
    isCertified: Boolean,
    allowConversationAccess: Boolean,
    isMessageError: Boolean,
    onCheckboxClick: () -> Unit,
    onToggleAllowConversationAccess: () -> Unit,
    modifier: Modifier = Modifier,
    options: List<AdReportOption>,
    message: String,
    scrollState: ScrollState = rememberScrollState()
) {
    // Padding is applied before fillMaxSize and verticalScroll, so the scrolling area is inset
    // rather than the content being padded inside the scroll.
    Column(
        modifier = modifier
            .padding(horizontal = Dimens.contentPadding, vertical = Dimens.itemSpacing)
            .fillMaxSize()
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
        horizontalAlignment = Alignment.Start,
    ) {
        // When showBanner is set, VerticalSpacer renders the highlighted info banner above the
        // options, with extra top padding.
        if (showBanner) {
            VerticalSpacer(modifier = Modifier.padding(top = Dimens.bannerTopPadding))
        }
        // Each option gets a format string picked by its type, and the option label is passed as
        // the format argument, so reasons and subreasons read differently with the same label.
        options.forEach {
            val textRes = when (it.type) {
                Type.REASON -> 2132083629
                Type.SUBREASON -> 2132083631
            }
            ReportOptionRow(
                option = it,
                onClick = onOptionClick,
                text = stringResource(textRes, it.label),
            )
        }
        // The message field comes after the options and before the two consent checkboxes, all
        // spaced evenly by itemSpacing.
        MessageInput(
            onMessageChange = onMessageChange,
            maxLength = maxLength,
            isError = isMessageError,
            message = message,
        )
        // Both checkboxes are controlled: they only show the Boolean they are given, and a tap
        // calls back without changing anything locally. The view model must flip the flag for the
        // box to change.
        LabeledCheckbox(
            state = if (isCertified) ToggleableState.On else ToggleableState.Off,
            onClick = onCheckboxClick,
        ) {
            Text(text = stringResource(R.string.ad_report_certification))
        }
        LabeledCheckbox(
            state = if (allowConversationAccess) ToggleableState.On else ToggleableState.Off,
            onClick = onToggleAllowConversationAccess,
        ) {
            Text(text = stringResource(R.string.ad_report_allow_conversation_access))
        }
    }
}

@Composable
fun MessageInput(
    onMessageChange: (String) -> Unit,
    maxLength: Int,
    isError: Boolean,
    message: String
) {
    // The limit is captured once, on first composition.
    val limit = remember { maxLength }
    // TextArea is controlled. The message shown is always the caller's value, and edits only reach
    // the caller through onMessageChange.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text)
        // The counter uses the captured limit rather than the current maxLength, so it stays
        // consistent with the filter in onValueChange.
        val counter = CharacterCounter(message.length, limit)
        val label = stringResource(2132083627)
        val placeholder = stringResource(2132083630)
        val state = if (isError) FieldState.Error else null
        val helper = if (isError) stringResource(2132083626) else null
        // With a limit of 200, an edit producing 201 characters is dropped instead of truncated,
        // so the field keeps its previous text. The clear action always reports an empty string.
        TextArea(
            value = message,
            onValueChange = { value -> if (value.length <= limit) onMessageChange(value) },
            onClear = { onMessageChange("") },
            modifier = Modifier.fillMaxWidth(),
            required = true,
            label = label,
            placeholder = placeholder,
            counter = counter,
            state = state,
            helper = helper,
            keyboardOptions = keyboardOptions,
            maxLines = 6,
            minLines = 2,
        )
    }
}

@Composable
fun ReportOptionRow(
    option: AdReportOption,
    onClick: (AdReportOption) -> Unit,
    text: String
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Only the Row is clickable, so taps on the spacing and divider below it do not select the
        // option.
        Row(
            modifier = Modifier.clickable(onClick = { onClick(option) }),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) makes the text take all width left over by the chevron, which keeps the
            // icon pinned to the end of the row however long the label is.
            Text(
                text = text,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = Dimens.contentPadding)
                    .weight(1f),
                color = LocalColors.current.onSurface,
                style = LocalTypography.current.body,
            )
            // ChevronRight is drawn in the icon tint at small size, after the label.
            B1_2.b(ChevronRight, null, null, LocalColors.current.iconTint, IconSize.Small, false)
        }
        VerticalSpace(Dimens.contentPadding)
        // A 1dp Spacer with a divider-colored background serves as the separator under each row.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(LocalColors.current.divider, RoundedCornerShape(2)),
        )
    }
}

@Composable
fun VerticalSpacer(
    modifier: Modifier = Modifier
) {
    // Despite the name, this draws a rounded, highlight-colored surface containing the info banner
    // text, padded by contentPadding.
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(Dimens.bannerCornerRadius),
        color = LocalColors.current.highlight,
    ) {
        Text(
            text = stringResource(R.string.ad_report_info_banner),
            modifier = Modifier.padding(Dimens.contentPadding),
        )
    }
}

@Composable
fun ReasonSelector(
    options: List<AdReportOption>,
    option: AdReportOption?,
    onOptionClick: (AdReportOption) -> Unit,
    onLinkClick: (String) -> Unit,
    enabled: Boolean,
    modifier: Modifier = Modifier
) {
    // options[0] is read unconditionally, so the list must hold at least one option.
    val first = options[0]
    // The search stops at the first description that differs from the first option's. Two options
    // with equal descriptions A and A leave other null, while A and B make it the second option.
    val other = options
        .firstOrNull {
            it.description != first.description
        }
    // True when every option carries the same description as the first one.
    val allSameDescription = other == null
    LazyColumn(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        // With mixed descriptions, only the selected item shows its own description beneath it.
        // With uniform descriptions, none show inline and the shared one is appended once below.
        items(options) { item ->
            EditableOption(
                option = item,
                onOptionClick = onOptionClick,
                onLinkClick = onLinkClick,
                isSelected = item == option,
                showDescription = !allSameDescription && item == option,
            )
        }
        // The shared description is added only when enabled. AdReportContent always passes true.
        if (allSameDescription && enabled) {
            item {
                OptionDescription(
                    option = first,
                    onClick = onLinkClick,
                )
            }
        }
    }
}

@Composable
fun EditableOption(
    option: AdReportOption,
    onOptionClick: (AdReportOption) -> Unit,
    onLinkClick: (String) -> Unit,
    isSelected: Boolean,
    showDescription: Boolean
) {
    // The 6dp start padding and 0dp spacing keep the radio row and its description tight together
    // inside the LazyColumn's 10dp item gaps.
    Column(
        modifier = Modifier
            .padding(start = 6.dp, end = Dimens.contentPadding)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(0.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Clicking an already selected radio is ignored, so onOptionClick fires only when the
            // selection actually changes.
            LabeledRadioButton(
                selected = isSelected,
                onClick = { if (!isSelected) onOptionClick(option) },
                style = RadioStyle.Basic,
            ) {
                Text(text = option.label)
            }
        }
        if (showDescription) {
            // The description is shifted 44dp from the start of the option column, so it sits
            // indented below the radio row.
            OptionDescription(
                option = option,
                onClick = onLinkClick,
                modifier = Modifier
                    .padding(start = 44.dp)
                    .fillMaxWidth(),
            )
        }
    }
}

@Composable
fun OptionDescription(
    option: AdReportOption,
    onClick: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    val description = option.description
    // An option without a description renders nothing at all, not even an empty Row.
    if (description != null) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            val url = description.url
            val linkRange = description.linkRange
            // A description with a URL becomes clickable text; without one it is shown as plain
            // caption text.
            if (url != null) {
                // The link part of the text is underlined.
                val text = buildAnnotatedString {
                    withStyle(SpanStyle(color = LocalContentColor.current)) {
                        append(description.text)
                        addStyle(
                            SpanStyle(textDecoration = TextDecoration.Underline),
                            linkRange?.first ?: 0,
                            linkRange?.second ?: 0,
                        )
                    }
                }
                // The click offset is ignored, so a tap anywhere in the text opens the URL, not
                // only a tap on the underlined part. The URL is read again from option.description
                // at click time.
                ClickableText(
                    text = text,
                    style = LocalTypography.current.caption,
                    onClick = { option.description?.url?.let(onClick) },
                )
            } else {
                Text(
                    text = description.text,
                    overflow = TextOverflow.Ellipsis,
                    style = LocalTypography.current.caption,
                )
            }
        }
    }
}

@Composable
fun ErrorScreen(
    onCloseClick: () -> Unit,
    onRetryClick: () -> Unit,
    asDialog: Boolean,
    modifier: Modifier = Modifier
) {
    // The fixed error message is routed through ErrorBanner, which supplies the shared title, icon
    // and retry text.
    ErrorBanner(
        message = stringResource(2132083623),
        onCloseClick = onCloseClick,
        onRetryClick = onRetryClick,
        asDialog = asDialog,
    )
}

@Composable
fun ConfirmationScreen(
    onCloseClick: () -> Unit,
    asDialog: Boolean,
    modifier: Modifier = Modifier
) {
    // Both the close and action callbacks are onCloseClick, so either button simply dismisses the
    // confirmation.
    val closeText = stringResource(2132083641)
    val message = stringResource(2132083640)
    if (asDialog) {
        ConfirmDialog(
            title = stringResource(2132083642),
            icon = 2131230972,
            actionText = stringResource(2132083639),
            onCloseClick = onCloseClick,
            onActionClick = onCloseClick,
            closeText = closeText,
            message = message,
        )
    } else {
        InfoDialog(
            title = stringResource(2132083642),
            icon = 2131230972,
            actionText = stringResource(2132083639),
            onCloseClick = onCloseClick,
            onActionClick = onCloseClick,
            closeText = closeText,
            message = message,
        )
    }
}

@Composable
fun ConfirmDialog(
    title: String,
    icon: Int,
    actionText: String,
    onCloseClick: () -> Unit,
    onActionClick: () -> Unit,
    closeText: String? = null,
    message: String
) {
    // onDismissRequest maps to onCloseClick, so dismissing the dialog from outside it behaves like
    // the close action.
    AlertDialog(
        onDismissRequest = onCloseClick,
        modifier = Modifier,
        confirmButton = {
            TextButton(onClick = onActionClick) {
                Text(text = actionText)
            }
        },
        title = { TitleText(title = title) },
    ) {
        // The icon comes first, then the optional closeText line, then the message, all centered.
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Image(painter = painterResource(icon), contentDescription = null)
            closeText?.let { Text(text = it) }
            Text(text = message)
        }
    }
}

@Composable
fun InfoDialog(
    title: String,
    icon: Int,
    actionText: String,
    onCloseClick: () -> Unit,
    onActionClick: () -> Unit,
    closeText: String? = null,
    message: String
) {
    // The full-screen variant puts close in the top bar and the action in an always-enabled bottom
    // ReportButton. innerPadding keeps the body clear of both bars.
    Scaffold(
        modifier = Modifier,
        topBar = { TopBar(title = title, onCloseClick = onCloseClick) },
        bottomBar = { ReportButton(text = actionText, enabled = true, onClick = onActionClick) },
    ) { innerPadding ->
        Column(
            modifier = Modifier.padding(innerPadding),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(painter = painterResource(icon), contentDescription = null)
            closeText?.let { Text(text = it) }
            Text(text = message)
        }
    }
}

@Composable
fun TopBar(
    title: String,
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The actions slot reuses ReportTopBar, so this bar offers only a close button.
    TopAppBar(
        title = { TitleText(title = title) },
        modifier = modifier,
        actions = { ReportTopBar(onCloseClick = onCloseClick) },
    )
}

@Composable
fun RowScope.ReportTopBar(
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The icon has no content description, so only the IconButton's click semantics describe it.
    IconButton(onClick = onCloseClick, modifier = modifier) {
        Icon(imageVector = Icons.Filled.Close, contentDescription = null)
    }
}

@Composable
fun TitleText(
    title: String,
    modifier: Modifier = Modifier
) {
    // Titles are cut to one line with an ellipsis, so long titles never push the bars taller.
    Text(
        text = title,
        modifier = modifier,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = LocalTypography.current.title,
    )
}

@Composable
fun AdReportContent(
    state: AdReportState,
    onOptionClick: (AdReportOption) -> Unit,
    onEditOptionClick: (AdReportOption) -> Unit,
    onMessageChange: (String) -> Unit,
    onActionClick: () -> Unit,
    onLinkClick: (String) -> Unit,
    onCloseClick: () -> Unit,
    onBackClick: () -> Unit,
    onRetrySend: () -> Unit,
    onRetryDismiss: () -> Unit,
    onCheckboxClick: () -> Unit,
    onToggleAllowConversationAccess: () -> Unit,
    modifier: Modifier = Modifier,
    sendStatus: SendStatus
) {
    // Each step maps to its own text pair, and the when covers all three steps.
    val labels = when (state.step) {
        AdReportStep.Reasons -> AdReportStepTexts.Reasons
        AdReportStep.Details -> AdReportStepTexts.Details
        AdReportStep.Review -> AdReportStepTexts.Review
    }
    val title = stringResource(labels.titleRes)
    val actionText = stringResource(labels.actionRes)
    // The SnackbarHostState is remembered, so it survives recomposition and keeps a stable
    // identity as the LaunchedEffect key below.
    val snackbarHostState = remember { SnackbarHostState() }
    val retryMessage = stringResource(2132083636)
    Scaffold(
        modifier = modifier,
        topBar = {
            SubmitPanel(
                title = title,
                canGoBack = state.canGoBack,
                currentStep = state.currentStep,
                stepCount = state.stepCount,
                onCloseClick = onCloseClick,
                onBackClick = onBackClick,
            )
        },
        bottomBar = {
            ReportButton(text = actionText, enabled = state.isActionEnabled, onClick = onActionClick)
        },
        snackbarHost = { SnackbarHost(hostState = snackbarHostState) },
    ) { innerPadding ->
        if (labels == AdReportStepTexts.Reasons) {
            ReasonSelector(
                options = state.options,
                option = state.selectedOption,
                onOptionClick = onOptionClick,
                onLinkClick = onLinkClick,
                enabled = true,
                modifier = Modifier.padding(innerPadding),
            )
        } else {
            // On this step, tapping an option row calls onEditOptionClick rather than
            // onOptionClick, and the rows come from selectedOptions, not the full options list.
            ReportOptionsSection(
                showBanner = state.showInfoBanner,
                onOptionClick = onEditOptionClick,
                onMessageChange = onMessageChange,
                maxLength = state.messageMaxLength,
                isCertified = state.isCertified,
                allowConversationAccess = state.allowConversationAccess,
                isMessageError = state.isMessageError,
                onCheckboxClick = onCheckboxClick,
                onToggleAllowConversationAccess = onToggleAllowConversationAccess,
                modifier = Modifier.padding(innerPadding),
                options = state.selectedOptions,
                message = state.message,
            )
        }
    }
    // The retry label is resolved outside the effect because stringResource can only be called
    // during composition.
    val retryLabel = stringResource(2132083620)
    // The effect exists only while sendStatus is Failed. Because its key never changes, it shows
    // one snackbar per stay in the Failed state; leaving Failed and failing again starts a fresh
    // one.
    if (sendStatus == SendStatus.Failed) {
        LaunchedEffect(snackbarHostState) {
            // showSnackbar suspends until the user acts or the snackbar times out. The result then
            // selects retry or dismissal in the view model.
            val result = snackbarHostState.showSnackbar(message = retryMessage, actionLabel = retryLabel)
            when (result) {
                SnackbarResult.ActionPerformed -> onRetrySend()
                SnackbarResult.Dismissed -> onRetryDismiss()
            }
        }
    }
}

@Composable
fun AdReportScreen(
    viewModel: AdReportViewModel,
    onClose: () -> Unit,
    onSubmitSuccess: () -> Unit,
    onError: () -> Unit,
    onOpenUrl: (String) -> Unit
) {
    // The initial values are used until each flow emits, so the first frame renders a default
    // AdReportState with Idle status.
    val state = viewModel.state.collectAsState(AdReportState())
    val sendStatus = viewModel.sendStatus.collectAsState(SendStatus.Idle)
    // events is collected without an initial value, so it supplies its own current value, which
    // may be null.
    val eventState = viewModel.events.collectAsState()
    val event = eventState.value
    // The effect restarts whenever the event value changes, and it runs each navigation callback
    // once per distinct event. A null event does nothing.
    LaunchedEffect(event) {
        when (event) {
            is AdReportEvent.OpenUrl -> onOpenUrl(event.url)
            AdReportEvent.Close -> onClose()
            AdReportEvent.Error -> onError()
            AdReportEvent.SubmitSuccess -> onSubmitSuccess()
            null -> Unit
        }
    }
    // Every UI callback is a view-model method reference, so AdReportContent holds no report logic
    // of its own.
    AdReportContent(
        state = state.value,
        onOptionClick = viewModel::optionSelected,
        onEditOptionClick = viewModel::editOption,
        onMessageChange = viewModel::messageAdded,
        onActionClick = viewModel::next,
        onLinkClick = viewModel::openUrl,
        onCloseClick = viewModel::close,
        onBackClick = viewModel::back,
        onRetrySend = viewModel::retrySend,
        onRetryDismiss = viewModel::retryDismiss,
        onCheckboxClick = viewModel::toggleCertification,
        onToggleAllowConversationAccess = viewModel::toggleAllowConversationAccess,
        sendStatus = sendStatus.value,
    )
}

@Composable
fun LoadingIndicator(
    modifier: Modifier = Modifier
) {
    // The chip uses the highlight color and a no-op click, so it only frames the spinner.
    val colors = ChipDefaults.colors(LocalColors.current.highlight)
    Chip({}, modifier, false, null, colors, null) {
        CircularProgressIndicator()
    }
}

@Composable
fun SubmitPanel(
    title: String,
    canGoBack: Boolean,
    currentStep: Int,
    stepCount: Int,
    onCloseClick: () -> Unit,
    onBackClick: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The back arrow appears only when canGoBack. Otherwise the navigation slot stays empty,
        // while close is always offered through ReportTopBar.
        TopAppBar(
            title = { TitleText(title = title) },
            navigationIcon = {
                if (canGoBack) {
                    IconButton(onClick = onBackClick) {
                        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                }
            },
            actions = { ReportTopBar(onCloseClick = onCloseClick) },
        )
        // Progress is a float ratio computed lazily; step 2 of 3 gives 2f / 3 ≈ 0.67, and step 3
        // of 3 gives a full bar.
        LinearProgress(
            { currentStep.toFloat() / stepCount },
            Modifier.fillMaxWidth(),
            ProgressStyle.Basic,
            false,
        )
    }
}
