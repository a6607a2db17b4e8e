/*
 * Drives the conversation screen: it builds a conversation reference from saved-state ids,
 * collects the resulting conversation flow and folds each emission into a single
 * ConversationState, while one-shot navigation goes through a SingleLiveEvent. On the first
 * successful load it writes the loaded ids back into saved state and fetches partner details
 * (profile, online store, user info, reportable flag) concurrently, merging them into the partner
 * state without replacing known values with null. The message draft lives in saved state and its
 * setter mirrors it into the state flow, so draft edits, attachment validation and sending all
 * pass through that property. User actions either set screenAction for the UI to consume and reset
 * through onActionHandled, emit a navigation event, or launch a use case in viewModelScope.
 * Several actions read loadedConversation and so need a successful load first.
 */
package fr.ixvator.features.messagingconversation.ui

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlelia.libraries.logger.getLogger
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.common.android.lifecycle.IsAppInForegroundUsecase
import fr.ixvator.config.entity.ContactRemoteConfigs
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.domains.messaging.blockmessaginguser.BlockMessagingUserUseCase
import fr.ixvator.domains.messaging.blockmessaginguser.models.BlockUserError
import fr.ixvator.domains.messaging.deleteconversations.DeleteConversationUseCase
import fr.ixvator.domains.messaging.downloadfile.DownloadFileUseCase
import fr.ixvator.domains.messaging.getattachments.GetAttachmentsUseCase
import fr.ixvator.domains.messaging.getconversationusecase.GetConversationUseCaseOld
import fr.ixvator.domains.messaging.getconversationusecase.RefreshConversationUseCaseOld
import fr.ixvator.domains.messaging.getconversationusecase.models.GetConversationResult
import fr.ixvator.domains.messaging.integrationflowurl.GetIntegrationFlowUrlUseCaseOld
import fr.ixvator.domains.messaging.messages.LoadMoreMessageUseCaseOld
import fr.ixvator.domains.messaging.messages.UpdateMessageUseCase
import fr.ixvator.domains.messaging.models.ConversationRef
import fr.ixvator.domains.messaging.models.MessagingError
import fr.ixvator.domains.messaging.models.conversationRef
import fr.ixvator.domains.messaging.notifications.CancelNotificationUseCase
import fr.ixvator.domains.messaging.realtime.ComposingMessageUseCase
import fr.ixvator.domains.messaging.sendmessage.SendMessageUseCase
import fr.ixvator.domains.messaging.sendmessage.model.Attachment
import fr.ixvator.domains.messaging.sendmessage.model.NewMessage
import fr.ixvator.domains.messaging.sendmessage.model.isImageContentType
import fr.ixvator.domains.messaging.sendmessage.model.toCoreMessageAttachment
import fr.ixvator.features.messagingconversation.models.ConversationHeader
import fr.ixvator.features.messagingconversation.models.ConversationScreenAction
import fr.ixvator.features.messagingconversation.models.ConversationState
import fr.ixvator.features.messagingconversation.models.IntegrationAction
import fr.ixvator.features.messagingconversation.models.MessageListItem
import fr.ixvator.features.messagingconversation.models.MessageUiModel
import fr.ixvator.features.messagingconversation.models.MessageUiType
import fr.ixvator.features.messagingconversation.models.NavigationEvent
import fr.ixvator.features.messagingconversation.models.PartnerState
import fr.ixvator.features.messagingconversation.models.Permission
import fr.ixvator.features.messagingconversation.models.SnackbarAction
import fr.ixvator.features.messagingconversation.models.SnackbarMessage
import fr.ixvator.features.messagingconversation.models.SnackbarStyle
import fr.ixvator.features.messagingconversation.models.UiItem
import fr.ixvator.features.messagingconversation.models.isRetryableMessage
import fr.ixvator.features.messagingconversation.models.mappers.toDomain
import fr.ixvator.features.messagingconversation.models.mappers.toError
import fr.ixvator.features.messagingconversation.models.mappers.toMessageId
import fr.ixvator.features.messagingconversation.models.toIntegrationsUiModel
import fr.ixvator.features.messagingconversation.models.toMessageState
import fr.ixvator.features.messagingconversation.models.toPartnerProfile
import fr.ixvator.features.messagingconversation.models.toPartnerState
import fr.ixvator.features.messagingconversation.models.toUiItem
import fr.ixvator.features.messagingconversation.models.toUiModel
import fr.ixvator.features.messagingconversation.navigation.MessagingConversationNavigator
import fr.ixvator.features.messagingconversation.ui.components.replybar.AttachmentOption
import fr.ixvator.features.messagingconversation.utils.MessagingAttachmentProvider
import fr.ixvator.features.messagingconversation.utils.ValidateAttachmentsUseCase
import fr.ixvator.features.messagingconversation.utils.ValidateFileError
import fr.ixvator.libraries.applicationconfiguration.Configuration
import fr.ixvator.libraries.messaging.DateFormatter
import fr.ixvator.libraries.messagingcore.Conversation
import fr.ixvator.libraries.messagingcore.Item
import fr.ixvator.libraries.messagingcore.MessageType
import fr.ixvator.libraries.messagingcore.Partner
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.successOrNull
import fr.ixvator.libraries.tracking.contact.MessagingConversationTracker
import fr.ixvator.libraries.tracking.contact.SystemMessageTracker
import fr.ixvator.usecases.getonlinestore.GetOnlineStoreUseCase
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore
import fr.ixvator.feature.profile.part.usecases.GetProfileUseCase
import com.fenlelia.domains.report.ReportUseCase
import fr.ixvator.usecases.userinfo.GetUserInfoUseCase
import fr.ixvator.usecases.userinfo.models.UserInfo
import java.io.File
import java.time.temporal.ChronoUnit
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.jetbrains.annotations.VisibleForTesting

/**
 * Hilt-injected ViewModel whose inputs are the saved-state entries read below; getConversation is
 * only used in init and is not kept as a field.
 */
