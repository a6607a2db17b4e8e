/*
 * Builds a chat conversation screen in Jetpack Compose. showConversation holds the screen-level
 * state: the attachment sheet, the snackbar host and the activity-result launchers. It passes
 * callbacks down through showConversationScaffold into the top bar, bottom bar and body. It then
 * reacts to the one pending action in ChatViewState by showing a snackbar, asking for a permission
 * or opening a picker. Each launcher result and each finished error snackbar calls
 * onActionHandled. The sheet's open state is split between a saveable Boolean and a SheetState,
 * which hideBottomSheet keeps in step. Smaller composables draw the partner header, the top-bar
 * menu, the loading placeholder bubbles and an illustration layout that switches shape at a width
 * breakpoint.
 */
package app.media2

import renrira.AttachmentAction
import renrira.ChatErrorType
import renrira.ChatViewState
import renrira.ErrorAction
import renrira.ErrorActionType
import renrira.LoadingPartnerState
import renrira.NoAction
import renrira.PartnerState
import renrira.PermissionAction
import renrira.PrivatePartnerState
import renrira.ProPartnerState
import renrira.UnavailablePartnerState
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.contracts.PickAttachmentsContract
import app.contracts.PickPhotoContract
import app.contracts.RequestPermissionContract
import app.contracts.TakePhotoContract
import app.conversation.AttachmentOptionsSheet
import app.conversation.AttachmentsPreview
import app.conversation.BackNavigationButton
import app.conversation.ConversationBody
import app.conversation.ConversationBottomBar
import app.conversation.ConversationComposables
import app.conversation.ConversationMenu
import app.conversation.ConversationTopBar
import app.conversation.QuickReplies
import app.conversation.launchAttachmentPicker
import app.designsystem.AvatarSize
import app.designsystem.CompactContent
import app.designsystem.Illustration
import app.designsystem.button.PrimaryButton
import app.designsystem.icon.AppIcon
import app.designsystem.icon.AppIcons
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.spacer.VerticalSpacer
import app.designsystem.placeholder.loadingPlaceholder
import app.designsystem.sheet.AppBottomSheet
import app.designsystem.snackbar.AppSnackbarHost
import app.designsystem.snackbar.AppSnackbarHostState
import app.designsystem.theme.LocalAppColors
import app.designsystem.theme.LocalAppShapes
import app.designsystem.theme.LocalAppTypography
import app.designsystem.theme.Spacing
import app.designsystem.theme.bold
import app.designsystem.topbar.AppTopBar
import app.features.FeatureFlags
import app.features.FeatureKey
import app.features.ProVerificationFlag
import app.lifecycle.OnLifecycleChange
import app.messages.BlockedConversationNotice
import messaging.ui.MessageList
import app.ui.common.Avatar
import app.ui.compose15.ConversationItem
import app.ui.compose15.RatingStars
import app.ui.compose15.rememberRuntimePermissionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Renders an illustration with a title, a description and a button,
 * stacked on compact screens and side by side on wide ones.
 */
