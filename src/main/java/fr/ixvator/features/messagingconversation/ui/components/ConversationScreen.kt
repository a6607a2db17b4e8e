/*
 * Renders the conversation screen and turns the one-shot action in ConversationState into side
 * effects: snackbars, a camera permission request, a file picker or a camera capture. Results go
 * back out through the callbacks. onActionHandled is called once a picker, a capture or a snackbar
 * finishes. A modal bottom sheet of attachment options opens on request. Its presence is held in
 * saveable state, and its animations run on a coroutine scope. The private extensions at the end
 * map snackbar messages, snackbar actions and permissions to string resources and Android
 * permission names.
 */
package fr.ixvator.features.messagingconversation.ui.components

import android.Manifest
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.components.bottomsheet.SheetValue
import com.fenlelia.spark.components.bottomsheet.modal.ModalBottomSheet
import com.fenlelia.spark.components.bottomsheet.modal.rememberModalBottomSheetState
import com.fenlelia.spark.components.snackbars.SnackbarColors
import com.fenlelia.spark.components.snackbars.SnackbarHost
import com.fenlelia.spark.components.snackbars.SnackbarHostState
import com.fenlelia.spark.components.snackbars.SnackbarSparkVisuals
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.permissions.shouldShowRationale
import fr.ixvator.domains.messaging.sendmessage.model.Attachment
import fr.ixvator.features.messagingconversation.R
import fr.ixvator.features.messagingconversation.models.ConversationScreenAction
import fr.ixvator.features.messagingconversation.models.ConversationState
import fr.ixvator.features.messagingconversation.models.IntegrationAction
import fr.ixvator.features.messagingconversation.models.MessageListItem
import fr.ixvator.features.messagingconversation.models.MessageUiModel
import fr.ixvator.features.messagingconversation.models.Permission
import fr.ixvator.features.messagingconversation.models.SnackbarAction
import fr.ixvator.features.messagingconversation.models.SnackbarMessage
import fr.ixvator.features.messagingconversation.models.SnackbarStyle
import fr.ixvator.features.messagingconversation.ui.components.replybar.AttachmentOption
import fr.ixvator.features.messagingconversation.ui.components.replybar.AttachmentsBottomSheetContent
import java.io.File
import kotlinx.coroutines.launch

/**
 * Holds only bottom sheet and snackbar state of its own. Everything else is read from
 * conversationState and reported through callbacks, and velvaLio is handed to the content
 * unchanged.
 */
