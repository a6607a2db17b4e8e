/*
 * Drives one chat screen: it resolves and keeps a conversation request current, streams stored
 * messages, conversation and partner rows into the view, and turns user actions into use-case
 * calls plus tracking events. initialize() fills in the request from the database and then starts
 * the database streams, which also fetch item info and the header; update() and pause() bracket
 * the visible period by registering and unregistering real-time, network and notification
 * listeners. The mutable request field is shared state that several callbacks replace as server
 * ids arrive, so later calls always read the newest copy. Block state, reconnecting state and the
 * composing timestamp are plain fields that the subscriptions update in place.
 */
package com.oblera.domain.messaging.ui.presenters

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem

import androidx.annotation.StringRes

import com.oblera.domain.messaging.MessagingException
import com.oblera.domain.messaging.action.SingleExecutor
import com.oblera.domain.messaging.actions.ConversationRequestPublisher
import com.oblera.domain.messaging.actions.GenerateMessage
import com.oblera.domain.messaging.actions.HasIntegrationsOngoing
import com.oblera.domain.messaging.actions.LoadConversationFromDatabase
import com.oblera.domain.messaging.actions.LoadMessageFromDatabase
import com.oblera.domain.messaging.actions.LoadPartnerFromDatabase
import com.oblera.domain.messaging.actions.MarkConversationAsRead
import com.oblera.domain.messaging.actions.MarkMessageAsRead
import com.oblera.domain.messaging.actions.UpdateAttachmentStatus
import com.oblera.domain.messaging.actions.UpdateConversationRequest
import com.oblera.domain.messaging.base.ExecutionContext
import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.base.time.TimeProvider
import com.oblera.domain.messaging.database.model.ConversationModel
import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.database.model.PartnerModel
import com.oblera.domain.messaging.exceptions.BlockUserException
import com.oblera.domain.messaging.exceptions.DeleteConversationException
import com.oblera.domain.messaging.exceptions.IntegrationOnGoingException
import com.oblera.domain.messaging.exceptions.NoAdException
import com.oblera.domain.messaging.exceptions.ServerException
import com.oblera.domain.messaging.exceptions.UnblockUserException
import com.oblera.domain.messaging.model.Conversation
import com.oblera.domain.messaging.model.CreateConversationData
import com.oblera.domain.messaging.model.message.Message
import com.oblera.domain.messaging.model.rtm.`in`.RtmConnectedInMessage
import com.oblera.domain.messaging.model.rtm.`in`.RtmNewInMessage
import com.oblera.domain.messaging.model.rtm.`in`.RtmReconnectingMessage
import com.oblera.domain.messaging.repositories.source.ConversationInfo
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.repositories.source.MessagingConversationInfo
import com.oblera.domain.messaging.repositories.source.rtm.RtmMessageBus
import com.oblera.domain.messaging.tracking.TrackerManager
import com.oblera.domain.messaging.tracking.events.BlockUserEvent
import com.oblera.domain.messaging.tracking.events.DeleteConversationEvent
import com.oblera.domain.messaging.tracking.events.InfoAreaSeenEvent
import com.oblera.domain.messaging.tracking.events.MessageContentCopyToClipboardEvent
import com.oblera.domain.messaging.tracking.events.MessagingBaseEvent
import com.oblera.domain.messaging.tracking.events.MessagingBaseEventBuilder
import com.oblera.domain.messaging.tracking.events.OpenItemViewEvent
import com.oblera.domain.messaging.tracking.events.OpenMenuViewEvent
import com.oblera.domain.messaging.tracking.events.OpenPartnerProfileEvent
import com.oblera.domain.messaging.tracking.events.ReadMessageEvent
import com.oblera.domain.messaging.tracking.events.UnblockUserEvent
import com.oblera.domain.messaging.tracking.events.ViewPresentedEvent
import com.oblera.domain.messaging.ui.actions.ConversationToolbarMenuProvider
import com.oblera.domain.messaging.ui.actions.GetIdleMessages
import com.oblera.domain.messaging.ui.actions.ValidateAttachments
import com.oblera.domain.messaging.ui.attachmentprovider.AttachmentProvider
import com.oblera.domain.messaging.ui.base.CoroutineScopePresenter
import com.oblera.domain.messaging.ui.base.Presenter
import com.oblera.domain.messaging.ui.base.adapters.UpdatedValues
import com.oblera.domain.messaging.ui.base.addToCompositeDisposable
import com.oblera.domain.messaging.ui.base.executeUseCase
import com.oblera.domain.messaging.ui.base.executeUseCaseK
import com.oblera.domain.messaging.ui.conversation.MessageClickListener
import com.oblera.domain.messaging.ui.errors.ErrorResolver
import com.oblera.domain.messaging.ui.errors.isOffline
import com.oblera.domain.messaging.ui.model.ConversationHeaderModel
import com.oblera.domain.messaging.ui.notification.NotificationHandler
import com.oblera.domain.messaging.ui.notification.NotificationHandlerPool
import com.oblera.domain.messaging.ui.notification.model.MessagingNotification
import com.oblera.domain.messaging.ui.service.MessagingService
import com.oblera.domain.messaging.ui.utils.ConversationHeaderProvider
import com.oblera.domain.messaging.ui.utils.IsNetworkAvailable
import com.oblera.domain.messaging.usecases.BlockingUseCase
import com.oblera.domain.messaging.usecases.CheckCacheConversations
import com.oblera.domain.messaging.usecases.CountUnreadMessages
import com.oblera.domain.messaging.usecases.DeleteConversation
import com.oblera.domain.messaging.usecases.GetItemInfo
import com.oblera.domain.messaging.usecases.GetMessages
import com.oblera.domain.messaging.usecases.GetNewMessages
import com.oblera.domain.messaging.usecases.RegisterToRtmEvents
import com.oblera.domain.messaging.usecases.SendRtmEvent
import com.oblera.domain.messaging.utils.FileOpener
import com.oblera.domain.messaging.utils.FunctionIdlingResource
import com.oblera.domain.messaging.utils.Mockable
import com.oblera.domain.messaging.utils.isNotEmpty
import com.oblera.domain.messaging.utils.isNull
import com.oblera.domain.messaging.utils.requireNonNull
import com.oblera.domain.messaging.utils.singleJust

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.io.File
import java.util.ArrayList