@Composable
fun showIconTextRow(
    iconRes: Int,
    titleRes: Int,
    descriptionRes: Int,
    buttonTextRes: Int,
    modifier: Modifier,
    onButtonClick: () -> Unit
) {
    // The width check uses the window size class breakpoint. A window at least 600 wide gets the
    // side-by-side row, and anything narrower, such as a 411-wide phone, gets the stacked column.
    val isWide = currentWindowAdaptiveInfo().windowSizeClass.isWidthAtLeastBreakpoint(600)
    // The compact layout fills the whole screen, so the weights inside it divide the height that
    // is left over.
    if (!isWide) {
        Column(
            modifier = modifier
                .fillMaxSize()
                .padding(Spacing.large),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Illustration(iconRes = iconRes)
            VerticalSpacer(Spacing.medium)
            Text(
                text = stringResource(titleRes),
                textAlign = TextAlign.Center,
                style = LocalAppTypography.current.title
            )
            VerticalSpacer(Spacing.medium)
            // The weight makes the description take all the spare height in the full-size column,
            // which pushes the button down to the bottom edge.
            Text(
                text = stringResource(descriptionRes),
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.Center
            )
            PrimaryButton(
                onClick = onButtonClick,
                text = stringResource(buttonTextRes),
                modifier = Modifier.fillMaxWidth()
            )
        }
    } else {
        // The illustration and the text column both get weight 1f, so on a wide window each takes
        // half of the row's width.
        Row(
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(Spacing.medium),
            verticalAlignment = Alignment.Top
        ) {
            Illustration(iconRes = iconRes, modifier = Modifier.weight(1f))
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = Spacing.medium),
                verticalArrangement = Arrangement.spacedBy(Spacing.medium),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(titleRes),
                    textAlign = TextAlign.Center,
                    style = LocalAppTypography.current.title
                )
                Text(
                    text = stringResource(descriptionRes),
                    textAlign = TextAlign.Center
                )
                // This spacer adds to the spacedBy gap, so the button sits further below the
                // description than the other items sit from each other.
                VerticalSpacer(Spacing.large)
                PrimaryButton(
                    onClick = onButtonClick,
                    text = stringResource(buttonTextRes),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = Spacing.medium)
                )
            }
        }
    }
}

/**
 * Renders the message list of a conversation with its attachment preview or quick replies.
 */
@Composable
fun showMessageItem(
    conversationState: ChatViewState,
    onMessageClicked: (String) -> Unit,
    onMessageAction: (String, String) -> Unit,
    onAttachmentClicked: (String) -> Unit,
    onMessageImageClicked: (String) -> Unit,
    onMessageLinkClicked: (String) -> Unit,
    onAttachmentRemoved: (String) -> Unit,
    onMessageRetry: (String) -> Unit,
    onQuickReplyClicked: (String) -> Unit,
    onLoadMoreMessages: () -> Unit,
    onScrolledToBottom: () -> Unit,
    modifier: Modifier
) {
    // The focus manager is read during composition because the click lambda below runs later,
    // outside composition, where the composition local cannot be read.
    val focusManager = LocalFocusManager.current
    Column(modifier = modifier) {
        val partner = conversationState.partner
        // While the intro flag is set, only placeholder bubbles are drawn. The return leaves the
        // composable from inside Column's inline lambda, so the message list and the footer are
        // skipped.
        if (conversationState.showIntro) {
            showLoadingPlaceholders(Modifier.weight(1f))
            return
        }
        // The interaction source is remembered so the clickable keeps one instance across
        // recompositions. With indication set to null, a tap on the list shows no ripple.
        val interactionSource = remember { MutableInteractionSource() }
        // Only private and pro partners report an online status. Any other partner state, such as
        // loading or unavailable, counts as offline.
        val isPartnerOnline = when (partner) {
            is PrivatePartnerState -> partner.isOnline
            is ProPartnerState -> partner.isOnline
            else -> false
        }
        MessageList(
            messages = conversationState.messages,
            // Tapping the list dismisses the keyboard
            modifier = Modifier
                .clickable(interactionSource = interactionSource, indication = null) {
                    focusManager.clearFocus()
                }
                .weight(1f),
            partnerName = partner.name,
            isPartnerOnline = isPartnerOnline,
            inputState = conversationState.inputState,
            onMessageClicked = onMessageClicked,
            onMessageAction = onMessageAction,
            onImageClicked = onMessageImageClicked,
            onLinkClicked = onMessageLinkClicked,
            onRetry = onMessageRetry,
            onLoadMore = onLoadMoreMessages,
            onScrolledToBottom = onScrolledToBottom
        )
        // A blocked partner gets the notice instead of the attachment preview and quick replies,
        // so nothing below the list invites a new message.
        if (partner.isBlocked == true) {
            BlockedConversationNotice(Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp))
        } else {
            // The attachment preview shows only when the draft holds at least one attachment. The
            // quick-reply row also needs the draft to be empty, so the two never show at the same
            // time.
            val hasNoAttachments = conversationState.messageDraft.attachments.isEmpty()
            AnimatedVisibility(visible = !hasNoAttachments) {
                AttachmentsPreview(
                    conversationState = conversationState,
                    onAttachmentClicked = onAttachmentClicked,
                    onAttachmentRemoved = onAttachmentRemoved
                )
            }
            AnimatedVisibility(visible = hasNoAttachments && conversationState.errorMessage != null) {
                QuickReplies(
                    conversationState = conversationState,
                    onQuickReplyClicked = onQuickReplyClicked
                )
            }
        }
    }
}

