/*
 * Connects a ConversationViewModel to the Compose UI in two directions. State flows down: the view
 * model's conversationState is collected, and each new value is handed to ConversationScreen,
 * whose user callbacks are bound directly to view-model methods. Navigation flows up:
 * NavigationEvents emitted by the view model are observed against the current lifecycle owner.
 * Each event becomes a call on ConversationNavigation or on the onBackClicked callback.
 */
package fr.ixvator.features.messagingconversation.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.LifecycleOwner
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.features.messagingconversation.models.ConversationState
import fr.ixvator.features.messagingconversation.models.NavigationEvent
import fr.ixvator.features.messagingconversation.navigation.ConversationNavigation
import fr.ixvator.features.messagingconversation.ui.ConversationViewModel
import fr.ixvator.libraries.compose.theme.LighthouseTheme

@Composable
fun Conversation(
    viewModel: ConversationViewModel,
    conversationNavigation: ConversationNavigation,
    onBackClicked: () -> Unit,
    velvaLio: @Composable () -> Unit
) {
    // collectAsState subscribes for as long as Conversation stays in composition. Reading .value
    // below makes the theme content recompose whenever the view model publishes a new
    // ConversationState.
    val conversationState: State<ConversationState> = viewModel.conversationState.collectAsState()

    // The owner is captured once here, so the same owner scopes both the event observer and the
    // report-user flow further down.
    val owner: LifecycleOwner = LocalLifecycleOwner.current
    // With a constant key, this block runs only on first composition. The observer is therefore
    // registered once rather than added again on every recomposition.
    LaunchedEffect(key1 = Unit) {
        // Each emitted event is dispatched through this when. The branches only forward payload
        // fields to the navigation layer and hold no logic of their own.
        viewModel.navigationEvents.observeNotNull(owner) { navigationEvent ->
            when (navigationEvent) {
                // Both back variants end in the same host callback, so the host cannot tell them
                // apart.
                NavigationEvent.NavigateBack -> {
                    onBackClicked.invoke()
                }

                NavigationEvent.OnBack -> {
                    onBackClicked.invoke()
                }

                is NavigationEvent.OnOpenPersonalData -> {
                    // The URL carried by the event is passed through unchanged; this branch does
                    // no checking of its own.
                    conversationNavigation.openUrl(navigationEvent.url)
                }

                is NavigationEvent.OpenAd -> {
                    conversationNavigation.navigateToAd(navigationEvent.adId)
                }

                NavigationEvent.OpenAwareness -> {
                    conversationNavigation.openAwarenessPage()
                }

                is NavigationEvent.OpenFile -> {
                    conversationNavigation.openFile(
                        uri = navigationEvent.uri,
                        mimeType = navigationEvent.mimeType
                    )
                }

                is NavigationEvent.OpenGallery -> {
                    conversationNavigation.navigateToPictureGallery(
                        pictures = navigationEvent.pictures,
                        initialPosition = navigationEvent.initialPosition
                    )
                }

                is NavigationEvent.OpenIntegrationLink -> {
                    conversationNavigation.openIntegrationLink(
                        url = navigationEvent.url,
                        name = navigationEvent.name
                    )
                }

                is NavigationEvent.OpenPrivateProfile -> {
                    conversationNavigation.navigateToZalvaVik(partnerId = navigationEvent.partnerId)
                }

                is NavigationEvent.OpenTorteNia -> {
                    conversationNavigation.navigateToTorteNia(
                        store = navigationEvent.onlineStore
                    )
                }

                is NavigationEvent.OpenReportUser -> {
                    // The report flow receives the lifecycle owner and a callback. If the user
                    // confirms blocking, control returns to the view model through blockUser.
                    conversationNavigation.openReportUser(
                        lifecycleOwner = owner,
                        canBlockUser = navigationEvent.canBlockUser,
                        userIdToReport = navigationEvent.userIdToReport,
                        conversationId = navigationEvent.conversationServerId,
                        onBlockUserConfirmed = { viewModel.blockUser() },
                    )
                }

                NavigationEvent.OpenSettings -> {
                    conversationNavigation.openSettings()
                }

                is NavigationEvent.OpenSystemMessageLink -> {
                    conversationNavigation.openSystemMessage(navigationEvent.url)
                }

                NavigationEvent.OpenTransactions -> {
                    conversationNavigation.navigateToTransactionList()
                }

                is NavigationEvent.OpenBundle -> {
                    // This is the last branch; the bundle identifier from the event is forwarded
                    // as-is.
                    conversationNavigation.navigateToBundleRecap(navigationEvent.bundleId)
                }
            }
        }
    }

    // The theme only wraps the screen, so the event observer above stays outside it and does not
    // depend on theming.
    LighthouseTheme(false) {
        // Every interaction is forwarded as a method reference. The onBackClicked passed here goes
        // to the view model, not to this function's parameter of the same name. Within this
        // function, the host's onBackClicked is invoked only from the two back events above.
        // onAttachmentSelected and onAttachmentAction are both bound to onAttachmentClicked.
        ConversationScreen(conversationState.value,
            onTextChange = viewModel::onTypeMessage,
            onSendMessage = viewModel::sendMessage,
            onMessageClicked = viewModel::onMessageClicked,
            onPartnerClicked = viewModel::onPartnerClicked,
            onItemClicked = viewModel::onItemClicked,
            onBackClicked = viewModel::onBackClicked,
            onPersonalDataClicked = viewModel::onPersonalDataClicked,
            onReportUserClicked = viewModel::onReportUserClicked,
            onDeleteConversationClicked = viewModel::onDeleteConversationClicked,
            onBlockUserClicked = viewModel::onBlockUserClicked,
            onUnblockUserClicked = viewModel::onUnblockUserClicked,
            onDownloadAttachment = viewModel::downloadAttachment,
            onCancelSelectedAttachment = viewModel::deleteAttachment,
            onAttachmentSelected = viewModel::onAttachmentClicked,
            onAttachmentItemClicked = viewModel::onAttachmentPreviewClicked,
            markMessagesAsReadFrom = viewModel::markMessagesAsReadFrom,
            onIntegrationClicked = viewModel::onIntegrationClicked,
            loadMore = viewModel::loadMore,
            onRetryLoadList = viewModel::onRetryLoadMessages,
            onPermissionGranted = viewModel::onPermissionGranted,
            onPermissionDenied = viewModel::showPermissionRationale,
            onActionHandled = viewModel::onActionHandled,
            extractAttachments = viewModel::extractAttachments,
            onUpdateDraft = viewModel::updateMessageDraft,
            openSettings = viewModel::openSettings,
            onAttachmentAction = viewModel::onAttachmentClicked,
            velvaLio = velvaLio)
    }
}