@Composable
fun ConversationScreen(
    conversationState: ConversationState,
    onTypeMessage: (text: String) -> Unit,
    onSendMessage: () -> Unit,
    onMessageClicked: (message: MessageListItem) -> Unit,
    onPartnerClicked: () -> Unit,
    onItemClicked: () -> Unit,
    onBackNavigationClicked: () -> Unit,
    onPersonalDataClicked: () -> Unit,
    onReportUserClicked: () -> Unit,
    onDeleteConversationClicked: () -> Unit,
    onBlockUserClicked: () -> Unit,
    onUnblockUserClicked: () -> Unit,
    onPermissionGranted: (Permission) -> Unit,
    showPermissionRationale: () -> Unit,
    onActionHandled: () -> Unit,
    extractAttachments: (List<Uri>) -> Unit,
    updateMessageDraft: (String, List<File>) -> Unit,
    openSettings: () -> Unit,
    onAttachmentOptionClicked: (option: AttachmentOption) -> Unit,
    onLoadImage: (attachmentUi: Attachment, messageId: Long) -> Unit = { _, _ -> },
    onDeleteAttachment: (index: Int) -> Unit = {},
    onAttachmentClicked: (attachmentUi: Attachment, isFromMessageDraft: Boolean) -> Unit = { _, _ -> },
    onAttachmentPreviewClicked: (attachmentUi: Attachment) -> Unit = {},
    markAsReadFrom: (MessageUiModel) -> Unit = {},
    onIntegrationClicked: (IntegrationAction) -> Unit = {},
    loadMore: () -> Unit = {},
    onRetryLoadMessages: () -> Unit = {},
    velvaLio: @Composable () -> Unit
) {

    val focusManager = LocalFocusManager.current
    val coroutineScope = rememberCoroutineScope()
    // The sheet starts hidden. Whether it is composed at all is decided separately by
    // showBottomSheet.
    val sheetState = rememberModalBottomSheetState(true, SheetValue.Hidden)
    // rememberSaveable keeps the sheet composed across configuration changes, but sheetState is
    // rebuilt hidden.
    var showBottomSheet by rememberSaveable { mutableStateOf(false) }
    val snackbarHostState = remember { SnackbarHostState() }

    // Focus is cleared before opening so the text field lets go of input. The flag is set first so
    // the sheet is in composition before expand() animates it.
    fun showModal() {
        focusManager.clearFocus()
        showBottomSheet = true
        coroutineScope.launch { sheetState.expand() }
    }

    // The flag is reset only when the hide job completes. invokeOnCompletion also runs if the job
    // is cancelled, so the sheet is removed from composition either way.
    fun hideModal() {
        coroutineScope.launch { sheetState.hide() }.invokeOnCompletion {
            showBottomSheet = false
        }
    }

    val cameraPermissionState = rememberPermissionState(Permission.CAMERA.getAndroidPermission())

    // GetMultipleContents yields an empty list when the user cancels. The action is still marked
    // handled, the sheet is hidden and extractAttachments receives that empty list.
    val filePickerLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.GetMultipleContents()
    ) { uris ->
        onActionHandled()
        hideModal()
        extractAttachments(uris)
    }

    val permissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isPermissionGranted ->
        if (isPermissionGranted) {
            onPermissionGranted(Permission.CAMERA)
        } else {
            // After a denial, shouldShowRationale being false usually means the system will not
            // ask again. Only in that case is the rationale callback invoked. A denial that can
            // still be retried ends silently.
            if (!cameraPermissionState.status.shouldShowRationale) {
                showPermissionRationale()
            }
        }
    }

    // TakePicture writes the photo into the Uri passed at launch and reports only success or
    // failure, not the image.
    val cameraLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.TakePicture()
    ) { result ->
        onActionHandled()
        hideModal()
        if (result) { // returns a boolean that indicates whether the capture was successful or not
            // The file is read from the action as of the latest composition. If the action is no
            // longer OpenAttachmentOption, listOfNotNull gives an empty list, and the draft is
            // updated with its current text and no files.
            val file = (conversationState.action as? ConversationScreenAction.OpenAttachmentOption)?.file
            updateMessageDraft(
                conversationState.newMessageDraft.text,
                listOfNotNull(file)
            )
        }
    }

    // Back presses are intercepted only while the sheet is visible. Otherwise they reach the other
    // back handlers.
    BackHandler(sheetState.isVisible) {
        hideModal()
    }

    // The content opens the attachment sheet through showModal, so focus is cleared and the expand
    // animation runs.
    ConversationScreenContent(
        snackBarHost = { SnackbarHost(snackbarHostState) },
        velvaLio = velvaLio,
        conversationState = conversationState,
        onTypeMessage = onTypeMessage,
        showBottomSheet = { showModal() },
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
        onLoadImage = onLoadImage,
        onDeleteAttachment = onDeleteAttachment,
        onAttachmentClicked = onAttachmentClicked,
        onAttachmentPreviewClicked = onAttachmentPreviewClicked,
        markAsReadFrom = markAsReadFrom,
        loadMore = loadMore,
        onRetryLoadMessages = onRetryLoadMessages,
        onIntegrationClicked = onIntegrationClicked
    )

    if (showBottomSheet) {
        // A dismissal from the sheet itself only clears the flag, since the sheet has already
        // animated away.
        ModalBottomSheet(
            onDismissRequest = { showBottomSheet = false },
            sheetState = sheetState
        ) {
            AttachmentsBottomSheetContent(
                onAttachmentOptionClicked = onAttachmentOptionClicked,
            )
        }
    }

    // Each branch runs its work in a LaunchedEffect, so the side effect starts once per key rather
    // than on every recomposition.
    when (val action = conversationState.action) {
        is ConversationScreenAction.DisplaySnackBar -> {
            // Strings are resolved here because stringResource is composable and cannot be called
            // inside the coroutine below.
            val message = stringResource(id = action.message.getResId())
            val messageActionLabel = action.action.getResId()?.let { stringResource(id = it) }
            // Keyed on the whole action. A change of action cancels this coroutine, and with it
            // any snackbar still waiting.
            LaunchedEffect(conversationState.action) {
                hideModal()
                // showSnackbar suspends until the snackbar is dismissed, times out or its action
                // button is pressed.
                val result = snackbarHostState.showSnackbar(
                    visuals = SnackbarSparkVisuals(
                        message = message,
                        colors = when (action.style) {
                            SnackbarStyle.INFO -> SnackbarColors.Default
                            SnackbarStyle.ERROR -> SnackbarColors.Error
                        },
                        actionLabel = messageActionLabel,
                        withDismissAction = when (action.action) {
                            // A close icon is offered only when there is also an action button,
                            // that is, for the two actions with a label.
                            SnackbarAction.REPORT_USER, SnackbarAction.OPEN_SETTINGS -> true
                            SnackbarAction.NONE -> false
                        },
                        duration = SnackbarDuration.Long
                    )
                )
                // Both outcomes end in onActionHandled. On ActionPerformed, the matching callback
                // runs first, so reporting or opening settings is triggered before the action is
                // cleared.
                when (result) {
                    SnackbarResult.ActionPerformed -> {
                        when (action.action) {
                            SnackbarAction.REPORT_USER -> onReportUserClicked()
                            SnackbarAction.OPEN_SETTINGS -> openSettings()
                            SnackbarAction.NONE -> Unit
                        }
                        onActionHandled()
                    }

                    SnackbarResult.Dismissed -> onActionHandled()
                }
            }
        }

        ConversationScreenAction.None -> Unit
        is ConversationScreenAction.RequestPermission -> {
            // Keyed on the permission only. A new RequestPermission for the same permission does
            // not relaunch unless this branch leaves composition in between.
            LaunchedEffect(action.permission) {
                val permission: Permission = action.permission
                when (permission) {
                    Permission.CAMERA -> {
                        permissionLauncher.launch(permission.getAndroidPermission())
                    }
                }
            }
        }

        is ConversationScreenAction.OpenAttachmentOption -> {
            // Keyed on the chosen option. Repeating the same option relaunches only if the branch
            // left composition in between.
            LaunchedEffect(action.attachment) {
                when (action.attachment) {
                    AttachmentOption.OpenDocuments -> {
                        // The MIME filter limits the document picker to PDF files.
                        filePickerLauncher.launch("application/pdf")
                    }

                    AttachmentOption.OpenGallery -> {
                        // The wildcard accepts any image subtype.
                        filePickerLauncher.launch("image/*")
                    }

                    AttachmentOption.OpenCamera -> {
                        // Camera capture requires the action to carry a Uri. A null uri throws
                        // here.
                        cameraLauncher.launch(action.uri!!)
                    }
                }
            }
        }
    }

}