/**
 * Renders the first empty state with its action button.
 */
@Composable
fun showAttachmentOption(modifier: Modifier, onClick: () -> Unit) {
    // Both empty states go through showIconTextRow and differ only in their four fixed numeric
    // arguments and their click handler.
    showIconTextRow(
        iconRes = 2131231611,
        titleRes = 2132087692,
        descriptionRes = 2132087691,
        buttonTextRes = 2132087675,
        modifier = modifier,
        onButtonClick = onClick
    )
}

/**
 * Renders the second empty state with its action button.
 */
@Composable
fun showCameraOption(modifier: Modifier, onClick: () -> Unit) {
    showIconTextRow(
        iconRes = 2131231610,
        titleRes = 2132087694,
        descriptionRes = 2132087693,
        buttonTextRes = 2132087708,
        modifier = modifier,
        onButtonClick = onClick
    )
}

/**
 * Renders the conversation screen with its attachment sheet and handles pending actions.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showConversation(
    conversationState: ChatViewState,
    onTypeMessage: (String) -> Unit,
    onSendMessage: () -> Unit,
    onMessageClicked: (String) -> Unit,
    onPartnerClicked: () -> Unit,
    onItemClicked: () -> Unit,
    onBackNavigationClicked: () -> Unit,
    onPersonalDataClicked: () -> Unit,
    onReportUserClicked: () -> Unit,
    onDeleteConversationClicked: () -> Unit,
    onBlockUserClicked: () -> Unit,
    onUnblockUserClicked: () -> Unit,
    onPermissionGranted: (Boolean) -> Unit,
    showPermissionRationale: () -> Unit,
    onActionHandled: () -> Unit,
    shouldEnableNotifications: (Boolean) -> Unit,
    extractAttachments: (String) -> Unit,
    updateMessageDraft: (String, Boolean) -> Unit,
    openSettings: () -> Unit,
    onAttachmentOptionClicked: (Int) -> Unit,
    onSuggestionMessageClick: (String) -> Unit,
    onMessageAction: (String, String) -> Unit,
    onAttachmentClicked: (String) -> Unit,
    onMessageImageClicked: (String) -> Unit,
    onMessageLinkClicked: (String) -> Unit,
    onAttachmentRemoved: (String) -> Unit,
    onMessageRetry: (String) -> Unit,
    onQuickReplyClicked: (String) -> Unit,
    onLoadMoreMessages: () -> Unit,
    onRetryLoading: () -> Unit,
    onInputFocused: () -> Unit,
    onScrolledToBottom: () -> Unit
) {
    // This scope belongs to this composable and is cancelled when it leaves composition. It runs
    // the sheet animations started from click handlers and launcher callbacks.
    val coroutineScope = rememberCoroutineScope()
    val focusManager = LocalFocusManager.current
    // Skipping the partially expanded state makes show() open the sheet straight to full height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // The open flag is saveable so it survives configuration changes. The SheetState is remembered
    // separately, and hideBottomSheet keeps the two in step.
    val showAttachmentSheet = rememberSaveable { mutableStateOf(false) }
    val snackbarHostState = remember { AppSnackbarHostState() }
    // The camera permission state is only checked after a denial, to decide whether to ask the
    // caller to show a rationale.
    val cameraPermissionState = rememberRuntimePermissionState("android.permission.CAMERA")

    // A grant reports true to the caller. A denial with no rationale to show fires no callback at
    // all, so the caller hears nothing in that case.
    val permissionLauncher = rememberLauncherForActivityResult(RequestPermissionContract()) { isGranted ->
        if (isGranted) {
            onPermissionGranted(true)
        } else if (cameraPermissionState.shouldShowRationale) {
            showPermissionRationale()
        }
    }
    // Each of the three result callbacks closes the sheet, then reports the pending action as
    // handled, and only then hands the result over. The action is therefore cleared before the
    // draft changes.
    val attachmentPickerLauncher = rememberLauncherForActivityResult(PickAttachmentsContract()) { result ->
        hideBottomSheet(sheetState, showAttachmentSheet, coroutineScope)
        onActionHandled()
        extractAttachments(result)
    }
    // The camera and gallery both go to updateMessageDraft. The second argument is true for a
    // camera result and false for a gallery result, which tells the two sources apart.
    val cameraLauncher = rememberLauncherForActivityResult(TakePhotoContract()) { result ->
        hideBottomSheet(sheetState, showAttachmentSheet, coroutineScope)
        onActionHandled()
        updateMessageDraft(result, true)
    }
    val galleryLauncher = rememberLauncherForActivityResult(PickPhotoContract()) { result ->
        hideBottomSheet(sheetState, showAttachmentSheet, coroutineScope)
        onActionHandled()
        updateMessageDraft(result, false)
    }

    // Notifications for this conversation are muted while the screen is shown
    OnLifecycleChange(
        onResume = { shouldEnableNotifications(false) },
        onPause = {
            focusManager.clearFocus()
            shouldEnableNotifications(true)
        }
    )

    // While the sheet is visible, back only closes it. Once it is hidden this handler is disabled,
    // and back falls through to the next handler.
    BackHandler(enabled = sheetState.isVisible) {
        hideBottomSheet(sheetState, showAttachmentSheet, coroutineScope)
    }

    // Adding an attachment clears focus first to drop the keyboard. The flag is set before show()
    // is launched so that the sheet is already in composition when its animation starts.
    showConversationScaffold(
        snackbarHost = { AppSnackbarHost(snackbarHostState) },
        conversationState = conversationState,
        onTypeMessage = onTypeMessage,
        onAddAttachment = {
            focusManager.clearFocus()
            showAttachmentSheet.value = true
            coroutineScope.launch { sheetState.show() }
        },
        onSendMessage = onSendMessage,
        onMessageClicked = onMessageClicked,
        onPartnerClicked = onPartnerClicked,
        onItemClicked = onItemClicked,
        onBackNavigationClicked = onBackNavigationClicked,
        onPersonalDataClicked = onPersonalDataClicked,
        onReportUserClicked = onReportUserClicked,
        onDeleteConversationClicked = onDeleteConversationClicked,
        onBlockUserClicked = onBlockUserClicked,
        onUnblockUserClicked = onUnblockUserClicked,
        onSuggestionMessageClick = onSuggestionMessageClick,
        modifier = Modifier.imePadding(),
        onMessageAction = onMessageAction,
        onAttachmentClicked = onAttachmentClicked,
        onMessageImageClicked = onMessageImageClicked,
        onMessageLinkClicked = onMessageLinkClicked,
        onAttachmentRemoved = onAttachmentRemoved,
        onMessageRetry = onMessageRetry,
        onQuickReplyClicked = onQuickReplyClicked,
        onLoadMoreMessages = onLoadMoreMessages,
        onRetryLoading = onRetryLoading,
        onInputFocused = onInputFocused,
        onScrolledToBottom = onScrolledToBottom
    )

    // The sheet is only composed while the flag is true. Dismissing it by swipe or by a tap
    // outside clears the flag directly through onDismissRequest.
    if (showAttachmentSheet.value) {
        AppBottomSheet(
            onDismissRequest = { showAttachmentSheet.value = false },
            sheetState = sheetState
        ) {
            // Choosing an option starts the sheet's close animation and forwards the Int option at
            // once, without waiting for the animation to end.
            AttachmentOptionsSheet(
                conversationState = conversationState,
                onOptionClicked = { option ->
                    hideBottomSheet(sheetState, showAttachmentSheet, coroutineScope)
                    onAttachmentOptionClicked(option)
                }
            )
        }
    }

    // The state holds one action at a time. Every branch except NoAction runs its side effect in a
    // LaunchedEffect, so it runs once per key value and not on every recomposition.
    when (val action = conversationState.action) {
        is ErrorAction -> {
            // The when covers every error type with no else branch. Permission refused and open
            // settings share one message, and every other type has its own.
            val messageRes = when (action.errorType) {
                ChatErrorType.PERMISSION_REFUSED, ChatErrorType.OPEN_SETTINGS -> 2132087698
                ChatErrorType.SIZE_ERROR -> 2132087710
                ChatErrorType.FORMAT_ERROR -> 2132087682
                ChatErrorType.MAX_REACHED_ERROR -> 2132087714
                ChatErrorType.REPORT_USER_ERROR -> 2132087707
                ChatErrorType.DELETE_CONVERSATION_ERROR -> 2132087680
                ChatErrorType.BLOCK_USER_ERROR -> 2132087673
                ChatErrorType.BLOCK_USER_ONGOING_INTEGRATION_ERROR -> 2132087674
                ChatErrorType.UNBLOCK_USER_ERROR -> 2132087716
                ChatErrorType.STORAGE_ERROR -> 2132087711
            }
            val message = stringResource(messageRes)
            // NONE and DISMISS give a null label, so the snackbar is shown without an action
            // button.
            val actionLabelRes = when (action.actionType) {
                ErrorActionType.NONE, ErrorActionType.DISMISS -> null
                ErrorActionType.OPEN_SETTINGS -> 2132087659
                ErrorActionType.REPORT_USER -> 2132087708
            }
            // Both strings are resolved here during composition, because stringResource is
            // composable and cannot be called inside the LaunchedEffect's coroutine.
            val actionLabel = actionLabelRes?.let { stringResource(it) }
            // The effect is keyed on the whole action. A different action cancels a running effect
            // and starts a new one, while recomposing with an equal action does not show the
            // snackbar again. The steps run in order: close the sheet, suspend until the snackbar
            // ends, run the chosen follow-up, then report the action as handled. A cancelled
            // effect never reaches onActionHandled.
            LaunchedEffect(conversationState.action) {
                hideBottomSheet(sheetState, showAttachmentSheet, coroutineScope)
                // This call suspends until the snackbar goes away. Its Boolean result decides
                // whether the follow-up runs, and only OPEN_SETTINGS and REPORT_USER have one.
                val actionPerformed = snackbarHostState.showSnackbar(message, actionLabel)
                if (actionPerformed) {
                    when (action.actionType) {
                        ErrorActionType.OPEN_SETTINGS -> openSettings()
                        ErrorActionType.REPORT_USER -> onReportUserClicked()
                        else -> Unit
                    }
                }
                onActionHandled()
            }
        }
        NoAction -> Unit
        is PermissionAction -> {
            // The effect is keyed on the permission value, so recomposing with the same permission
            // does not launch the request again. The answer arrives in permissionLauncher's
            // callback above.
            LaunchedEffect(action.permission) {
                permissionLauncher.launch(action.permission)
            }
        }
        is AttachmentAction -> {
            // The effect is keyed on the option, so one pending option opens one picker.
            // launchAttachmentPicker receives all three launchers and the state, and its result
            // comes back through the matching callback above.
            LaunchedEffect(action.option) {
                launchAttachmentPicker(
                    action.option,
                    cameraLauncher,
                    attachmentPickerLauncher,
                    conversationState,
                    galleryLauncher
                )
            }
        }
    }
}

/**
 * Hides the bottom sheet and clears its visibility flag once the animation has finished.
 */