@HiltViewModel
internal class ConversationViewModelImplOld @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    getConversation: GetConversationUseCaseOld,
    private val blockUserUseCase: BlockMessagingUserUseCase,
    private val getProfileUseCase: GetProfileUseCase,
    private val getOnlineStore: GetOnlineStoreUseCase,
    private val getUserInfo: GetUserInfoUseCase,
    private val dateFormatter: DateFormatter,
    private val composingMessageUseCase: ComposingMessageUseCase,
    private val sendMessageUseCase: SendMessageUseCase,
    private val downloadFile: DownloadFileUseCase,
    private val getAttachments: GetAttachmentsUseCase,
    private val attachmentProvider: MessagingAttachmentProvider,
    private val configuration: Configuration,
    private val deleteConversation: DeleteConversationUseCase,
    private val reportUseCase: ReportUseCase,
    private val validateAttachments: ValidateAttachmentsUseCase,
    private val updateMessageUseCase: UpdateMessageUseCase,
    private val getIntegrationFlowUrl: GetIntegrationFlowUrlUseCaseOld,
    private val loadMoreMessageUseCase: LoadMoreMessageUseCaseOld,
    private val refreshConversation: RefreshConversationUseCaseOld,
    private val cancelNotificationUseCase: CancelNotificationUseCase,
    private val isAppInForegroundUsecase: IsAppInForegroundUsecase,
    private val tracker: MessagingConversationTracker,
    private val systemMessageTracker: SystemMessageTracker,
) : ViewModel(), ConversationViewModel {

    /**
     * Navigation is kept apart from conversationState and only this class writes it; the UI
     * observes the read-only LiveData below.
     */
    private val _navigationEvents: SingleLiveEvent<NavigationEvent> = SingleLiveEvent()
    override val navigationEvents: LiveData<NavigationEvent>
        get() = _navigationEvents

    /**
     * The draft and back-button flag come from saved state, and the load-more skeleton is shown
     * until a result decides otherwise. messageDraft and showBackButton are declared further down,
     * but their getters read only savedStateHandle, so they can be used in this initializer.
     */
    private val _conversationState = MutableStateFlow(
        value = ConversationState(
            newMessageDraft = messageDraft,
            showBackButton = showBackButton,
            showLoadMoreSkeleton = true,
        )
    )
    /**
     * Read-only view of the screen state; every change in this class goes through
     * _conversationState.update, which applies each change atomically even when several coroutines
     * update at once.
     */
    override val conversationState: StateFlow<ConversationState> = _conversationState.asStateFlow()

    // region Saved state
    private val conversationServerId: String?
        get() = savedStateHandle.get<String>("CONVERSATION_ID")
    /**
     * These getters re-read saved state on every access, so once handleResult writes the loaded
     * ids they return the loaded conversation's values rather than the navigation arguments.
     */
    private val itemId: String?
        get() = savedStateHandle.get<String>("CONVERSATION_DATA_ITEM_ID")
    private val partnerId: String?
        get() = savedStateHandle.get<String>("PARTNER_ID")
    private val itemType: MessagingConversationNavigator.ItemType?
        get() = savedStateHandle.get<MessagingConversationNavigator.ItemType>("ITEM_TYPE")
    /**
     * Kept in saved state so an unsent draft survives process recreation; a missing entry reads as
     * an empty NewMessage.
     */
    private var messageDraft: NewMessage
        get() = savedStateHandle.get<NewMessage>(CONVERSATION_NEW_MESSAGE_DRAFT) ?: NewMessage()
        set(value) {
            // Saved state first, then the screen state: both copies must stay equal, because
            // validateFiles and onAttachmentPreviewClicked read this property while
            // updateMessageDraft, sendMessage and deleteAttachment read the draft from
            // conversationState.
            savedStateHandle.set(CONVERSATION_NEW_MESSAGE_DRAFT, value)
            _conversationState.update { it.copy(newMessageDraft = value) }
        }
    /**
     * The back button is shown when the navigation arguments leave the flag out.
     */
    private val showBackButton: Boolean
        get() = savedStateHandle.get<Boolean>("SHOW_BACK_BUTTON") ?: true
    // endregion

    @VisibleForTesting
    internal lateinit var loadedConversation: Conversation
    /**
     * Null until a conversation has loaded, or when its item is not an ad; it is only used for
     * tracking fields, so those callers never touch the lateinit before it is set.
     */
    private val ad: Item.Ad?
        get() = if (::loadedConversation.isInitialized) loadedConversation.item as? Item.Ad else null

    /**
     * Rebuilt on each access from the current saved-state ids. When it is null, init emits a
     * DataInconsistentError result and the foreground refresh and retry do nothing.
     */
    private val conversationRef: ConversationRef?
        get() = conversationRef(
            serverId = conversationServerId,
            adId = itemId,
            adType = itemType?.toDomain(),
            partnerId = partnerId,
        )

    /**
     * Saved-state keys and the system-message subtype, exposed for tests.
     */
    @VisibleForTesting
    companion object {
        // Set once the load event has been tracked, so a recreated ViewModel does not track the
        // same load again.
        const val CONVERSATION_LOADED = "savedState:CONVERSATION_LOADED"
        const val CONVERSATION_NEW_MESSAGE_DRAFT = "CONVERSATION_NEW_MESSAGE_DRAFT"
        // System-message subType that opens the report-user flow instead of the message link in
        // onMessageClicked.
        const val LEBONMESSAGE_FRAUD_FROM_REALESTATE_AGENT_TO_PRIVATE =
            "LEBONMESSAGE_FRAUD_FROM_REALESTATE_AGENT_TO_PRIVATE"
    }

    /**
     * Collection starts at construction in viewModelScope and stops when the ViewModel is cleared;
     * every emitted result goes through handleResult. Without a reference the flow still emits one
     * error result, so the screen gets an error state instead of staying empty.
     */
    init {
        (
            conversationRef?.let { getConversation(it) }
                ?: flowOf(
                    GetConversationResult(
                        conversation = null,
                        error = MessagingError.DataInconsistentError,
                    ),
                )
            )
            .filterNotNull()
            .onEach { handleResult(it) }
            .launchIn(viewModelScope)

        // Refresh the conversation when app comes back to foreground
        isAppInForegroundUsecase()
            .drop(1) // Don't refresh on first emission
            .onEach { isAppInForeground ->
                if (isAppInForeground) {
                    // After the first successful load the saved ids are the server ones, so the
                    // refresh targets the loaded conversation.
                    val conversationRef = conversationRef ?: return@onEach
                    refreshConversation(conversationRef)
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Maps one GetConversationResult onto the screen state. A result without conversation only
     * updates the error, partner and composer fields. A loaded conversation always rebuilds the
     * item, partner, messages and integration fields, and while the partner is still a Placeholder
     * it also saves the loaded ids and starts the partner detail lookups.
     */
    private fun handleResult(
        conversationResult: GetConversationResult,
    ) {
        // Logs the conversation id, or null when the result has none, as a Messaging breadcrumb.
        breadcrumb("ConversationResult: ${conversationResult.conversation?.id}")

        // Tracking runs before the early return, so failed loads are tracked too.
        trackConversationLoaded(conversationResult)

        val loadedConversation = conversationResult.conversation
        // The error is derived from the whole result, so a result can hold both a conversation and
        // an error; the content is then shown but the composer and skeleton stay hidden.
        val error = conversationResult.toError()
        if (loadedConversation == null) {
            // Only the partner, error and composer fields change; messages and item already on
            // screen are kept, and the composer shows only when there is no error.
            _conversationState.update {
                it.copy(
                    partnerState = if (error == ConversationState.ErrorType.NotFound) {
                        // A conversation that is not found shows the partner as unknown.
                        PartnerState.Unknown()
                    } else {
                        it.partnerState
                    },
                    conversationErrorType = error,
                    showComposer = error == null,
                )
            }
            return
        }

        // Set before anything below runs, because sendMessage, message retry and
        // markMessagesAsReadFrom read this lateinit.
        this.loadedConversation = loadedConversation

        // A placeholder partner state means the partner details are not loaded yet
        if (_conversationState.value.partnerState is PartnerState.Placeholder) {
            // From here on conversationServerId, itemId and partnerId, including the read in
            // retrieveUserInfo below, return the loaded conversation's ids.
            savedStateHandle["CONVERSATION_ID"] = loadedConversation.id
            savedStateHandle["CONVERSATION_DATA_ITEM_ID"] = loadedConversation.item.id
            savedStateHandle["PARTNER_ID"] = loadedConversation.partner.id

            when (loadedConversation.item) {
                // Since the `CustomerTicket` item does not represent an ad or a grouped offer, we can skip detecting any partner's state for it
                is Item.CustomerTicket -> {}
                is Item.Ad, is Item.Bundle -> {
                    // The three lookups run concurrently as children of this coroutine; if
                    // getPartnerStateDetails or isReportable throws, the failure cancels this
                    // coroutine and the header and reportable updates below are skipped.
                    viewModelScope.launch {
                        // Launch asynchronous tasks => Partner state, Partner profile header, Partner is reportable
                        val partnerStateAsync =
                            async { getPartnerStateDetails(loadedConversation.partner) }
                        val partnerProfileHeaderHeaderAsync =
                            async { runCatching { retrieveUserInfo() }.getOrNull() }
                        val partnerIsReportable =
                            async { reportUseCase.isReportable(loadedConversation.partner.id) }

                        // Awaited before the header and reportable updates so those merges come
                        // after the partner-type lookup has run.
                        partnerStateAsync.await()

                        // Wait on partner profile header
                        val partnerProfileHeader = try {
                            // A failing user-info call must not cancel the reportable update
                            // below, so its error is already caught inside its async.
                            partnerProfileHeaderHeaderAsync.await()?.toPartnerProfile()
                        } catch (throwable: Throwable) {
                            // Fails silently, `updatePartnerProfileHeader` keeps the previous header
                            null
                        }

                        // A null header keeps whatever header is already shown.
                        updatePartnerProfileHeader(partnerProfileHeader)
                        // Only reportable is passed; the other arguments stay null and so leave
                        // the partner's existing fields untouched.
                        updatePartnerState(
                            reportable = partnerIsReportable.await(),
                        )
                    }
                }
            }
        }

        // Runs for every loaded conversation. Partner details fetched earlier (reply delay,
        // rating, store, reportable, presence) are read from the current state and passed into the
        // new partner state, so a new emission does not wipe them.
        _conversationState.update {
            // Falls back to a Placeholder item when no UiItem can be built.
            val uiItem = conversationResult.conversation?.item?.toUiItem()
            val currentPartnerState = it.partnerState
            it.copy(
                // Item
                item = uiItem ?: UiItem.Placeholder(),

                // Partner
                partnerState = loadedConversation.partner.toPartnerState(
                    currentPartnerState.replyDelayTime,
                    currentPartnerState.rating,
                    (currentPartnerState as? PartnerState.Pro)?.onlineStore,
                    currentPartnerState.reportable,
                    if (ContactRemoteConfigs.TrustProfilePartnerPresence.isEnabled) {
                        (currentPartnerState as? PartnerState.Part)?.isPresent
                    } else null,
                ),

                // Messages
                messages = (
                    conversationResult.conversation?.messages
                        ?.mapIndexed { index, message ->
                            val nextDate = conversationResult.conversation?.messages
                                ?.getOrNull(index + 1)
                                ?.type?.date
                                ?.truncatedTo(ChronoUnit.DAYS)
                            // True only when this message and the next fall on the same day.
                            // Example: messages dated day 1, day 1, day 2 give true, false, false,
                            // so the negated flag passed below is false, true, true; the last
                            // message always gets true because nextDate is null.
                            val isSameDate = message.type.date.truncatedTo(ChronoUnit.DAYS) == nextDate
                            // Customer-ticket conversations change the last two arguments below:
                            // the third is false for them and the fourth is true only for their
                            // incoming messages.
                            val isCustomerTicket = uiItem is UiItem.CustomerTicket

                            message.toMessageState(
                                dateFormatter,
                                !isSameDate,
                                !isCustomerTicket,
                                isCustomerTicket && message.type.direction == MessageType.Direction.IN,
                            )
                        }
                        ?: emptyList()
                    )
                    .toImmutableList(),

                // Integrations
                hasOngoingIntegrations = loadedConversation.hasOngoingIntegrations,
                isReplyEnabled = isReplyEnabled(conversationResult),
                activeIntegration = loadedConversation.integrations.toIntegrationsUiModel()
                    ?: if (!loadedConversation.hasOngoingIntegrations) {
                        // Item-level integrations are used only when the conversation's own
                        // integrations map to nothing and none is ongoing; otherwise
                        // activeIntegration is null.
                        loadedConversation.itemIntegrations.toUiModel()
                    } else null,
                readOnly = loadedConversation.isReadOnly,

                conversationErrorType = error,

                showComposer = !loadedConversation.isReadOnly &&
                    !loadedConversation.partner.blocked &&
                    error == null,

                showLoadMoreSkeleton = RemoteConfig.repository.get(ContactRemoteConfigs.ConversationSkeleton) &&
                    loadedConversation.messages.isEmpty() &&
                    error == null,
            )
        }
    }

    /**
     * Tracks the load of the [GetConversationResult], or its load failure when it holds an error.
     * The tracking is sent only once.
     */
    private fun trackConversationLoaded(conversationResult: GetConversationResult) {
        // ensure the event is not already sent in VM
        if (savedStateHandle.get<Boolean>(CONVERSATION_LOADED) == true) return

        // Destructures the result into its conversation and its error.
        val (conversation, error) = conversationResult

        // Customer service conversations also get their own load event
        if (conversation?.item is Item.CustomerTicket) {
            // A customer-ticket conversation gets this event in addition to the load or load-fail
            // event below, in the same call.
            tracker.trackCustomerServiceConversationLoad(
                conversationId = conversationServerId,
                adId = itemId,
            )
        }
        // The flag is set only when a load or load-fail event was sent; a result with neither
        // conversation nor error tracks nothing and leaves the next result free to track.
        if (error != null) {
            // categoryId is null unless the item is an ad.
            tracker.trackConversationLoadFail(
                adId = itemId,
                categoryId = (conversation?.item as? Item.Ad)?.categoryId,
            )
            // send tracking load only once
            savedStateHandle[CONVERSATION_LOADED] = true
        } else if (conversation != null) {
            tracker.trackConversationLoad(
                adId = itemId,
                categoryId = (conversation.item as? Item.Ad)?.categoryId,
            )
            // send tracking load only once
            savedStateHandle[CONVERSATION_LOADED] = true
        }
    }

    /**
     * Stores a loaded partner profile header; a null argument keeps the current profile, or falls
     * back to the Default header.
     */
    private fun updatePartnerProfileHeader(header: ConversationHeader.PartnerProfile?) {
        _conversationState.update { state ->
            state.copy(
                // Keeps the previous profile, or the `Default` state, when no new one was loaded.
                header = header ?: (
                    (state.header as? ConversationHeader.PartnerProfile) ?: ConversationHeader.Default
                    ),
            )
        }
    }

    /**
     * Only PRIVATE and PRO partners trigger remote lookups; a partner without type is mapped
     * directly.
     */
    private suspend fun getPartnerStateDetails(partner: Partner) {
        when (partner.type) {
            // A partner without type is shown as unknown
            null -> updateUnknownPartnerState(partner)
            Partner.Type.PRIVATE -> getPrivatePartnerUserState(partner)
            Partner.Type.PRO -> getProPartnerUserState(partner)
        }
    }

    /**
     * Fetches the private partner's profile in its own viewModelScope job; a failed profile call
     * yields nulls, which updatePartnerState treats as keep the current value.
     */
    private suspend fun getPrivatePartnerUserState(partner: Partner) {
        viewModelScope.launch {
            val profile = getProfileUseCase.getProfile(partner.id)
                .successOrNull()

            // Blank reply delays become null, and presence is passed only when the remote presence
            // flag is enabled.
            updatePartnerState(
                rating = profile?.reputation?.rating?.stars,
                replyDelayTime = profile?.reputation?.replyDelayTime.takeUnless { replyDelayTime -> replyDelayTime.isNullOrBlank() },
                isPresent = if (ContactRemoteConfigs.TrustProfilePartnerPresence.isEnabled) {
                    profile?.isOnline
                } else null,
            )
        }
    }

    /**
     * For a pro partner the store lookup starts alongside the profile call and is awaited only
     * when the partner has a store id.
     */
    private suspend fun getProPartnerUserState(partner: Partner) {
        viewModelScope.launch {
            val partnerOnlineStoreAsync = async {
                partner.storeId?.let { storeId -> getOnlineStore(storeId) }
            }

            val profile = getProfileUseCase.getProfile(partner.id)
                .successOrNull()

            val onlineStore = if (partner.storeId != null) {
                partnerOnlineStoreAsync.await()
            } else {
                null
            }

            // Profile stars take priority; the store rating is converted to Float and used only
            // when the profile gives none. Example: no profile stars and a store ratingValue of 4
            // give a rating of 4.0f.
            updatePartnerState(
                rating = profile?.reputation?.rating?.stars
                    ?: onlineStore?.rating?.ratingValue?.toFloat(),
                replyDelayTime = profile?.reputation?.replyDelayTime.takeUnless { replyDelayTime -> replyDelayTime.isNullOrBlank() },
                onlineStore = onlineStore,
            )
        }
    }

    /**
     * Merges partial partner details into the current partner state. Each null argument keeps the
     * existing value, so this function can set a field but never clear it. Placeholder and Unknown
     * states come back unchanged, so details arriving for them are dropped.
     */
    private fun updatePartnerState(
        rating: Float? = null,
        replyDelayTime: String? = null,
        onlineStore: OnlineStore? = null,
        reportable: Boolean? = null,
        isPresent: Boolean? = null,
    ) {
        _conversationState.update { state ->
            val newPartnerState: PartnerState = when (val currentPartnerState = state.partnerState) {
                is PartnerState.Part -> currentPartnerState.copy(
                    rating = rating ?: currentPartnerState.rating,
                    replyDelayTime = replyDelayTime ?: currentPartnerState.replyDelayTime,
                    isPresent = isPresent ?: currentPartnerState.isPresent,
                    reportable = reportable ?: currentPartnerState.reportable,
                )
                is PartnerState.Pro -> currentPartnerState.copy(
                    rating = rating ?: currentPartnerState.rating,
                    replyDelayTime = replyDelayTime ?: currentPartnerState.replyDelayTime,
                    onlineStore = onlineStore ?: currentPartnerState.onlineStore,
                    reportable = reportable ?: currentPartnerState.reportable,
                )
                is PartnerState.Unknown, is PartnerState.Placeholder -> currentPartnerState // Do nothing
            }
            state.copy(
                partnerState = newPartnerState,
            )
        }
    }

    /**
     * Replaces the partner state with the mapping of the given partner, used for a partner without
     * type.
     */
    private fun updateUnknownPartnerState(partner: Partner) {
        _conversationState.update {
            it.copy(
                partnerState = partner.toPartnerState(),
            )
        }
    }

    /**
     * Looks up user info for the saved partner id; returns null when no partner id is saved or the
     * call does not succeed.
     */
    private suspend fun retrieveUserInfo(): UserInfo? {
        val userId = partnerId ?: return null
        return getUserInfo(userId)
            .successOrNull()
    }

    /**
     * The click is tracked every time, even when no navigation follows.
     */
    override fun onItemClicked() {
        tracker.trackAdInfoClick(itemId = itemId, categoryId = ad?.categoryId)

        when (val uiItem = conversationState.value.item) {
            is UiItem.Ad -> {
                // A deleted ad does not open.
                if (!uiItem.isDeleted) {
                    _navigationEvents.value =
                        NavigationEvent.OpenAd(ad = uiItem.adId)
                }
            }
            is UiItem.Bundle ->
                _navigationEvents.value = NavigationEvent.OpenBundle(bundle = uiItem.bundleId)
            else -> {
                // do nothing
            }
        }
    }

    override fun onPartnerClicked() {
        tracker.trackPseudonymClick(itemId = itemId, categoryId = ad?.categoryId)

        // Placeholder and Unknown partners open nothing, a private partner opens their profile,
        // and a pro partner opens its online store.
        when (val partnerState = conversationState.value.partnerState) {
            // Nothing to open for these partners.
            is PartnerState.Placeholder -> {}
            is PartnerState.Unknown -> {}
            is PartnerState.Part ->
                _navigationEvents.value =
                    NavigationEvent.OpenPrivateProfile(userId = partnerState.id)
            is PartnerState.Pro ->
                _navigationEvents.value =
                    partnerState.onlineStore?.let { NavigationEvent.OpenTorteNia(onlineStore = it) }
        }
    }

    /**
     * Routes a message click by kind. Several branches use requireNotNull and throw when the link,
     * partner id, conversation id or message id is missing.
     */
    override fun onMessageClicked(message: MessageListItem) {
        when (message) {
            MessageListItem.Awareness ->
                _navigationEvents.value = NavigationEvent.OpenAwareness
            is MessageUiType.Integration ->
                _navigationEvents.value =
                    NavigationEvent.OpenIntegrationLink(
                        requireNotNull(message.link),
                        message.linkLabel,
                    )
            is MessageUiType.System -> {
                // A missing subType is tracked as an empty string.
                systemMessageTracker.trackSystemMessageClick(
                    subType = message.subType ?: "",
                    itemId = itemId,
                    categoryId = ad?.categoryId,
                    userId = ad?.posterUserId,
                )
                // The fraud subtype opens the report flow with the same arguments as
                // onReportUserClicked, but requires both ids instead of falling back to a
                // snackbar.
                _navigationEvents.value =
                    if (message.subType == LEBONMESSAGE_FRAUD_FROM_REALESTATE_AGENT_TO_PRIVATE) {
                        NavigationEvent.OpenReportUser(
                            displayCGUVerification = !conversationState.value.hasOngoingIntegrations,
                            partnerId = requireNotNull(partnerId),
                            conversationId = requireNotNull(conversationServerId),
                        )
                    } else {
                        NavigationEvent.OpenSystemMessageLink(
                            link = requireNotNull(message.link),
                        )
                    }
            }
            is MessageUiType.Text ->
                if (message.isRetryableMessage()) {
                    // Only messages marked retryable are resent; the message id must parse as a
                    // Long and loadedConversation must already be set.
                    viewModelScope.launch {
                        sendMessageUseCase.retry(
                            text = message.text,
                            attachments = message.attachments,
                            messageId = requireNotNull(message.id).toLong(),
                            conversation = loadedConversation,
                        )
                    }
                }
            else -> {}
        }
    }

    /**
     * An integration with its own link opens it directly; otherwise the flow URL is fetched for
     * the server conversation, and a null URL opens nothing.
     */
    override fun onIntegrationClicked(integration: IntegrationAction) {
        when {
            integration.hRef != null ->
                _navigationEvents.value =
                    NavigationEvent.OpenIntegrationLink(
                        integration.hRef,
                        integration.label,
                    )
            else -> {
                viewModelScope.launch {
                    getIntegrationFlowUrl(
                        requireNotNull(conversationServerId),
                        integration.name,
                    )?.let {
                        _navigationEvents.value =
                            NavigationEvent.OpenIntegrationLink(
                                it,
                                integration.label,
                            )
                    }
                }
            }
        }
    }

    /**
     * Blocking is refused locally while integrations are ongoing; if the use case reports
     * IntegrationOnGoingError it maps to the same snackbar message.
     */
    override fun blockUser() {
        if (conversationState.value.hasOngoingIntegrations) {
            _conversationState.update { state ->
                state.copy(
                    screenAction =
                        ConversationScreenAction.DisplaySnackBar(
                            message = SnackbarMessage.BLOCK_USER_ONGOING_INTEGRATION_ERROR,
                            action = SnackbarAction.NONE,
                            style = SnackbarStyle.ERROR,
                        ),
                )
            }
            return
        }

        viewModelScope.launch {
            val result = blockUserUseCase.blockUser(userId = requireNotNull(partnerId))
            // Success disables replying; onUnblockUserClicked turns it back on.
            if (result is ResultOf.Success) {
                _conversationState.update { state ->
                    state.copy(
                        isReplyEnabled = false,
                    )
                }
            }
            if (result is ResultOf.Failure) {
                _conversationState.update { state ->
                    state.copy(
                        screenAction =
                            ConversationScreenAction.DisplaySnackBar(
                                message =
                                when (result.value) {
                                    is BlockUserError.IntegrationOnGoingError ->
                                        SnackbarMessage.BLOCK_USER_ONGOING_INTEGRATION_ERROR
                                    else -> SnackbarMessage.BLOCK_USER_ERROR
                                },
                                action = SnackbarAction.NONE,
                                style = SnackbarStyle.ERROR,
                            ),
                    )
                }
            }
        }
    }

    /**
     * Validates the new files, appends them after the draft's current attachments and keeps the
     * first 10. Example: a draft with 8 attachments plus 4 valid files gives 12, cut to the 8
     * existing ones and the first 2 new ones.
     */
    override fun updateMessageDraft(
        text: String,
        attachments: List<File>,
    ) {
        val validatedFiles = validateFiles(files = attachments)
        val attachmentsDraft = buildList {
            // A file whose MIME type cannot be resolved gets an empty content type.
            validatedFiles.forEach { file ->
                val extension = attachmentProvider.getMimeTypeFromExtension(path = file.absolutePath) ?: ""
                add(file.toNewMessageAttachment(contentType = extension))
            }
        }
            .let { this.conversationState.value.newMessageDraft.attachments + it }
            // Keep at most 10 attachments
            .take(n = 10)

        // Assigning the property writes saved state and screen state together; the text is trimmed
        // with trimWhiteSpaces first.
        messageDraft = NewMessage(
            text = text.trimWhiteSpaces(),
            attachments = attachmentsDraft,
        )
    }

    /**
     * Runs ValidateAttachmentsUseCase and, when it reports an error, shows the matching snackbar;
     * result.files is returned whether or not an error was reported.
     */
    private fun validateFiles(files: List<File>): List<File> {
        // An empty selection skips validation and shows no snackbar.
        if (files.isEmpty()) return emptyList()

        // Attachments already in the draft are counted so the validator can take them into
        // account.
        val currentDraftFilesCount = messageDraft.attachments.size
        val result =
            validateAttachments(
                files = files,
                currentDraftFilesCount = currentDraftFilesCount,
            )

        result.validationError?.let { fileValidationError ->
            _conversationState.update { state ->
                state.copy(
                    screenAction =
                        ConversationScreenAction.DisplaySnackBar(
                            message =
                            when (fileValidationError) {
                                ValidateFileError.TooManyAttachments ->
                                    SnackbarMessage.MAX_REACHED_ERROR
                                ValidateFileError.FileNotSupported ->
                                    SnackbarMessage.FORMAT_ERROR
                                ValidateFileError.FileExceedsMaximumSize ->
                                    SnackbarMessage.SIZE_ERROR
                            },
                            action = SnackbarAction.NONE,
                            style = SnackbarStyle.ERROR,
                        ),
                )
            }
        }

        return result.files
    }

    /**
     * The draft is read once and captured by the launched coroutine, so clearing it right after
     * does not change what is sent. An empty draft sends nothing but is cleared anyway. Sending
     * needs loadedConversation to be set.
     */
    override fun sendMessage() {
        conversationState.value.newMessageDraft
            .takeIf { it.isNotEmpty() }
            ?.let { newMessage ->
                viewModelScope.launch { sendMessageUseCase(newMessage, loadedConversation) }
            }

        messageDraft = NewMessage()
    }

    override fun onBackClicked() {
        _navigationEvents.value = NavigationEvent.OnBack
    }

    override fun onPersonalDataClicked() {
        // Opens the personal data page at the cookies information URL from the app configuration.
        _navigationEvents.value = NavigationEvent.OnOpenPersonalData(configuration.cookiesInformationUrl)
    }

    /**
     * Both ids are read from saved state once; if either is missing, a snackbar with a REPORT_USER
     * action is shown instead of navigating.
     */
    override fun onReportUserClicked() {
        val (partnerId, conversationId) = partnerId to conversationServerId
        if (partnerId == null || conversationId == null) {
            _conversationState.update { state ->
                state.copy(
                    screenAction =
                        ConversationScreenAction.DisplaySnackBar(
                            message = SnackbarMessage.REPORT_USER_ERROR,
                            action = SnackbarAction.REPORT_USER,
                            style = SnackbarStyle.ERROR,
                        ),
                )
            }
            return
        }
        // The verification step is requested only when no integration is ongoing.
        _navigationEvents.value =
            NavigationEvent.OpenReportUser(
                displayCGUVerification = !conversationState.value.hasOngoingIntegrations,
                partnerId = partnerId,
                conversationId = conversationId,
            )
    }

    /**
     * Tracked before the checks, so refused deletions are tracked too.
     */
    override fun onDeleteConversationClicked() {
        tracker.trackDeleteFromConversation(itemId = itemId, categoryId = ad?.categoryId)

        if (conversationState.value.hasOngoingIntegrations) {
            _conversationState.update { state ->
                state.copy(
                    screenAction =
                        ConversationScreenAction.DisplaySnackBar(
                            message =
                            SnackbarMessage.DELETE_CONVERSATION_ONGOING_INTEGRATION_ERROR,
                            action = SnackbarAction.NONE,
                            style = SnackbarStyle.ERROR,
                        ),
                )
            }
            return
        }

        // Without a server id there is nothing to delete; a breadcrumb is logged and the generic
        // delete error is shown.
        if (conversationServerId == null) {
            breadcrumb("Trying to delete a conversation without id")
            _conversationState.update { state ->
                state.copy(
                    screenAction =
                        ConversationScreenAction.DisplaySnackBar(
                            message = SnackbarMessage.DELETE_CONVERSATION_ERROR,
                            action = SnackbarAction.NONE,
                            style = SnackbarStyle.ERROR,
                        ),
                )
            }
            return
        }
        // Success leaves the screen through NavigateBack; failure keeps the user here with an
        // error snackbar.
        viewModelScope.launch {
            val result =
                deleteConversation(
                    conversationId = requireNotNull(conversationServerId),
                    itemId = itemId,
                )
            if (result is ResultOf.Success) {
                _navigationEvents.value = NavigationEvent.NavigateBack
            }
            if (result is ResultOf.Failure) {
                _conversationState.update { state ->
                    state.copy(
                        screenAction =
                            ConversationScreenAction.DisplaySnackBar(
                                message = SnackbarMessage.DELETE_CONVERSATION_ERROR,
                                action = SnackbarAction.NONE,
                                style = SnackbarStyle.ERROR,
                            ),
                    )
                }
            }
        }
    }

    /**
     * Tracks the click, then goes through the same ongoing-integration check as blockUser.
     */
    override fun onBlockUserClicked() {
        tracker.trackBlockUserFromConversation(itemId = itemId, categoryId = ad?.categoryId)
        blockUser()
    }

    /**
     * Unblocking has no ongoing-integration check; requireNotNull throws if no partner id is
     * saved.
     */
    override fun onUnblockUserClicked() {
        tracker.trackUnblockUserFromConversation(itemId = itemId, categoryId = ad?.categoryId)

        viewModelScope.launch {
            val result = blockUserUseCase.unblockUser(userId = requireNotNull(partnerId))
            // Success turns replying back on.
            if (result is ResultOf.Success) {
                _conversationState.update { state ->
                    state.copy(
                        isReplyEnabled = true,
                    )
                }
            }
            if (result is ResultOf.Failure) {
                _conversationState.update { state ->
                    state.copy(
                        screenAction =
                            ConversationScreenAction.DisplaySnackBar(
                                message = SnackbarMessage.UNBLOCK_USER_ERROR,
                                action = SnackbarAction.NONE,
                                style = SnackbarStyle.ERROR,
                            ),
                    )
                }
            }
        }
    }

    /**
     * The camera first goes through a permission request; gallery and documents open directly
     * through screenAction.
     */
    override fun onAttachmentClicked(attachment: AttachmentOption) {
        when (attachment) {
            AttachmentOption.OpenCamera -> {
                _conversationState.update {
                    it.copy(
                        screenAction =
                            ConversationScreenAction.RequestPermission(
                                permission = Permission.CAMERA,
                            ),
                    )
                }
            }
            AttachmentOption.OpenDocuments,
            AttachmentOption.OpenGallery,
            ->
                _conversationState.update {
                    it.copy(
                        screenAction =
                            ConversationScreenAction.OpenAttachmentOption(
                                attachmentOption = attachment,
                            ),
                    )
                }
        }
    }

    /**
     * Only the camera permission is handled. A temp file and its URI are created for the capture;
     * if either is null the failure is reported and screenAction is reset to None.
     */
    override fun onPermissionGranted(permission: Permission) {
        when (permission) {
            Permission.CAMERA -> {
                _conversationState.update { currentState ->
                    val tempFile = attachmentProvider.createTempFile()
                    val tempFileUri = attachmentProvider.getUriForTempFile(tempFile)
                    if (tempFile != null && tempFileUri != null) {
                        currentState.copy(
                            screenAction =
                                ConversationScreenAction.OpenAttachmentOption(
                                    attachmentOption = AttachmentOption.OpenCamera,
                                    tempFile = tempFile,
                                    tempFileUri = tempFileUri,
                                ),
                        )
                    } else {
                        getLogger().report(
                            IllegalStateException(
                                "Error opening camera, tempFile ok: ${tempFile != null} " +
                                    "- uri ok: ${tempFileUri != null}",
                            ),
                        )
                        currentState.copy(screenAction = ConversationScreenAction.None)
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * The UI calls this after consuming screenAction so the same action is not handled twice.
     */
    override fun onActionHandled() {
        _conversationState.update {
            it.copy(screenAction = ConversationScreenAction.None)
        }
    }

    /**
     * Offers a snackbar that leads to the system settings, for a permission the user has to grant
     * there.
     */
    override fun showPermissionRationale() {
        _conversationState.update { state ->
            state.copy(
                screenAction =
                    ConversationScreenAction.DisplaySnackBar(
                        message = SnackbarMessage.OPEN_SETTINGS,
                        action = SnackbarAction.OPEN_SETTINGS,
                        style = SnackbarStyle.INFO,
                    ),
            )
        }
    }

    override fun openSettings() {
        _navigationEvents.value = NavigationEvent.OpenSettings
    }

    /**
     * Skips the download when the attachment has a non-empty local path whose generated file
     * exists; otherwise downloads into a new temp file, and does nothing when that file cannot be
     * created.
     */
    override fun downloadAttachment(
        attachment: Attachment,
        messageId: Long,
    ) {
        // Do not download if attachment already exists
        if (attachment.localPath?.isNotEmpty() == true && attachment.generatedFile.exists()) return

        viewModelScope.launch {
            val file = attachmentProvider.createTempFile(isImage = attachment.isImage) ?: return@launch
            downloadFile(attachment = attachment.toCoreMessageAttachment(), file, messageId)
        }
    }

    /**
     * An out-of-range index is ignored. Removal is by value, so when the draft holds equal
     * attachments the first equal one is removed.
     */
    override fun deleteAttachment(index: Int) {
        val selectedAttachment = conversationState.value.newMessageDraft.attachments.getOrNull(index) ?: return
        messageDraft = conversationState.value.newMessageDraft.copy(
            attachments = conversationState.value.newMessageDraft.attachments - selectedAttachment,
        )
    }

    /**
     * With shouldOpenGallery, opens every image attachment of the conversation in a gallery
     * starting at the clicked one; otherwise opens just this file through a content URI.
     */
    override fun onAttachmentClicked(
        attachment: Attachment,
        shouldOpenGallery: Boolean,
    ) {
        if (shouldOpenGallery) {
            // Without a server id the attachments cannot be listed, so nothing opens.
            val conversationId = conversationServerId ?: return
            viewModelScope.launch {
                // Stays 0 when the clicked attachment matches no entry.
                var clickedAttachmentIndex = 0
                val attachments = getAttachments(conversationId = conversationId)
                    .filter { it.contentType.isImageContentType() }
                    .mapIndexed { index, remoteAttachment ->
                        if (remoteAttachment.localPath != null) {
                            // Attachments stored locally are matched and shown by local path,
                            // turned into a provider URI, and never fall through to the remote
                            // path.
                            if (attachment.localPath == remoteAttachment.localPath) clickedAttachmentIndex = index
                            return@mapIndexed remoteAttachment.localPath?.let {
                                provideUriForFile(localPath = it)?.toString()
                            }
                        }
                        // Attachments without a local path are matched and shown by remote path.
                        if (attachment.remotePath == remoteAttachment.remotePath) clickedAttachmentIndex = index
                        remoteAttachment.remotePath
                    }
                    .filterNotNull()

                // Nothing opens when no image attachment produced an entry.
                if (attachments.isNotEmpty()) {
                    _navigationEvents.value =
                        NavigationEvent.OpenGallery(attachments = attachments, clickedAttachmentIndex = clickedAttachmentIndex)
                }
            }
        } else {
            // Opening a single file needs a local path and a URI from the provider; otherwise
            // nothing happens.
            attachment.localPath?.let { provideUriForFile(localPath = it) }
                ?.let { uri -> NavigationEvent.OpenFile(uri = uri, mimeType = attachment.contentType) }
                ?.let { navigationEvent -> _navigationEvents.value = navigationEvent }
        }
    }

    /**
     * Previews draft attachments: an image opens a gallery of the draft's local images, any other
     * file opens on its own by URI.
     */
    override fun onAttachmentPreviewClicked(attachment: Attachment) {
        if (attachment.isImage) {
            var clickedAttachmentIndex = 0
            // Draft images without a local path are left out before indexing.
            val attachments = this.messageDraft.attachments
                .filter { it.isImage }
                .mapNotNull { it.localPath }
                .mapIndexed { index, localPath ->
                    if (attachment.localPath == localPath) clickedAttachmentIndex = index
                    provideUriForFile(localPath = localPath)?.toString()
                }
                .filterNotNull()

            if (attachments.isNotEmpty()) {
                _navigationEvents.value =
                    NavigationEvent.OpenGallery(attachments = attachments, clickedAttachmentIndex = clickedAttachmentIndex)
            }
        } else {
            attachment.localPath
                ?.let { provideUriForFile(localPath = it) }
                ?.let { uri -> NavigationEvent.OpenFile(uri = uri, mimeType = attachment.contentType) }
                ?.let { navigationEvent -> _navigationEvents.value = navigationEvent }
        }
    }

    /**
     * Returns null when the provider cannot give a URI for the file.
     */
    private fun provideUriForFile(localPath: String): Uri? = attachmentProvider.provideUriForFile(file = File(localPath))

    /**
     * Extraction runs in viewModelScope with this ViewModel passed as the content delegate.
     */
    override fun extractAttachments(uris: List<Uri>) {
        viewModelScope.launch { uris.extractAttachments(contentDelegate = this@ConversationViewModelImplOld) }
    }

    /**
     * Sends a composing signal only when both the server conversation id and the item id are
     * known; the draft text is updated on every call either way.
     */
    override fun onTypeMessage(message: String) {
        val conversationId: String? = conversationServerId
        val currentItemId: String? = itemId
        if (conversationId != null && currentItemId != null) {
            viewModelScope.launch {
                composingMessageUseCase(
                    conversationId = conversationId,
                    itemId = currentItemId,
                    message = message,
                )
            }
        }
        updateMessageDraft(text = message)
    }

    /**
     * Cancels the conversation's notification, then marks messages as read from the given one;
     * loadedConversation must already be set.
     */
    override fun markMessagesAsReadFrom(message: MessageUiModel) {
        cancelNotificationUseCase(loadedConversation.id)
        viewModelScope.launch {
            updateMessageUseCase.markMessagesAsReadFrom(messageViewModelId = message.id.toMessageId())
        }
    }

    /**
     * Loading more needs a server conversation id; without one the call does nothing.
     */
    override fun loadMore() {
        conversationServerId?.let { conversationRefId ->
            loadMoreMessageUseCase(conversationRefId)
        }
    }

    /**
     * Retry uses the same refresh as coming back to the foreground; without a reference it does
     * nothing.
     */
    override fun onRetryLoadMessages() {
        val conversationRef = conversationRef ?: return
        refreshConversation(conversationRef)
    }

    /**
     * Every breadcrumb from this ViewModel goes under the Messaging category.
     */
    private fun breadcrumb(message: String) {
        getLogger().breadcrumb(category = "Messaging", message = message)
    }
}