/**
 * Presenter that also acts as notification handler, message click listener and message binder, so
 * the view and the notification pool call back into it directly. The request parameter is a var
 * because database and network results replace it with a more complete copy; enterToConversation
 * defaults to false and decides whether the header-seen event is tracked.
 */
@Mockable
class ConversationPresenter(
    override val ui: Ui,
    private var request: ConversationRequest,
    private val itemInfo: GetItemInfo,
    private val messages: GetMessages,
    private val newMessages: GetNewMessages,
    private val idleMessages: GetIdleMessages,
    private val isNetworkAvailable: IsNetworkAvailable,
    private val blockingUseCase: BlockingUseCase,
    private val deleteConversation: DeleteConversation,
    private val countUnreadMessages: CountUnreadMessages,
    private val notificationHandlerPool: NotificationHandlerPool,
    private val subject: String?,
    private val sendEvent: SendRtmEvent,
    private val fileOpener: FileOpener,
    private val createConversationData: CreateConversationData?,
    private val conversationHeaderProvider: ConversationHeaderProvider,
    private val generateMessage: GenerateMessage,
    private val attachmentProviders: List<AttachmentProvider>,
    private val validateAttachments: ValidateAttachments,
    private val extraTrackingData: String?,
    private val errorResolver: ErrorResolver<Ui>,
    private val timeProvider: TimeProvider,
    private val markMessageAsRead: MarkMessageAsRead,
    private val markConversationAsRead: MarkConversationAsRead,
    private val loadMessagesFromDatabase: LoadMessageFromDatabase,
    private val loadConversationFromDatabase: LoadConversationFromDatabase,
    private val loadPartnerFromDatabase: LoadPartnerFromDatabase,
    private val updateConversationRequest: UpdateConversationRequest,
    private val registerToRtmEvents: RegisterToRtmEvents,
    private val hasIntegrationOnGoing: HasIntegrationsOngoing,
    private val rtmMessageBus: RtmMessageBus,
    private val trackerManager: TrackerManager,
    private val conversationRequestPublisher: ConversationRequestPublisher,
    private val menuProvider: ConversationToolbarMenuProvider,
    private val realTimeConversationIdlingResource: FunctionIdlingResource<ConversationModel>,
    private val updateAttachmentStatus: UpdateAttachmentStatus,
    private val checkCacheConversations: CheckCacheConversations,
    private var enterToConversation: Boolean = false,
    override val executionContext: ExecutionContext
) :
    CoroutineScopePresenter<Ui>(),
    NotificationHandler, MessagePresenterBinder, MessageClickListener,
    MessageSeenPresenterBinder {

    // Container that the executeUseCase and addToCompositeDisposable helpers receive through the
    // presenter reference.
    override val compositeDisposable: CompositeDisposable = CompositeDisposable()

    // Each handle below guards one stream or call: a handle that is non-null and not disposed
    // stops a second subscription from starting when the loading methods run again.
    private var loadMessagesFromDatabaseSubscription: Disposable? = null
    private var counterSubscription: Disposable? = null
    private var loadPartnerFromDatabaseSubscription: Disposable? = null

    // Item info and header handles stay set after success, so those calls run once; some error
    // paths reset them to null to allow a retry.
    private var getItemSubscription: Disposable? = null
    private var loadConversationFromDatabaseSubscription: Disposable? = null
    private var loadConversationHeaderSubscription: Disposable? = null
    private var getNewMessagesSubscription: Disposable? = null
    // Holds only the listeners created by update(); clearing it disposes them, so repeated
    // update() calls do not stack duplicate listeners.
    private val updateSubscriptions: CompositeDisposable = CompositeDisposable()

    // Starts 3000 below zero so the first keystroke passes the throttle check: at time 0, 0 >=
    // -3000 + 3000.
    private var lastTimeIsComposingEmitted: Long = -3000L
    // Set before the mark-as-read call starts so a second update() during the call does not send
    // it again.
    private var isMarkedConversationAsRead = false
    private var isPartnerBlocked = false
    // True while the network or RTM link reports reconnecting; while set, partner typing and
    // connected status from stored conversation rows is not shown.
    private var isReconnecting = false

    // Only a true flag reaches the view; false leaves the screen as it is.
    internal fun closeConversationIfDeleted(conversationDeleted: Boolean) {
        if (conversationDeleted) {
            ui.didDeleteConversation()
        }
    }

    // Blocking is refused while an integration is ongoing; the check runs first and the block call
    // is chained after it only when the check returns false.
    fun blockUser() {
        executeUseCase(
            presenter = this,
            observable = hasIntegrationOnGoing.execute(request)
                .flatMapObservable { hasIntegrationOnGoing ->
                    if (hasIntegrationOnGoing) {
                        // -1 marks that an integration is still ongoing
                        Observable.just(-1)
                    } else {
                        // Status 5 is tracked only on the branch that really calls the block use
                        // case, so the ongoing-integration case records no start event.
                        buildAndTrackEvent(BlockUserEvent.builder().status(5))
                        // Maps the Boolean result to 1 or 0 so it can share one stream with the -1
                        // sentinel; for example a true result becomes 1 and disables the reply
                        // box.
                        blockingUseCase.blockUser(request.partnerId).map { if (it) 1 else 0 }
                    }
                },
            doOnNext = {
                if (it != -1) {
                    // Any value other than -1 is a block result, so 1 marks the partner blocked
                    // and 0 leaves them unblocked.
                    internalBlockUserProcess(it == 1)
                    buildAndTrackEvent(BlockUserEvent.builder().status(6))
                } else {
                    ui.showBlockUserErrorWhenIntegrationOnGoing()
                }
            },
            doOnError = {
                buildAndTrackEvent(BlockUserEvent.builder().status(7))
                if (it is IntegrationOnGoingException) {
                    // An ongoing integration reported as an error shows the same message as the -1
                    // path instead of the generic block error.
                    ui.showBlockUserErrorWhenIntegrationOnGoing()
                } else {
                    // Other failures are wrapped so the error resolver can tell a block failure
                    // from other errors.
                    errorResolver.displayError(BlockUserException(it), ui)
                }
            }
        )
    }

    // Single place that keeps the blocked flag and the reply box in step; the flag is later read
    // by the options menu.
    private fun internalBlockUserProcess(isPartnerBlocked: Boolean) {
        this.isPartnerBlocked = isPartnerBlocked
        ui.setReplyBoxEnable(!this.isPartnerBlocked)
    }

    // Passes the current blocked flag so the menu can offer block or unblock.
    fun prepareOptionsMenu() {
        buildAndTrackEvent(OpenMenuViewEvent.builder())
        ui.prepareOptionsMenu(isPartnerBlocked)
    }

    // The use case result is true when the unblock worked, so the blocked flag becomes its
    // negation: true leads to not blocked and an enabled reply box.
    fun unblockUser() {
        buildAndTrackEvent(UnblockUserEvent.builder().status(5))
        executeUseCase(
            presenter = this,
            observable = blockingUseCase.unblockUser(request.partnerId),
            doOnNext = {
                buildAndTrackEvent(UnblockUserEvent.builder().status(6))
                internalBlockUserProcess(!it)
            },
            doOnError = {
                buildAndTrackEvent(UnblockUserEvent.builder().status(7))
                errorResolver.displayError(UnblockUserException(it), ui)
            }
        )
    }

    // Asks the block use case whether the partner is blocked and enables or disables the reply box
    // from the answer; a failure only tells the view the check failed.
    internal fun initReplyBox() {
        ui.initializingReplyBox()
        executeUseCase(
            presenter = this,
            observable = blockingUseCase.isBlockedUser(request.partnerId),
            doOnNext = { internalBlockUserProcess(it) },
            doOnError = { ui.showErrorCheckingUser() }
        )
    }

    // Order matters: the request is published before anything reads it, RTM registration comes
    // before data loads, and the database update step ends by starting the database streams.
    override fun initialize(savedState: Bundle?) {
        if (savedState.isNull()) {
            // A null saved state means a fresh screen, so the view-presented event is tracked only
            // once per screen and not after a restore.
            buildAndTrackEvent(ViewPresentedEvent.builder().isNewConversation(request.hasNoConversationId))
        }
        conversationRequestPublisher.updateConversationRequest(request)
        registerToRtmEvents.execute()
        ui.showInitialState()
        updateConversationRequestWithDatabase()
        // Guarded by its own subscription handle, so a later call from loadFromDatabase does not
        // start a second fetch while this one is active.
        loadItemInfo()
        // Gathers messages still waiting to be sent for this request and hands them to the send
        // service in one batch.
        doSendIdleMessages()
    }

    // Errors are swallowed so a failure here never shows an error on screen.
    private fun doSendIdleMessages() = executeUseCase(
        presenter = this,
        observable = SingleExecutor.paramBuilderK(
            single = idleMessages.execute(request),
            onNext = { messages ->
                val requestList: ArrayList<MessagingService.SendMessageRequestModel> = arrayListOf()
                messages.forEach { requestList.add(generateSendMessageServiceRequest(it)) }
                if (requestList.isNotEmpty()) {
                    // An empty result sends nothing, so the service is not started for no work.
                    ui.notifySendMessageService(requestList)
                }
            },
            onError = {}
        )
    )

    // May run many times, from request updates, item info completion and each successful message
    // fetch, so each stream is started only when its handle is null or already disposed; a live
    // stream is kept as it is.
    private fun loadFromDatabase() {
        loadMessagesFromDatabaseSubscription =
            if (loadMessagesFromDatabaseSubscription?.isDisposed != false) {
                // The scan is seeded with the list the view already shows, so each database
                // emission is diffed against the previous result, and only emissions whose diff
                // has changes reach the view.
                executeUseCaseK(
                    presenter = this,
                    observable = loadMessagesFromDatabase.execute(request)
                        .scan(UpdatedValues(ui.listInTheView, null)) { previous, newValues ->
                            previous.updateWith(newValues)
                        }
                        .filter { it.hasDiffResult },
                    onNext = ::messagesLoadedFromDatabase
                )
            } else {
                // Keeps the running subscription instead of opening a second stream on the same
                // request.
                loadMessagesFromDatabaseSubscription
            }
        // Conversation rows that come back empty are ignored, so the view keeps its last state
        // until a row exists.
        loadConversationFromDatabaseSubscription =
            if (loadConversationFromDatabaseSubscription?.isDisposed != false) {
                executeUseCaseK(
                    presenter = this,
                    observable = loadConversationFromDatabase.execute(request),
                    onNext = { conversationModelOptional ->
                        conversationModelOptional.getOrNull()?.let { conversationModel ->
                            conversationLoadedFromDatabase(conversationModel)
                        }
                    }
                )
            } else {
                loadConversationFromDatabaseSubscription
            }
        // The partner stream needs a partner id; without one no partner row is loaded and the
        // reply box stays as the block check left it.
        if (request.hasPartnerId) {
            loadPartnerFromDatabaseSubscription =
                if (loadPartnerFromDatabaseSubscription?.isDisposed != false) {
                    val partnerId = request.partnerId
                    // The partner id is read into a local first, so the null check covers the
                    // value that is passed to the use case.
                    requireNonNull(partnerId)
                    executeUseCaseK(
                        presenter = this,
                        observable = loadPartnerFromDatabase.execute(partnerId),
                        onNext = { partnerModelOptional ->
                            partnerModelOptional.getOrNull()?.let { partnerModel ->
                                partnerLoadedFromDatabase(partnerModel)
                            }
                        }
                    )
                } else {
                    loadPartnerFromDatabaseSubscription
                }
        }
        // Both calls are guarded, so repeated database loads do not repeat the item fetch or
        // header fetch once they have started.
        loadItemInfo()
        loadConversationHeader()
    }

    // A request opened without a conversation id takes the server id from the stored row, so later
    // calls such as mark as read and new-message fetches can use it.
    private fun conversationLoadedFromDatabase(conversationModel: ConversationModel) {
        if (request.hasNoConversationId) {
            request = request.copy(conversationModel.conversationServerId)
        }
        if (conversationModel.isAvailable) {
            // Unavailable conversations show the empty item state instead of item details.
            ui.showItemInfo(conversationModel)
        } else {
            ui.showEmptyInfo()
        }
        // Skipped while reconnecting so stale real-time status from storage does not replace the
        // reconnecting banner.
        if (!isReconnecting) {
            conversationModel.realTime?.let { realTimeEmbeddedModel ->
                when {
                    // Typing wins over connected; a row that is both typing and connected shows
                    // typing.
                    realTimeEmbeddedModel.isTyping -> ui.showPartnerTyping(request)
                    realTimeEmbeddedModel.isConnected -> ui.showPartnerConnected()
                    else -> ui.hidePartnerStatus()
                }
                // Called only when the row carries real-time data.
                realTimeConversationIdlingResource.evaluate(conversationModel)
            }
        }
    }

    private fun messagesLoadedFromDatabase(updatedValues: UpdatedValues<MessageModel>) {
        // Receives only emissions the scan marked as changed.
        ui.syncMessages(updatedValues)
    }

    private fun partnerLoadedFromDatabase(partnerModel: PartnerModel) {
        // Stored block state overrides the value from the earlier block check.
        internalBlockUserProcess(partnerModel.isBlock)
        ui.setReplyBoxEnable(!partnerModel.isBlock)
        // Name is shown only when non-empty, so a blank stored name keeps whatever the view had
        // before.
        if (partnerModel.name.isNotEmpty()) {
            ui.showPartnerName(partnerModel.name)
        }
    }

    // An incomplete request is first filled from the database; a complete one goes straight on
    // with null, which keeps the current request.
    private fun updateConversationRequestWithDatabase() {
        if (request.isNoComplete) {
            executeUseCase(
                presenter = this,
                observable = SingleExecutor.paramBuilderK(
                    single = updateConversationRequest.execute(request),
                    onNext = { afterUpdateConversationRequestWithDatabase(it) },
                    onError = onErrorLoadingConversations()
                )
            )
        } else {
            afterUpdateConversationRequestWithDatabase(null)
        }
    }

    // A null argument keeps the existing request; the request is published again in both cases
    // because it may have changed.
    private fun afterUpdateConversationRequestWithDatabase(request: ConversationRequest?) {
        request?.let {
            this.request = request
        }
        conversationRequestPublisher.updateConversationRequest(this.request)
        // Starts the database streams only after the request is as complete as the database can
        // make it.
        loadFromDatabase()
    }

    // Runs only with a conversation id and when not already marked; the result overwrites the
    // flag, and false or an error leaves it unset so the next update() tries again.
    private fun domarkConversationAsRead() {
        if (request.hasConversationId && !isMarkedConversationAsRead) {
            isMarkedConversationAsRead = true
            executeUseCase(presenter = this,
                observable = markConversationAsRead.execute(request.conversationId!!),
                doOnNext = { isMarkedConversationAsRead = it },
                doOnError = { isMarkedConversationAsRead = false })
        }
    }

    // Clears the system notification for this conversation while the screen is shown.
    private fun cancelNotification() {
        if (request.conversationId.isNotEmpty()) {
            ui.cancelNotification(request.conversationId!!)
        }
    }

    // Needs item type, item id and partner id; runs once, because the handle stays set after
    // success and is reset only on error.
    private fun loadConversationHeader() {
        if (loadConversationHeaderSubscription.isNull() && request.hasItemTypeItemIdAndPartnerId) {
            loadConversationHeaderSubscription = executeUseCase(
                presenter = this,
                observable = conversationHeaderProvider.provideConversationHeaderModel(
                    item = request.generateConversationItem(),
                    conversationId = request.conversationId,
                    partnerDisplayName = request.partnerId
                ),
                doOnNext = {
                    it.getOrNull()?.let {
                        // The info-area event is tracked only the first time a header is shown.
                        if (!enterToConversation) {
                            buildAndTrackEvent(
                                InfoAreaSeenEvent.builder().infoAreaTitle(it.title)
                                    .infoAreaContent(it.content).infoAreaShowMoreText(it.showMoreText)
                            )
                        }
                        // After the first header the flag stays true and is written to the saved
                        // state.
                        ui.setConversationHeader(it)
                        enterToConversation = true
                    }
                },
                doOnError = { loadConversationHeaderSubscription = null }
            )
        }
    }

    // Adds the common tracking fields from the current request, so events tracked after the
    // request gains a conversation id carry that id and no longer count as a new conversation.
    private fun buildEvent(builder: MessagingBaseEventBuilder): MessagingBaseEventBuilder {
        return builder.itemType(request.itemType).itemId(request.itemId).subject(subject).conversationId(
            request.conversationId
        ).partnerId(request.partnerId).isNewConversation(request.hasNoConversationId).from(
            0
        ).extraTrackingData(extraTrackingData)
    }

    // Every tracking call goes through here so each event carries the shared request fields.
    private fun buildAndTrackEvent(builder: MessagingBaseEventBuilder) =
        trackBuiltEvent(buildEvent(builder).build())

    private fun trackBuiltEvent(event: MessagingBaseEvent) = trackerManager.trackEvent(event)

    // Called each time the screen becomes active; it refreshes counters and messages, marks the
    // conversation read and re-creates the listeners that pause() or the next update() release.
    override fun update() {
        updateSubscriptions.clear()
        loadUnreadMessagesCounter()
        requestConversationMessages()
        cancelNotification()
        domarkConversationAsRead()
        notificationHandlerPool.register(this)
        // These RTM and network subscriptions are disposed at the start of each update(), so
        // only one set stays registered.
        subscribeToRtmNewMessagesEvents()
        // Reconnect and connected events both toggle the same flag and banner as the network
        // status listener below.
        subscribeToRtmReconnectingEvents()
        subscribeToRtmConnectedEvents()
        registerToNetworkChanges()
    }

    // Two network streams: the change stream only reacts to going offline, while the status stream
    // drives the reconnecting flag and banner both ways.
    private fun registerToNetworkChanges() {
        executeUseCase(
            presenter = this,
            observable = isNetworkAvailable.listenChanges(),
            doOnNext = { hasNetwork ->
                if (!hasNetwork) {
                    // Coming back online is not handled by this stream; the status stream below
                    // hides the banner.
                    ui.showOfflineUi()
                }
            })?.let { updateSubscriptions.add(it) }

        executeUseCase(
            presenter = this,
            observable = isNetworkAvailable.listenStatus(),
            doOnNext = { hasNetwork ->
                if (hasNetwork) {
                    // Clearing the flag lets stored real-time status be shown again on the next
                    // conversation row.
                    isReconnecting = false
                    ui.hideReconnectingMessage()
                } else {
                    isReconnecting = true
                    ui.showReconnectingMessage()
                }
            })?.let { updateSubscriptions.add(it) }
    }

    // The disposable is kept both in the presenter container and in updateSubscriptions, so
    // update() can release it early.
    private fun subscribeToRtmConnectedEvents() {
        addToCompositeDisposable(this, rtmMessageBus.registerK(
            messageClass = RtmConnectedInMessage::class.java,
            observerThread = executionContext.observeScheduler,
            onNext = {
                isReconnecting = false
                ui.hideReconnectingMessage()
            }
        ).also { it?.let { d -> updateSubscriptions.add(d) } })
    }

    // Sets the flag that hides partner status from stored rows until a connected or network-up
    // event clears it.
    private fun subscribeToRtmReconnectingEvents() {
        addToCompositeDisposable(this, rtmMessageBus.registerK(
            messageClass = RtmReconnectingMessage::class.java,
            observerThread = executionContext.observeScheduler,
            onNext = {
                isReconnecting = true
                ui.showReconnectingMessage()
            }
        ).also { it?.let { d -> updateSubscriptions.add(d) } })
    }

    // Events for other conversations are ignored; a match reloads the conversation through the
    // network fetch.
    private fun subscribeToRtmNewMessagesEvents() {
        addToCompositeDisposable(this, rtmMessageBus.registerK(
            messageClass = RtmNewInMessage::class.java,
            observerThread = executionContext.observeScheduler,
            onNext = {
                if (request.hasConversationId && it.conversationId == request.conversationId) {
                    // A request without a conversation id never matches, so events cannot reload a
                    // conversation that has not been created yet.
                    requestConversationMessages()
                }
            }
        ).also { it?.let { d -> updateSubscriptions.add(d) } })
    }

    // Unregisters so notifications for this conversation show normally while the screen is hidden,
    // and tells the partner typing has stopped.
    override fun pause() {
        notificationHandlerPool.unregister(this)
        sendStopComposing()
    }

    // The previous counter stream is disposed first so only one stays active across update()
    // calls.
    private fun loadUnreadMessagesCounter() {
        counterSubscription?.dispose()
        counterSubscription = executeUseCase(
            presenter = this,
            observable = countUnreadMessages.scheduledPendingMessages,
            doOnNext = {
                if (it > 0L) {
                    // Any pending count above zero triggers a full conversation fetch; zero does
                    // nothing.
                    requestConversationMessages()
                }
            },
            doOnError = {}
        )
    }

    // Item info is fetched only for a new conversation (no conversation id) with an item known
    // from the request or the create data, and only once at a time.
    private fun loadItemInfo() {
        if (getItemSubscription.isNull() && (request.hasItemTypeAndItemId || (createConversationData?.hasItemTypeAndItemId()
                    ?: false))
            && request.hasNoConversationId
        ) {
            // When the item info completes, the database streams start or are kept, and they show
            // the fetched item.
            getItemSubscription = executeUseCase(
                presenter = this,
                completable = itemInfo.execute(request, createConversationData),
                doOnComplete = {
                    loadFromDatabase()
                },
                doOnError = {
                    if (it is NoAdException) {
                        // A missing item keeps the handle set, so the fetch is not retried and the
                        // empty state stays.
                        ui.showEmptyInfo()
                    } else {
                        // Other errors clear the handle so the next loadFromDatabase call can try
                        // again.
                        getItemSubscription = null
                    }
                }
            )
        } else { /* Do nothing */
        }
    }

    // Fetches the conversation from the network; on success the callback replaces the request and
    // reloads both new messages and the database streams.
    private fun requestConversationMessages() {
        ui.willLoadConversationMessages()
        executeUseCase(
            presenter = this,
            observable = SingleExecutor.paramBuilderK(
                single = messages.execute(request),
                onNext = onConversationLoaded(),
                onError = onErrorLoadingConversations()
            )
        )
    }

    // Shared error handler: every loading error goes through the error resolver.
    private fun onErrorLoadingConversations(): ((Throwable) -> Unit)? = {
        errorResolver.displayError(it, ui)
    }

    // The reply box check runs on every successful fetch, even when no request comes back.
    private fun onConversationLoaded(): ((Optional<ConversationRequest>) -> Unit)? = {
        ui.hideLoginViewIfVisible()
        initReplyBox()
        it.getOrNull()?.let {
            // The returned request replaces the current one before the calls below read it.
            request = it
            requestNewestMessages()
            loadFromDatabase()
        }
    }

    // Null, empty and whitespace-only text is ignored; for example "  \t " trims to empty and no
    // message is created.
    fun generateMessageInDDBB(optionalMessage: String?) {
        if (!optionalMessage.isNullOrEmpty()) {
            if (optionalMessage.trim { it <= ' ' }.isNotEmpty()) {
                // Text messages are created without a file; attachment messages come from
                // onActivityResult.
                generateMessageInDDBB(optionalMessage, null)
            }
        }
    }

    // The message is first written locally; only a created message is handed to the send service.
    private fun generateMessageInDDBB(message: String, file: File?) {
        ui.willReplyToMessage()
        executeUseCase(presenter = this,
            observable = SingleExecutor.paramBuilderK(
                single = generateMessage.execute(message, file, request, createConversationData),
                onNext = {
                    it.getOrNull()?.let {
                        doSendMessage(it)
                    }
                }
            ))
    }

    // Single message path into the send service, used by text replies and attachments.
    private fun doSendMessage(message: Message) {
        ui.notifySendMessageService(generateSendMessageServiceRequest(message))
    }

    // The message must be a MessageModel; any other Message type makes the cast throw
    // ClassCastException.
    private fun generateSendMessageServiceRequest(message: Message):
            MessagingService.SendMessageRequestModel {
        return MessagingService.SendMessageRequestModel(
            message = message as MessageModel,
            conversationRequest = request,
            from = 0,
            subject = createConversationData?.subject,
            extraTrackingData = extraTrackingData
        )
    }

    // The send service is called again only if the use case returns the message, so messages whose
    // check finds no failure are not re-sent.
    override fun onRetry(message: Message) {
        executeUseCase(
            presenter = this,
            observable = SingleExecutor.paramBuilderK(
                single = idleMessages.checkIfMessageStatusHasFailed(request, message),
                onNext = {
                    it.getOrNull()?.let { message: MessageModel ->
                        ui.notifySendMessageService(generateSendMessageServiceRequest(message))
                    }
                },
                onError = {}
            )
        )
    }

    // Status 5 is tracked before the call; a false result from the use case is handled as a
    // failure in the callback below.
    fun doDeleteConversation() {
        ui.willDeleteConversation()
        buildAndTrackEvent(DeleteConversationEvent.builder().status(5))
        executeUseCase(
            presenter = this,
            observable = deleteConversation.execute(request),
            doOnNext = onDeletingConversation(),
            doOnError = {
                buildAndTrackEvent(DeleteConversationEvent.builder().status(7))
                errorResolver.displayError(DeleteConversationException(it), ui)
            }
        )
    }

    // The offline check uses the view's connectivity manager; when online, an ongoing integration
    // blocks deletion and otherwise the confirm dialog is shown.
    fun checkIfShouldDeleteConversation() {
        if (ui.connectivityManager().isOffline()) {
            ui.showActionNotAvailableWhileOffline()
        } else {
            executeUseCase(
                presenter = this,
                observable = SingleExecutor.paramBuilderK(
                    single = hasIntegrationOnGoing.execute(request),
                    onNext = {
                        if (it) {
                            ui.showDeleteUserErrorWhenIntegrationOnGoing()
                        } else {
                            ui.showDeleteConversationDialog()
                        }
                    }
                )
            )
        }
    }

    // True tracks success and closes the screen; false tracks status 7 and shows a delete error
    // built from a server error.
    private fun onDeletingConversation(): ((Boolean) -> Unit)? = {
        if (it) {
            buildAndTrackEvent(DeleteConversationEvent.builder().status(6))
            ui.didDeleteConversation()
        } else {
            buildAndTrackEvent(DeleteConversationEvent.builder().status(7))
            errorResolver.displayError(DeleteConversationException(ServerException()), ui)
        }
    }

    // Only unread incoming messages that already have a server id are marked read; local or
    // outgoing ones are skipped.
    override fun onMessagePresented(message: Message) {
        if (message.isNonRead && message.isDirectionIn && message.hasServerId) {
            // The id is known to be non-null from the hasServerId check above.
            val messageId = message.messageServerId!!
            // The same builder is used for the start, success and failure events of this message.
            val trackBuilder = ReadMessageEvent.builder().messageId(messageId)
                .messageContent(message.text)
            buildAndTrackEvent(trackBuilder.status(5))
            executeUseCase(
                presenter = this,
                observable = SingleExecutor.paramBuilderK(
                    single = markMessageAsRead.execute(
                        request,
                        messageId
                    ),
                    onNext = {
                        buildAndTrackEvent(trackBuilder.status(6))
                    },
                    onError = {
                        buildAndTrackEvent(trackBuilder.status(7))
                    }
                )
            )
        }
    }

    // Messages with null or empty text are ignored, so there is nothing to copy.
    override fun onContentLongPressed(message: Message) {
        if (message.hasText()) {
            buildAndTrackEvent(
                MessageContentCopyToClipboardEvent.builder().messageContent(message.text)
                    .messageId(message.messageServerId).status(6)
            )
            // The literal backslash sequences for n, r and t are removed from the text before
            // copying.
            ui.copyToClipboard(
                message.text.replace("\\n", "")
                    .replace("\\r", "")
                    .replace("\\t", "")
            )
            ui.showToastCopiedToClipboard()
        }
    }

    // Opening is delegated to the view, which supplies the context the file opener needs.
    override fun onOpenImage(file: File, mimeType: String) {
        ui.executeFileOpener(fileOpener, file, mimeType)
    }

    // Avatar taps track source 1 and username taps source 0, then both go to the same profile
    // path.
    override fun avatarClicked() {
        buildAndTrackEvent(
            OpenPartnerProfileEvent.builder().source(1)
                .status(6)
        )
        goToUserProfile()
    }

    // Permission prompts need the view, so the request is passed straight through.
    override fun requestRuntimePermission(permission: Array<String>, requestCode: Int) {
        ui.requestRuntimePermissions(permission, requestCode)
    }

    fun onUsernameClicked() {
        buildAndTrackEvent(
            OpenPartnerProfileEvent.builder().source(0)
                .status(6)
        )
        goToUserProfile()
    }

    // Does nothing without a partner id, because profile info cannot be built.
    private fun goToUserProfile() = if (request.hasPartnerId) {
        val partnerId = request.partnerId
        requireNonNull(partnerId)
        ui.goToUserProfile(
            MessagingConversationInfo(
                itemId = request.itemId,
                itemType = request.itemType,
                conversationId = request.conversationId,
                partnerId = partnerId
            )
        )
    } else { /* Do nothing */
    }

    // Also true-safe for a null receiver: a null message reports no text.
    private fun Message?.hasText() = !(this?.text.isNullOrEmpty())

    // Needs a conversation id; the previous fetch is disposed so only the newest request's result
    // is applied.
    fun requestNewestMessages() {
        if (request.hasNoConversationId) return
        getNewMessagesSubscription?.dispose()
        getNewMessagesSubscription = executeUseCase(
            presenter = this,
            observable = SingleExecutor.paramBuilderWithErrorK(
                single = newMessages.execute(request),
                onError = { errorResolver.displayError(it, ui) }
            )
        )
    }

    // Called from the login prompt shown when a login is required.
    fun loginRequiredClicked() {
        ui.goToLoginScreen()
    }

    // Claims a notification when it has a conversation id and either the screen has no
    // conversation yet or the ids match ignoring case; for example "abc" against "ABC" matches.
    // Returning true marks the notification as handled here, and a fetch is started.
    override fun notify(notification: MessagingNotification?): Boolean {
        val isNewMessageDueToCreation = notification?.conversationId.isNotEmpty() &&
                (request.hasNoConversationId || notification?.conversationId.equals(
                    request.conversationId, true
                ))
        if (isNewMessageDueToCreation) {
            requestConversationMessages()
        }
        return isNewMessageDueToCreation
    }

    // The event is tracked even when the request has no item and no navigation happens.
    fun onItemClick() {
        buildAndTrackEvent(OpenItemViewEvent.builder())
        val navigateToItemViewCommand = request.hasItemTypeAndItemId
        if (navigateToItemViewCommand) ui.goToItemView(request.itemType!!, request.itemId!!)
    }

    // Sends a start-typing event at most once per 3000 time units of the time provider; for
    // example with the last send at 1000, a keystroke at 3500 is dropped and one at 4000 sends.
    fun onTextChanged(currentText: String) {
        if (currentText.isEmpty()) {
            // Clearing the text stops typing and resets the timestamp, so the next keystroke sends
            // start again.
            sendStopComposing()
        } else if (timeProvider.getTime() >= (lastTimeIsComposingEmitted +
                    3000)
        ) {
            sendStartComposing()
            lastTimeIsComposingEmitted = timeProvider.getTime()
        }
    }

    // Errors become false so a failed typing signal never reaches the error handler.
    private fun sendStartComposing() = executeUseCase(
        presenter = this,
        single = sendEvent.executeStartTyping(request)
            .onErrorResumeNext(singleJust(false))
    )

    // Setting -1 means any time of at least 2999 passes the next throttle check.
    private fun sendStopComposing() {
        lastTimeIsComposingEmitted = -1
        executeUseCase(
            presenter = this,
            single = sendEvent.executeStopTyping(request)
                .onErrorResumeNext(singleJust(false))
        )
    }

    // Every provider whose request code matches handles the result; each match builds its own
    // message flow.
    fun onActivityResult(requestCode: Int, data: Intent?, context: Context?) {
        attachmentProviders.forEach {
            if (it.requestCode == requestCode) {
                // Providers that need validation first turn the result into a file, which is
                // passed on even if empty; others build the message from the intent alone.
                val flow: Single<Optional<Message>> = if (it.needValidation()) {
                    validateAttachments.execute(it, context, data)
                        .flatMap<Optional<Message>> { optionalFile ->
                            it.generateMessage(
                                data = data,
                                file = optionalFile.getOrNull(),
                                conversationRequest = request,
                                createConversationData = createConversationData
                            )
                        }

                } else {
                    it.generateMessage(
                        data = data,
                        file = null,
                        conversationRequest = request,
                        createConversationData = createConversationData
                    )
                }
                // An empty result sends nothing; errors from validation or message creation go to
                // the error resolver.
                executeUseCase(presenter = this,
                    observable = SingleExecutor.paramBuilderK(
                        single = flow,
                        onNext = {
                            it.getOrNull()?.let { doSendMessage(it) }
                        },
                        onError = { errorResolver.displayError(it, ui) }
                    ))
            }
        }
    }

    // Stores only whether the header has been shown, under the key ENTER_TO_CONVERSATION.
    override fun save(outState: Bundle) {
        outState.run { putBoolean("ENTER_TO_CONVERSATION", enterToConversation) }
    }

    // A tap while the keyboard is open only hides it and reports the tap as consumed; otherwise
    // false lets the caller handle the tap.
    override fun <T : Message> onMessageClicked(message: T?): Boolean {
        return if (ui.isKeyboardShown) {
            ui.hideKeyboardVisibility()
            true
        } else false
    }

    // Same keyboard handling as the typed overload, with no message.
    override fun onMessageClicked(): Boolean {
        return onMessageClicked(null)
    }

    // The menu provider gets this presenter and the current request so its actions can call back
    // here.
    fun onMenuItemSelected(item: MenuItem): Boolean {
        return menuProvider.onItemClicked(item, this, request)
    }

    // Contract the screen implements; methods with empty bodies are optional hooks for the view.
    interface Ui : Presenter.Ui {
        /**
         * Current list shown in the view; it seeds the diff of database message updates.
         */
        val listInTheView: MutableList<MessageModel>
        /**
         * May be null; the delete check passes it to the offline test.
         */
        fun connectivityManager(): ConnectivityManager?
        val isKeyboardShown: Boolean

        fun setReplyBoxEnable(enabled: Boolean)
        /**
         * Called just before the block check starts.
         */
        fun initializingReplyBox() {}
        fun showDeleteConversationDialog()
        fun showInitialState()
        fun showItemInfo(adInfo: Conversation)
        fun showPartnerName(partnerName: String?)
        fun showPartnerTyping(request: ConversationRequest)
        fun showPartnerConnected()
        fun hidePartnerStatus()
        fun notifySendMessageService(sendMessageRequestModel: MessagingService.SendMessageRequestModel)
        /**
         * Batch variant used when sending idle messages.
         */
        fun notifySendMessageService(sendMessageRequestModels: ArrayList<MessagingService.SendMessageRequestModel>)
        fun cancelNotification(conversationId: String)
        fun didDeleteConversation()
        fun copyToClipboard(text: String)
        fun showToastCopiedToClipboard()
        fun hideKeyboardVisibility()
        fun executeFileOpener(fileOpener: FileOpener, file: File, mimeType: String)
        fun goToUserProfile(conversationInfo: ConversationInfo)
        fun requestRuntimePermissions(permission: Array<String>, requestCode: Int)
        fun goToItemView(itemType: String, itemId: String)
        fun goToLoginScreen()
        fun loginRequired()
        /**
         * Hook called before a message is created.
         */
        fun willReplyToMessage() {}
        /**
         * Hook called before each network fetch of the conversation.
         */
        fun willLoadConversationMessages() {}
        /**
         * Hook called before a delete request starts.
         */
        fun willDeleteConversation() {}
        fun showGenericError(@StringRes stringResource: Int)
        fun syncMessages(updatedValues: UpdatedValues<MessageModel>)
        fun showDeleteUserErrorWhenIntegrationOnGoing()
        fun showActionNotAvailableWhileOffline()
        fun showEmptyInfo()
        fun showOfflineUi()
        fun hideLoginViewIfVisible()
        fun showFileNotSupportedError(e: MessagingException)
        fun prepareOptionsMenu(blockedUser: Boolean)
        /**
         * Hook called when the block check fails.
         */
        fun showErrorCheckingUser() {}
        fun showBlockUserErrorWhenIntegrationOnGoing()
        fun showReconnectingMessage()
        fun setConversationHeader(conversationHeader: ConversationHeaderModel)
        fun hideReconnectingMessage()

        companion object {
            // Constant tag exposed on the Ui contract.
            const val TAG = "ConversationPresenterUi"
        }
    }

    // Menu creation is handed entirely to the menu provider.
    fun createMenu(menu: Menu, inflater: MenuInflater) {
        menuProvider.onCreateMenu(menu, inflater)
    }

    // After all permissions are granted, attachments whose error was a permission error go back to
    // idle; completion and errors are both ignored.
    fun onAllPermissionsGranted() {
        executeUseCase(
            presenter = this,
            completable = updateAttachmentStatus.updateErrorPermissionAsIdle(),
            doOnComplete = {},
            doOnError = {}
        )
    }
}