@OptIn(ExperimentalMaterial3Api::class)
fun hideBottomSheet(
    sheetState: SheetState,
    showSheet: MutableState<Boolean>,
    scope: CoroutineScope
) {
    // The flag is cleared in invokeOnCompletion, so the sheet leaves composition only after the
    // hide animation ends. Clearing it first would cut the animation short. The completion handler
    // also runs if the coroutine is cancelled, so the flag is still reset when the hide is
    // interrupted. This is a plain function, which lets the launcher callbacks and effects above
    // call it.
    scope.launch { sheetState.hide() }.invokeOnCompletion {
        showSheet.value = false
    }
}

/**
 * Renders the conversation scaffold.
 */
@Composable
fun showConversationScaffold(
    snackbarHost: @Composable () -> Unit,
    conversationState: ChatViewState,
    onTypeMessage: (String) -> Unit,
    onAddAttachment: () -> Unit,
    onSendMessage: () -> Unit,
    onMessageClicked: (String) -> Unit,
    onPartnerClicked: () -> Unit,
    onItemClicked: () -> Unit,
    onBackNavigationClicked: () -> Unit,
    onPersonalDataClicked: () -> Unit,
    onReportUserClicked: () -> Unit,
    onDeleteConversationClicked: () -> Unit,
    onBlockUserClicked: () -> Unit,
    onUnblockUserClicked: () -> Unit,
    onSuggestionMessageClick: (String) -> Unit,
    modifier: Modifier,
    onMessageAction: (String, String) -> Unit,
    onAttachmentClicked: (String) -> Unit,
    onMessageImageClicked: (String) -> Unit,
    onMessageLinkClicked: (String) -> Unit,
    onAttachmentRemoved: (String) -> Unit,
    onMessageRetry: (String) -> Unit,
    onQuickReplyClicked: (String) -> Unit,
    onLoadMoreMessages: () -> Unit,
    onRetryLoading: () -> Unit,
    onInputFocused: () -> Unit,
    onScrolledToBottom: () -> Unit
) {
    // The Box layers the overlay above the whole Scaffold. overlay receives this BoxScope, so it
    // can align its content within the full screen area.
    Box(modifier = modifier) {
        Scaffold(
            topBar = {
                ConversationTopBar(
                    conversationState,
                    onPartnerClicked,
                    onBackNavigationClicked,
                    onPersonalDataClicked,
                    onReportUserClicked,
                    onDeleteConversationClicked,
                    onBlockUserClicked,
                    onUnblockUserClicked,
                    onItemClicked
                )
            },
            bottomBar = {
                ConversationBottomBar(
                    conversationState,
                    onSuggestionMessageClick,
                    onTypeMessage,
                    onAddAttachment,
                    onSendMessage,
                    onInputFocused
                )
            },
            snackbarHost = snackbarHost
        ) { padding ->
            ConversationBody(
                padding,
                conversationState,
                onRetryLoading,
                onBackNavigationClicked,
                onMessageClicked,
                onMessageAction,
                onAttachmentClicked,
                onMessageImageClicked,
                onMessageLinkClicked,
                onAttachmentRemoved,
                onMessageRetry,
                onQuickReplyClicked,
                onLoadMoreMessages,
                onScrolledToBottom
            )
        }
        // The overlay is drawn last inside the Box, so it sits on top of the bars, the body and
        // the snackbar.
        ConversationComposables.overlay(this)
    }
}