/**
 * Exhaustive when, so a new SnackbarMessage value must be mapped before the code compiles.
 * PERMISSION_REFUSED and OPEN_SETTINGS share the same rationale text.
 */
@StringRes
private fun SnackbarMessage.getResId(): Int {
    return when (this) {
        SnackbarMessage.SIZE_ERROR -> R.string.messagingconversation_size_attachments_error
        SnackbarMessage.FORMAT_ERROR -> R.string.messagingconversation_format_attachments_error
        SnackbarMessage.MAX_REACHED_ERROR -> R.string.messagingconversation_too_many_attachments_error
        SnackbarMessage.PERMISSION_REFUSED -> R.string.messagingconversation_permission_rationale_message
        SnackbarMessage.OPEN_SETTINGS -> R.string.messagingconversation_permission_rationale_message
        SnackbarMessage.REPORT_USER_ERROR -> R.string.messagingconversation_report_user_error
        SnackbarMessage.DELETE_CONVERSATION_ERROR -> R.string.messagingconversation_delete_conversation_error
        SnackbarMessage.DELETE_CONVERSATION_ONGOING_INTEGRATION_ERROR -> R.string.messagingconversation_delete_conversation_ongoing_integration_error
        SnackbarMessage.BLOCK_USER_ERROR -> R.string.messagingconversation_block_user_error
        SnackbarMessage.BLOCK_USER_ONGOING_INTEGRATION_ERROR -> R.string.messagingconversation_block_user_ongoing_integration_error
        SnackbarMessage.UNBLOCK_USER_ERROR -> R.string.messagingconversation_unblock_user_error
    }
}

/**
 * Null for NONE means the snackbar gets no action label. The caller then skips stringResource and
 * passes a null label.
 */
@StringRes
private fun SnackbarAction.getResId(): Int? {
    return when (this) {
        SnackbarAction.NONE -> null
        SnackbarAction.REPORT_USER -> R.string.messagingconversation_retry
        SnackbarAction.OPEN_SETTINGS -> R.string.messagingconversation_activate_label
    }
}

/**
 * The same permission name feeds both rememberPermissionState and the permission launcher, so
 * their status checks and requests refer to one permission.
 */
private fun Permission.getAndroidPermission(): String {
    return when (this) {
        Permission.CAMERA -> Manifest.permission.CAMERA
    }
}