/**
 * Renders placeholder message bubbles while the conversation loads.
 */
@Composable
fun showLoadingPlaceholders(modifier: Modifier) {
    // Two pairs of bubbles are drawn: an end-aligned one followed by a start-aligned one, spaced
    // 16 apart.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        showAvatarRow()
        showHorizontalDivider()
        showAvatarRow()
        showHorizontalDivider()
    }
}

/**
 * Renders a start-aligned placeholder bubble.
 */
@Composable
fun showHorizontalDivider(modifier: Modifier = Modifier) {
    // The bubble takes 80% of the width and is 36 high. It keeps the medium shape except for a
    // square bottom-start corner, and with no parent alignment it sits at the start edge.
    Box(
        modifier = modifier
            .fillMaxWidth(0.8f)
            .height(36.dp)
            .loadingPlaceholder(
                visible = true,
                shape = LocalAppShapes.current.medium.copy(bottomStart = ZeroCornerSize)
            )
    )
}

/**
 * Renders an end-aligned placeholder bubble.
 */
@Composable
fun showAvatarRow(modifier: Modifier = Modifier) {
    // The full-width column with End alignment pushes the 80% bubble to the end edge, where its
    // bottom-end corner is squared.
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.End
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth(0.8f)
                .height(36.dp)
                .loadingPlaceholder(
                    visible = true,
                    shape = LocalAppShapes.current.medium.copy(bottomEnd = ZeroCornerSize)
                )
        )
    }
}

/**
 * Renders the top bar with the partner header and the conversation actions.
 */
@Composable
fun showPartnerItem(
    partnerState: PartnerState,
    item: ConversationItem,
    isUserBlocked: Boolean,
    showBackButton: Boolean,
    modifier: Modifier = Modifier,
    onPartnerClicked: () -> Unit,
    onBackNavigationClicked: () -> Unit,
    onPersonalDataClicked: () -> Unit,
    onReportUserClicked: () -> Unit,
    onDeleteConversationClicked: () -> Unit,
    onBlockUserClicked: () -> Unit,
    onUnblockUserClicked: () -> Unit
) {
    // This interaction source serves the header's clickable, and with indication set to null the
    // tap shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // Both flags are read once and remembered. A flag that changes later is not picked up until
    // this composable leaves composition and comes back.
    val isPrivateVerificationEnabled = remember {
        FeatureFlags.instance.isEnabled(FeatureKey.PRIVATE_VERIFICATION)
    }
    val isProVerificationEnabled = remember { ProVerificationFlag.instance.isEnabled() }
    // The badge needs both the flag for the partner's type and the partner's own verified field.
    // Loading and unavailable partners never get it.
    val showVerifiedBadge = when (partnerState) {
        is ProPartnerState -> isProVerificationEnabled && partnerState.isVerified
        is PrivatePartnerState -> isPrivateVerificationEnabled && partnerState.isVerified
        else -> false
    }
    // Marking the top bar as a traversal group makes accessibility services visit its header, back
    // button and actions together before moving on.
    AppTopBar(
        title = {
            showPartnerHeader(
                partner = partnerState,
                modifier = Modifier.clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = onPartnerClicked
                ),
                isOnline = when (partnerState) {
                    is PrivatePartnerState -> partnerState.isOnline
                    is ProPartnerState -> partnerState.isOnline
                    else -> false
                },
                isVerified = showVerifiedBadge
            )
        },
        modifier = modifier.semantics { isTraversalGroup = true },
        navigationIcon = {
            if (showBackButton) {
                // The back button is only composed when showBackButton is true, and otherwise the
                // navigation slot stays empty.
                BackNavigationButton(onClick = onBackNavigationClicked)
            }
        },
        actions = {
            showPartnerActions(
                partnerState = partnerState,
                item = item,
                isUserBlocked = isUserBlocked,
                onPersonalDataClicked = onPersonalDataClicked,
                onReportUserClicked = onReportUserClicked,
                onDeleteConversationClicked = onDeleteConversationClicked,
                onBlockUserClicked = onBlockUserClicked,
                onUnblockUserClicked = onUnblockUserClicked
            )
        }
    )
}

/**
 * Renders partner actions; nothing is shown for an unavailable partner.
 */
@Composable
fun showPartnerActions(
    partnerState: PartnerState,
    item: ConversationItem,
    isUserBlocked: Boolean,
    onPersonalDataClicked: () -> Unit,
    onReportUserClicked: () -> Unit,
    onDeleteConversationClicked: () -> Unit,
    onBlockUserClicked: () -> Unit,
    onUnblockUserClicked: () -> Unit
) {
    // An unavailable partner gets no menu. Because this return comes before the remember below,
    // the dialog flag is dropped whenever the partner becomes unavailable, and it starts false
    // again later.
    if (partnerState is UnavailablePartnerState) {
        return
    }
    // This flag is owned here and passed to ConversationMenu, which reads and sets it, so the
    // menu's dialog state lasts only as long as this composable stays in composition.
    val showDialog = remember { mutableStateOf(false) }
    CompactContent {
        ConversationMenu(
            showDialog,
            item,
            partnerState,
            onReportUserClicked,
            isUserBlocked,
            onDeleteConversationClicked,
            onPersonalDataClicked,
            onUnblockUserClicked,
            onBlockUserClicked
        )
    }
}

/**
 * Sets the given flag back to false. It is not composable, so it can be called from click
 * handlers.
 */
fun dismissDialog(
    state: MutableState<Boolean>
) {
    state.value = false
}

/**
 * Renders a partner header.
 */
@Composable
fun showPartnerHeader(
    partner: PartnerState,
    modifier: Modifier,
    isOnline: Boolean,
    isVerified: Boolean
) {
    // The 8 gap separates the avatar from the text column. An unavailable partner has no avatar,
    // so the text starts at the edge.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Avatar
        if (partner !is UnavailablePartnerState) {
            Box {
                val avatarModifier = Modifier.size(32.dp)
                Avatar(
                    modifier = if (partner is LoadingPartnerState) {
                        avatarModifier.loadingPlaceholder(visible = true, shape = CircleShape)
                    } else {
                        avatarModifier
                    },
                    size = AvatarSize.SMALL,
                    imageUrl = partner.avatarUrl,
                    isProfessional = partner is ProPartnerState,
                    isOnline = isOnline
                )
            }
        }
        Column(verticalArrangement = Arrangement.Center) {
            // The whole name row is covered by a placeholder while loading, and fillMaxWidth gives
            // the placeholder a visible width even when the row has no name.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .loadingPlaceholder(visible = partner is LoadingPartnerState),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The badge comes before the name, so it stays visible when a long name is cut
                // off.
                if (isVerified) {
                    AppIcon(
                        icon = AppIcons.verifiedBadge(),
                        contentDescription = stringResource(2132087719),
                        modifier = Modifier.testTag("VerifiedBadge"),
                        tint = LocalAppColors.current.accent,
                        size = IconSize.Medium
                    )
                }
                // The weight uses fill set to false, so a short name keeps its own width, while a
                // long name shrinks to the space left and ends in an ellipsis on one line, leaving
                // room for the rating.
                partner.name?.let { name ->
                    Text(
                        text = name,
                        modifier = Modifier.weight(1f, fill = false),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = LocalAppTypography.current.body.bold()
                    )
                }
                // The rating is drawn only when it is non-null and is converted to Float for
                // RatingStars.
                partner.rating?.let { rating ->
                    RatingStars(rating = rating.toFloat())
                }
            }
            // The subtitle line appears only when a subtitle exists, and it is wrapped in
            // CompactContent.
            partner.subtitle?.let { subtitle ->
                CompactContent {
                    Text(text = subtitle)
                }
            }
        }
    }
}
