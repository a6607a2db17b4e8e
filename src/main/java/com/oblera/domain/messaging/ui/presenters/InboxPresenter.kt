/*
 * Runs the inbox screen. It fetches conversation pages through network use cases and then streams
 * the local database list into the view as item lists paired with DiffUtil results. It also
 * handles blocking and unblocking, single and bulk deletion, bulk-selection mode, navigation to a
 * conversation, and analytics tracking. The expected call order is initialize, then update on each
 * resume and pause on each stop. The unread counter, RTM new-message events, incoming
 * notifications and network reconnection all funnel into requestNewConversationList. The two
 * Disposable fields and two Boolean flags keep these subscriptions from being started twice, and
 * boundPresenters holds the item presenters that pause must stop.
 */
package com.oblera.domain.messaging.ui.presenters

import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View

import androidx.annotation.StringRes
import androidx.recyclerview.widget.DiffUtil

import com.oblera.domain.messaging.MessagingException
import com.oblera.domain.messaging.action.ObservableExecutor
import com.oblera.domain.messaging.action.SingleExecutor
import com.oblera.domain.messaging.actions.LoadConversationListFromDatabase
import com.oblera.domain.messaging.actions.LoadPartnerFromDatabase
import com.oblera.domain.messaging.base.ExecutionContext
import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.model.ConversationModel
import com.oblera.domain.messaging.database.model.PartnerModel
import com.oblera.domain.messaging.exceptions.BlockUserException
import com.oblera.domain.messaging.exceptions.ConversationNotFoundException
import com.oblera.domain.messaging.exceptions.DeleteConversationException
import com.oblera.domain.messaging.exceptions.IntegrationOnGoingException
import com.oblera.domain.messaging.exceptions.ServerException
import com.oblera.domain.messaging.exceptions.UnblockUserException
import com.oblera.domain.messaging.model.rtm.`in`.RtmNewInMessage
import com.oblera.domain.messaging.repositories.source.rtm.RtmMessageBus
import com.oblera.domain.messaging.tracking.TrackerManager
import com.oblera.domain.messaging.tracking.events.BlockUserEvent
import com.oblera.domain.messaging.tracking.events.DeleteConversationEvent
import com.oblera.domain.messaging.tracking.events.MessagingBaseEvent
import com.oblera.domain.messaging.tracking.events.MessagingBaseEventBuilder
import com.oblera.domain.messaging.tracking.events.NavigateFromInboxToConversationEvent
import com.oblera.domain.messaging.tracking.events.OpenMenuViewEvent
import com.oblera.domain.messaging.tracking.events.UnblockUserEvent
import com.oblera.domain.messaging.tracking.events.ViewPresentedEvent
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.ui.actions.RegisterToNotificationHandlerPool
import com.oblera.domain.messaging.ui.base.Presenter
import com.oblera.domain.messaging.ui.base.addToCompositeDisposable
import com.oblera.domain.messaging.ui.base.executeUseCase
import com.oblera.domain.messaging.ui.base.adapters.UpdatedValues
import com.oblera.domain.messaging.ui.conversation.AdapterDiffCallback
import com.oblera.domain.messaging.ui.errors.ErrorResolver
import com.oblera.domain.messaging.ui.errors.isOffline
import com.oblera.domain.messaging.ui.errors.isOnline
import com.oblera.domain.messaging.ui.notification.NotificationHandler
import com.oblera.domain.messaging.ui.notification.model.MessagingNotification
import com.oblera.domain.messaging.ui.utils.IsNetworkAvailable
import com.oblera.domain.messaging.usecases.BlockingUseCase
import com.oblera.domain.messaging.usecases.BulkSelection
import com.oblera.domain.messaging.usecases.CheckCacheConversations
import com.oblera.domain.messaging.usecases.ConversationRequestFromConversationModel
import com.oblera.domain.messaging.usecases.CountUnreadMessages
import com.oblera.domain.messaging.usecases.DeleteConversation
import com.oblera.domain.messaging.usecases.DeleteConversationList
import com.oblera.domain.messaging.usecases.DeleteEmptyConversationsFromDatabase
import com.oblera.domain.messaging.usecases.GetMoreConversationList
import com.oblera.domain.messaging.usecases.GetNewConversationList
import com.oblera.domain.messaging.usecases.InitialiseConversationList
import com.oblera.domain.messaging.usecases.RegisterToRtmEvents
import com.oblera.domain.messaging.utils.Mockable
import com.oblera.domain.messaging.utils.isNull
import com.oblera.domain.messaging.utils.optional

import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

import timber.log.Timber

/**
 * The presenter acts as the view's presenter, as a notification handler registered in the pool,
 * and as the binder that inbox item presenters call back into. The ui, compositeDisposable and
 * executionContext properties satisfy the Presenter contract, and every executeUseCase call passes
 * this presenter as owner.
 */
@Mockable
open class InboxPresenter constructor(
    override val ui: Ui,
    internal val blockingUseCase: BlockingUseCase,
    private val countUnreadMessages: CountUnreadMessages,
    private val registerToNotificationHandlerPool: RegisterToNotificationHandlerPool,
    internal val errorResolver: ErrorResolver<Ui>,
    private val deleteConversation: DeleteConversation,
    internal val deleteConversationList: DeleteConversationList,
    private val registerToRtmEvents: RegisterToRtmEvents,
    private val initialiseConversationList: InitialiseConversationList,
    private val newConversations: GetNewConversationList,
    private val moreConversations: GetMoreConversationList,
    private val checkCacheConversations: CheckCacheConversations,
    private val rtmMessageBus: RtmMessageBus,
    private val trackerManager: TrackerManager,
    private val loadConversationListFromDatabase: LoadConversationListFromDatabase,
    private val loadPartnerFromDatabase: LoadPartnerFromDatabase,
    internal val bulkSelection: BulkSelection,
    private val isNetworkAvailable: IsNetworkAvailable,
    private val conversationRequestFromConversationModel: ConversationRequestFromConversationModel,
    private val deleteEmptyConversationsFromDatabase: DeleteEmptyConversationsFromDatabase,
    override val compositeDisposable: CompositeDisposable,
    override val executionContext: ExecutionContext
) : NotificationHandler, InboxItemPresenterBinder, Presenter<InboxPresenter.Ui> {

    /**
     * Passed with a snackbar message so the view can offer an undo. blockUser supplies one that
     * unblocks the same partner server id.
     */
    interface UndoAction {
        fun execute()
    }

    /**
     * This is the view contract. The presenter never touches Android views directly; it only calls
     * these methods and reads list state and connectivity back through them.
     */
    interface Ui : Presenter.Ui {
        fun notifyConversationListService()

        fun setRecyclerViewPosition(position: Int)

        /**
         * Called with the result of the blocking query. The other method below is used only when
         * that query fails with ConversationNotFoundException.
         */
        fun didUserCheckedIsBlocked(blockUserId: String, isBlocked: Boolean)

        fun didUserCheckedIsNotBlocked(blockUserId: String)

        fun showBlockUserErrorWhenIntegrationOnGoing()

        /**
         * The count is 1 for a single deletion, and for a bulk deletion it is the selection size
         * read before deleting.
         */
        fun showDeleteConversationSnackBar(selectedConversations: Int)

        fun goToLoginScreen()
        /**
         * Receives the new item list together with the DiffUtil result computed against the
         * previous list.
         */
        fun syncConversations(updatedValues: UpdatedValues<ConversationModel>)

        fun launchConversationScreen(conversationModel: ConversationModel, partnerId: String)

        fun showBulkDeletionConfirmationDialog(selectedConversations: Int)

        fun activateBulkSelection()

        fun deactivateBulkSelection()

        fun updateBulkSelection(numberOfItemsSelected: Int)

        fun onMenuItemClick(
            view: View,
            conversationModel: ConversationModel,
            partnerModel: PartnerModel
        )

        fun removePreviousSelection()

        /**
         * May return null. The isOnline and isOffline extensions used throughout are read on this
         * nullable value.
         */
        fun connectivityManager(): ConnectivityManager?

        fun didDeleteConversation(conversationModel: ConversationModel)

        fun loginRequired()

        /**
         * Read before each sync so the list can be kept pinned to the top.
         */
        fun getRecyclerViewPosition(): Int

        fun showDeleteUserErrorWhenIntegrationOnGoing()

        fun showOfflineUi()

        fun showActionNotAvailableWhileOffline()

        fun showContentContainer()

        fun showMessage(stringId: Int)

        fun showMessage(stringId: Int, action: UndoAction)

        /**
         * Seeds the first diff of the database stream, so the first emission is diffed against
         * what the view already shows.
         */
        fun getListInTheView(): List<ConversationModel>

        fun showDeleteConversationDialog(conversationModel: ConversationModel, selectedConversations: Int)

        fun showGenericErrorMessage(@StringRes stringResource: Int)

        /**
         * Called before the delete request is built, so the view can react while the request is
         * still running.
         */
        fun willDeleteConversation(conversationModel: ConversationModel)
    }

    /**
     * Because the class has several supertypes, the qualified super call explicitly selects
     * Presenter's terminate.
     */
    override fun terminate() {
        super<Presenter>.terminate()
    }

    /**
     * Holds the unread-counter subscription, so loadUnreadMessagesCounter resubscribes only when
     * none exists or the old one has been disposed.
     */
    private var counterSubscription: Disposable? = null

    /**
     * Holds the single long-lived database list subscription. While it is alive, further load
     * calls do nothing.
     */
    private var loadConversationsSubscription: Disposable? = null

    /**
     * Set on the first subscription so that repeated update calls do not register a second RTM
     * consumer.
     */
    private var subscribedToRtmNewMessages = false

    /**
     * Set on the first subscription so that repeated update calls do not add a second network
     * listener.
     */
    private var registeredToNetworkChanges = false

    /**
     * Item presenters that bound themselves through bind. pause stops and forgets them, and they
     * are added again when they bind next time.
     */
    private val boundPresenters = mutableListOf<InboxItemPresenter>()

    /**
     * The view-presented event is tracked only when there is no saved state, so a restored screen
     * is not counted again.
     */
    override fun initialize(savedState: Bundle?) {
        if (savedState.isNull()) {
            val builder: ViewPresentedEvent.Builder = ViewPresentedEvent.builder()
            trackEvent(builder)
        }

        // Empty conversations are removed from the database before the first load, so they never
        // reach the initial list.
        deleteEmptyConversations()

        registerToRtmEvents.execute()

        // A failure of the cache check is only logged and does not block the database load that
        // follows.
        executeUseCase(
            this@InboxPresenter,
            SingleExecutor.paramBuilderWithError<Boolean> (
                checkCacheConversations.execute()
            ) {
                Timber.e(it)
            }
        )
        // Starts showing the database contents immediately, before any network request made by
        // update completes.
        loadConversationsFromDatabase()
    }

    override fun update() {
        // update() re-registers listeners that pause() tears down: the notification pool and bound
        // item presenters. The network and RTM subscriptions are added to the composite disposable
        // only once and kept across pauses.
        requestConversationList()
        // This call is guarded by counterSubscription, so calling it on every resume does not
        // stack counter streams.
        loadUnreadMessagesCounter()
        registerToNotificationHandlerPool.register(this)
        subscribeToRtmNewMessagesEvents()
        // Restores the action bar to match the current bulk-selection state, for example after the
        // screen returns with a selection still active.
        updateActionBar()
        registerToNetworkChanges()
    }

    /**
     * Runs the database cleanup use case. Its result is not observed here.
     */
    private fun deleteEmptyConversations() {
        deleteEmptyConversationsFromDatabase.execute()
    }

    /**
     * Reports the blocked state of the given user to the view. A missing conversation counts as
     * not blocked; any other error goes to the error resolver.
     */
    fun checkUserBlocked(blockUserId: String) {
        executeUseCase(this@InboxPresenter, blockingUseCase.isBlockedUser(blockUserId),
            doOnComplete = { isBlocked ->
                ui.didUserCheckedIsBlocked(blockUserId, isBlocked)
            },
            doOnError = { throwable ->
                if (throwable is ConversationNotFoundException) {
                    // ConversationNotFoundException is treated as a valid answer rather than an
                    // error, so no error message appears.
                    ui.didUserCheckedIsNotBlocked(blockUserId)
                } else {
                    // Other failures are wrapped in MessagingException before display.
                    errorResolver.displayError(MessagingException(throwable), ui)
                }
            })
    }

    /**
     * Blocking proceeds only when the conversation's integration context list is empty. The
     * partner is first looked up by local database id to obtain its server id, which is used both
     * for the block request and for tracking.
     */
    fun blockUser(conversationModel: ConversationModel) {
        if (conversationModel.integrationContextList.isEmpty()) {
            // If the partner lookup fails, only a start event with a null partner id is tracked
            // and no block request is sent. A successful lookup that returns an empty Optional
            // does nothing.
            executeUseCase(this@InboxPresenter, SingleExecutor.Parameters(
                loadPartnerFromDatabase.executeSingleFromLocalDatabaseId(conversationModel.partnerId),
                onError = {
                    val blockUserEvent: BlockUserEvent.Builder = BlockUserEvent.builder().partnerId(null).status(5)
                    trackEvent(blockUserEvent)
                },
                onSuccess = { partner ->
                    if (partner.isPresent) {
                        // The server id, not the local partnerId, is what the blocking use case
                        // and the events receive.
                        val userPartnerId = partner.get().userServerId
                        val blockUserEventInit: BlockUserEvent.Builder =
                            BlockUserEvent.builder()
                                .partnerId(userPartnerId)
                                .status(5)
                        // The start event is tracked before the request, so every attempt is
                        // recorded even if the request never returns.
                        trackEvent(blockUserEventInit)
                        // On success, a completed event is tracked and a confirmation with an undo
                        // action is shown. On failure, a failed event is tracked and an
                        // integration-in-progress error gets its own message instead of the
                        // generic resolver.
                        executeUseCase(this@InboxPresenter, blockingUseCase.blockUser(userPartnerId),
                            doOnComplete = {
                                val blockUserEventSuccess: BlockUserEvent.Builder =
                                    BlockUserEvent.builder()
                                        .partnerId(userPartnerId)
                                        .status(6)
                                trackEvent(blockUserEventSuccess)
                                ui.showMessage(R.string.mc_inbox_user_has_been_blocked,
                                    object: UndoAction {
                                        // Undo calls unblockUser with the same server id that was
                                        // just blocked, so it goes through the full unblock
                                        // tracking and error path.
                                        override fun execute() = unblockUser(userPartnerId)
                                    })
                            },
                            doOnError = { throwable ->
                                val blockUserEventStatus: BlockUserEvent.Builder =
                                    BlockUserEvent.builder()
                                        .partnerId(userPartnerId)
                                        .status(7)
                                trackEvent(blockUserEventStatus)
                                when (throwable) {
                                    is IntegrationOnGoingException ->
                                        ui.showBlockUserErrorWhenIntegrationOnGoing()
                                    else ->
                                        errorResolver.displayError(BlockUserException(throwable), ui)
                                }
                            })
                    }
                }))
        } else {
            // Conversations with a non-empty integration context list are never sent to the
            // blocking use case.
            ui.showBlockUserErrorWhenIntegrationOnGoing()
        }
    }

    /**
     * Expects a partner server id. It tracks start, then completed with a confirmation message, or
     * failed with UnblockUserException passed to the error resolver.
     */
    fun unblockUser(partnerId: String) {
        val initUnblockEvent: UnblockUserEvent.Builder = UnblockUserEvent.builder().partnerId(partnerId).status(5)
        trackEvent(initUnblockEvent)
        executeUseCase(
                this@InboxPresenter, blockingUseCase.unblockUser(partnerId),
                doOnComplete = {
                    val unblockSuccessEvent: UnblockUserEvent.Builder = UnblockUserEvent.builder().partnerId(partnerId).status(6)
                    trackEvent(unblockSuccessEvent)
                    ui.showMessage(R.string.mc_inbox_user_has_been_unblocked)
                },
                doOnError = {
                    throwable ->
                    val unblockFailEvent: UnblockUserEvent.Builder = UnblockUserEvent.builder().partnerId(partnerId).status(7)
                    trackEvent(unblockFailEvent)
                    errorResolver.displayError(UnblockUserException(throwable), ui)
                }
        )
    }

    /**
     * Subscribes to the stream of scheduled pending message counts. Each positive emission
     * triggers a fetch of new conversations, so the counter acts as a refresh trigger rather than
     * a displayed value.
     */
    fun loadUnreadMessagesCounter() {
        if (counterSubscription.isNull() || counterSubscription!!.isDisposed) {
            counterSubscription = executeUseCase(this@InboxPresenter,
                ObservableExecutor.paramBuilder(countUnreadMessages.scheduledPendingMessages)
                    .onSuccess {
                        // For example, an emission of 0 is ignored and an emission of 3 starts
                        // requestNewConversationList. Each further positive emission starts
                        // another request.
                        if (it > 0) {
                            requestNewConversationList()
                        }
                    }
                    .onError {
                        // Counter errors are only logged at debug level. After an error the
                        // subscription may be disposed, which lets the next update resubscribe.
                        Timber.d("Error getting counter")
                    }
            )
        }
    }

    /**
     * Runs the initial conversation list fetch. Both success and failure end by loading from the
     * database, so cached data is shown either way.
     */
    fun requestConversationList() {
        executeUseCase(
            isOwner = this@InboxPresenter,
            executor = SingleExecutor.paramBuilder<Boolean> (
                source = initialiseConversationList.execute(),
                onSuccess = { onConversationListLoaded() },
                onError = { onConversationListFailed(it) }
            )
        )
    }

    private fun onConversationListLoaded() {
        // The view is notified first, then the database load is requested. The load is a no-op if
        // the stream is already running.
        ui.notifyConversationListService()
        loadConversationsFromDatabase()
    }

    /**
     * The database is loaded before any error is shown, so the cached list appears even on
     * failure.
     */
    private fun onConversationListFailed(throwable: Throwable) {
        loadConversationsFromDatabase()
        // The error is shown only when online. When offline, the network listener already shows
        // the offline UI.
        if (ui.connectivityManager().isOnline) {
            errorResolver.displayError(MessagingException(throwable), ui)
        }
    }

    /**
     * Shared refresh entry point for the unread counter, RTM messages, notifications and network
     * reconnection. On success it reloads from the database; on failure it shows an error only
     * when online.
     */
    fun requestNewConversationList() {
        executeUseCase(
            isOwner = this@InboxPresenter,
            executor = SingleExecutor.paramBuilder(
                newConversations.execute(),
                onSuccess = { loadConversationsFromDatabase() },
                onError = { throwable ->
                    if (ui.connectivityManager().isOnline) {
                        errorResolver.displayError(MessagingException(throwable), ui)
                    }
                }
            )
        )
    }

    /**
     * Fetches the next page for the given conversation model. The same model is then reported back
     * to the use case as succeeded or failed.
     */
    override fun requestMoreConversationList(conversationModel: ConversationModel) {
        executeUseCase(
            isOwner   = this@InboxPresenter,
            executor  = SingleExecutor.paramBuilder(
                source = moreConversations.execute(conversationModel),
                onSuccess = {
                    onMoreConversationListLoaded(conversationModel)
                },
                onError = {
                    onMoreConversationListFailed(it, conversationModel)
                }
            )
        )
    }

    private fun onMoreConversationListLoaded(conversationModel: ConversationModel) {
        // Success is reported to the use case before the database reload is requested.
        moreConversations.succeeded(conversationModel)
        loadConversationsFromDatabase()
    }

    private fun onMoreConversationListFailed(throwable: Throwable, conversationModel: ConversationModel) {
        // Failure is reported to the use case in every case, but the error is displayed only when
        // online.
        moreConversations.failed(conversationModel)
        if (ui.connectivityManager().isOnline) {
            errorResolver.displayError(MessagingException(throwable), ui)
        }
    }

    /**
     * Fills in the conversation server id and the partner server id before tracking. If the lookup
     * fails, the event is tracked with a null partner id. If the lookup succeeds but finds no
     * partner, nothing is tracked at all.
     */
    fun loadPartnerAndTrackEvent(eventBuilder: MessagingBaseEventBuilder, conversationModel: ConversationModel) {
        executeUseCase(this@InboxPresenter,
            SingleExecutor.paramBuilder(
            loadPartnerFromDatabase.executeSingleFromLocalDatabaseId(conversationModel.partnerId),
            onSuccess = {
                if (it.isPresent) {
                    trackEvent(eventBuilder.conversationId(conversationModel.conversationServerId).partnerId(it.get().userServerId))
                }
            },
            onError = {
                trackEvent(eventBuilder.conversationId(conversationModel.conversationServerId).partnerId(null))
            })
        )
    }

    /**
     * Opens at most one database subscription. Later calls while it is alive return at once, so
     * callers such as the network success handlers rely on this same stream emitting again when
     * the database changes.
     */
    fun loadConversationsFromDatabase() {
        if (loadConversationsSubscription.isNull() || loadConversationsSubscription!!.isDisposed) {
            // scan carries the previous list forward. The seed holds the view's current items with
            // no diff result, and each database emission is diffed against the accumulator's
            // items. For example, if the view holds [A, B] and the database emits [B, C], the diff
            // removes A and inserts C; a later [C] is then diffed against [B, C]. skip(1) drops
            // the seed, which scan emits first.
            var pairOptionalValuesOfConversationModel: Flowable<Optional<UpdatedValues<ConversationModel>>> =
                loadConversationListFromDatabase.execute()
                    .scan(
                        optional<UpdatedValues<ConversationModel>>(
                            UpdatedValues(
                                items = ui.getListInTheView(),
                                result = null
                            )
                        )
                    ) { optionalAcum : Optional<UpdatedValues<ConversationModel>>, value:Optional<List<ConversationModel>> ->
                        value.map { nonNullValue ->
                            val conversationList = optionalAcum.get().items
                            // Each diff is computed between the previous accumulated items and the
                            // newly emitted list, using AdapterDiffCallback for item comparison.
                            val diffResult = DiffUtil.calculateDiff(AdapterDiffCallback(oldItems = conversationList, newItems = nonNullValue))
                            UpdatedValues(items = nonNullValue, result = diffResult)
                        }
                    }
                    .skip(1)
            // An emission whose Optional is empty produces an empty accumulator, and the
            // consumer's ifPresent then ignores it.
            loadConversationsSubscription = executeUseCase(
                this@InboxPresenter,
                pairOptionalValuesOfConversationModel,
                Consumer { pairOptional ->
                    pairOptional.ifPresent {
                        conversationsLoadedFromDatabase(it)
                    }
                }
            )
        }
    }

    /**
     * Keeps the list pinned to the top across updates. If the user was at the top, position 0 is
     * restored after the sync so that items inserted above the first visible item stay in view.
     */
    internal fun conversationsLoadedFromDatabase(updatedValues: UpdatedValues<ConversationModel>) {
        // The position is read before syncing, because the sync itself can move it.
        val atTopOfRecyclerView = ui.getRecyclerViewPosition() == 0
        ui.syncConversations(updatedValues)
        if (atTopOfRecyclerView) {
            ui.setRecyclerViewPosition(position = 0)
        }
    }

    fun loginRequiredClicked() {
        ui.goToLoginScreen()
    }

    /**
     * The view is told first, then a start event is tracked, then a delete request is built from
     * the model and executed. The three callbacks handle each Boolean result, errors, and
     * completion.
     */
    fun doDeleteConversation(conversationModel: ConversationModel) {
        ui.willDeleteConversation(conversationModel)
        val initStatus: DeleteConversationEvent.Builder = DeleteConversationEvent.builder().conversationId(conversationModel.conversationServerId).status(5)
        loadPartnerAndTrackEvent(initStatus, conversationModel)

        executeUseCase(
            this@InboxPresenter,
            conversationRequestFromConversationModel.execute(conversationModel)
                .flatMap { conversationRequest -> deleteConversation.execute(conversationRequest) },
            onDeletingConversation(conversationModel),
            onErrorDeletingConversation(conversationModel),
            onConversationDeleted(conversationModel)
        )
    }

    /**
     * Offline takes priority over the integration check. The dialog receives the current
     * bulk-selection size alongside the conversation being deleted.
     */
    fun checkIfShouldDeleteConversation(conversationModel: ConversationModel) {
        when {
            ui.connectivityManager().isOffline -> ui.showActionNotAvailableWhileOffline()
            conversationModel.integrationContextList.isEmpty() -> {
                executeUseCase(
                    isOwner = this@InboxPresenter,
                    executor = SingleExecutor.paramBuilder(
                        bulkSelection.conversationListSize(),
                        onSuccess = {
                            it.ifPresent {
                                ui.showDeleteConversationDialog(conversationModel, it)
                            }
                        }
                    )
                )
            }
            else -> ui.showDeleteUserErrorWhenIntegrationOnGoing()
        }
    }

    /**
     * Tracks the completed event on completion, enriched with the partner id by
     * loadPartnerAndTrackEvent.
     */
    private fun onConversationDeleted(conversationModel: ConversationModel): Action {
        return Action {
            val completeStatus: DeleteConversationEvent.Builder = DeleteConversationEvent.builder().conversationId(conversationModel.conversationServerId).status(
                    6)
            loadPartnerAndTrackEvent(completeStatus, conversationModel)
        }
    }

    /**
     * Tracks the failed event, then shows the error wrapped in DeleteConversationException.
     */
    private fun onErrorDeletingConversation(conversationModel: ConversationModel): Consumer<Throwable> {
        return Consumer { throwable ->
            val failStatus: DeleteConversationEvent.Builder = DeleteConversationEvent.builder().conversationId(conversationModel.conversationServerId).status(7)
            loadPartnerAndTrackEvent(failStatus, conversationModel)
            errorResolver.displayError(DeleteConversationException(throwable), ui)
        }
    }

    /**
     * A false result is turned into a ServerException and sent through the error consumer, so it
     * is tracked and displayed the same way as a thrown error.
     */
    private fun onDeletingConversation(conversationModel: ConversationModel): Consumer<Boolean> {
        return Consumer { success ->
            when {
                success -> {
                    ui.didDeleteConversation(conversationModel)
                    // A single deletion always reports a count of 1.
                    ui.showDeleteConversationSnackBar(1)
                }
                else -> onErrorDeletingConversation(conversationModel).accept(ServerException())
            }
        }
    }

    // Event status codes used by the builders: 5 executing, 6 completed, 7 failed
    private fun trackEvent(builder: MessagingBaseEventBuilder) {
        trackEvent(builder.from(1).build())
    }

    /**
     * Every event, whether passed directly or built from a builder, reaches the tracker manager
     * through this method.
     */
    private fun trackEvent(event: MessagingBaseEvent) {
        trackerManager.trackEvent(event)
    }

    /**
     * The flag is set before subscribing, so a second update never adds a second listener. Each
     * reconnection triggers a refresh, and each disconnection shows the offline UI.
     */
    private fun registerToNetworkChanges() {
        if (registeredToNetworkChanges) {
            return
        }
        registeredToNetworkChanges = true
        executeUseCase(this@InboxPresenter, isNetworkAvailable.listenChanges() ) { connected ->
            if (connected) {
                requestNewConversationList()
            } else {
                ui.showOfflineUi()
            }
        }
    }

    /**
     * Every RtmNewInMessage triggers a refresh; the message content itself is ignored. The
     * consumer is registered on the execution context's subscribe scheduler and kept in the
     * composite disposable.
     */
    private fun subscribeToRtmNewMessagesEvents() {
        if (subscribedToRtmNewMessages) {
            return
        }
        subscribedToRtmNewMessages = true
        addToCompositeDisposable(
            this@InboxPresenter,
            rtmMessageBus.register(RtmNewInMessage::class.java, Consumer {
                requestNewConversationList()
            }, executionContext.subscribeScheduler)
        )
    }

    /**
     * Only the notification pool registration and the bound item presenters are released here.
     * Subscriptions held in the composite disposable and the two guard flags are left as they are.
     */
    override fun pause() {
        registerToNotificationHandlerPool.unregister(this)
        // map is used only for its side effect, and its resulting list is discarded.
        boundPresenters.map { it.pause() }
        boundPresenters.clear()
    }

    /**
     * Any notification, including null, only triggers a refresh, and the method returns false in
     * every case.
     */
    override fun notify(notification: MessagingNotification?): Boolean {
        requestNewConversationList()
        return false
    }

    override fun bind(inboxItemPresenter: InboxItemPresenter) {
        boundPresenters.add(element = inboxItemPresenter)
    }

    /**
     * Bulk mode is switched on before the first addition when it is not active. The count returned
     * by the use case is then shown.
     */
    override fun addToBulkSelection(conversationModel: ConversationModel) {
        if (bulkSelection.isNotActive()) {
            activateBulkSelection()
        }
        executeUseCase(
            this@InboxPresenter,
            SingleExecutor.paramBuilder(
                source = bulkSelection.addConversation(conversationModel),
                onSuccess = {
                    it.ifPresent {
                        ui.updateBulkSelection(it)
                    }
                }
            )
        )
    }

    /**
     * When removal brings the count to 0, bulk mode is left instead of showing the count. For
     * example, with one item selected, removing it leaves 0 and deactivates the mode.
     */
    override fun removeFromBulkSelection(conversationModel: ConversationModel) {
        executeUseCase(
            this@InboxPresenter,
            SingleExecutor.paramBuilder(
                source = bulkSelection.removeConversation(conversationModel),
                onSuccess = {
                    it.ifPresent {
                        if (it == 0) {
                            deactivateBulkSelection()
                        } else {
                            ui.updateBulkSelection(it)
                        }
                    }
                }
            )
        )
    }

    override fun removePreviousSelection() {
        ui.removePreviousSelection()
    }

    /**
     * Navigation and tracking run as independent requests. The screen opens only when the partner
     * exists, while the navigation event is tracked either way, with a null partner id on lookup
     * failure.
     */
    override fun onConversationClicked(conversationModel: ConversationModel) {

        executeUseCase(
            isOwner    = this@InboxPresenter,
            executor   = SingleExecutor.paramBuilder(
                source = loadPartnerFromDatabase.executeSingleFromLocalDatabaseId(conversationModel.partnerId),
                onSuccess = {
                    if (it.isPresent) {
                        ui.launchConversationScreen(
                            conversationModel = conversationModel,
                            partnerId = it.get().userServerId
                        )
                    }
                }
            )
        )
        // This event also carries the item id and item type of the conversation.
        val navigationEventStatus: NavigateFromInboxToConversationEvent.Builder = NavigateFromInboxToConversationEvent.builder().conversationId(conversationModel.conversationServerId).itemId(conversationModel.itemId).itemType(conversationModel.itemType)
        loadPartnerAndTrackEvent(navigationEventStatus, conversationModel)
    }

    /**
     * Both the menu callback and the open-menu event run only when the partner exists. A lookup
     * failure has no handler here, so nothing is shown.
     */
    override fun onMenuItemClick(
        view: View,
        conversationModel: ConversationModel
    ) {
        executeUseCase(
            isOwner    = this@InboxPresenter,
            executor   = SingleExecutor.paramBuilder(
                source = loadPartnerFromDatabase.executeSingleFromLocalDatabaseId(conversationModel.partnerId),
                onSuccess = {
                    if (it.isPresent) {
                        ui.onMenuItemClick(
                            view = view,
                            conversationModel = conversationModel,
                            partnerModel = it.get()
                        )
                        val segmentOpenMenuEvent: OpenMenuViewEvent.Builder = OpenMenuViewEvent.builder().conversationId(conversationModel.conversationServerId).itemId(conversationModel.itemId).itemType(
                                conversationModel.itemType).partnerId(it.get().userServerId)
                        trackEvent(segmentOpenMenuEvent)
                    }
                }
            )
        )
    }

    override fun showDeleteUserErrorWhenIntegrationOnGoing() {
        ui.showDeleteUserErrorWhenIntegrationOnGoing()
    }

    // region bulk selection
    fun onActivateBulkSelectionClicked() {
        // The selection is switched on first, because updateActionBar reads isActive to decide
        // which UI to show.
        bulkSelection.activate()
        updateActionBar()
    }

    /**
     * After deactivation, updateActionBar takes the inactive branch, which also removes the
     * selection list.
     */
    fun onDeactivateBulkSelectionClicked() {
        bulkSelection.deactivate()
        updateActionBar()
    }

    /**
     * Returns true only when the press was used to leave bulk mode, so the caller knows whether
     * the press was consumed.
     */
    fun onBackButtonPressed(): Boolean {
        val shouldDeactivateBulkSelection = bulkSelection.isActive()
        if (shouldDeactivateBulkSelection) {
            deactivateBulkSelection()
        }
        return shouldDeactivateBulkSelection
    }

    /**
     * Offline attempts are refused up front. Otherwise the confirmation dialog shows the current
     * selection size.
     */
    fun onAttemptsToDeleteBulkConversations() {
        when {
            ui.connectivityManager().isOffline -> ui.showActionNotAvailableWhileOffline()
            else -> {
                executeUseCase(
                    isOwner  = this@InboxPresenter,
                    executor = SingleExecutor.paramBuilder(
                        bulkSelection.conversationListSize(),
                        onSuccess = { noOfItems ->
                            noOfItems.ifPresent {
                                ui.showBulkDeletionConfirmationDialog(it)
                            }
                        }
                    )
                )
            }
        }
    }

    /**
     * The start event has no conversation id. The selection size is read before deleting, so it
     * can be shown in the snackbar when the deletion completes.
     */
    fun onDeleteBulkConversationAfterVerificationClicked() {
        val bulkDeleteInitEvent: DeleteConversationEvent.Builder = DeleteConversationEvent.builder().status(5)
        trackEvent(bulkDeleteInitEvent)
        executeUseCase(
            isOwner  = this@InboxPresenter,
            executor = SingleExecutor.paramBuilder(
                source = bulkSelection.conversationListSize(),
                onSuccess = {
                    it.ifPresent {noOfItems->
                        executeUseCase(
                            this@InboxPresenter,
                            deleteConversationList.execute(),
                            onDeletingBulkConversations(),
                            onErrorDeletingBulkConversations(),
                            onCompleteDeletingBulkConversations(noOfItems)
                        )
                    }
                }
            )
        )
    }

    /**
     * Receives one (model, success) pair per conversation. Each success is tracked with that
     * conversation's id and removed from the view; each failure goes through the bulk error
     * consumer.
     */
    internal fun onDeletingBulkConversations(): Consumer<Pair<ConversationModel, Boolean>> {
        return Consumer { (model, success) ->
            when {
                success -> {
                    val bulkDeleteCompleteEvent: DeleteConversationEvent.Builder = DeleteConversationEvent.builder().conversationId(model.conversationServerId).status(
                            6)
                    loadPartnerAndTrackEvent(bulkDeleteCompleteEvent, model)
                    ui.didDeleteConversation(model)
                }
                else -> {
                    // A failed item shows an error, tracks a failed event and refreshes the count,
                    // just as a thrown error does.
                    onErrorDeletingBulkConversations().accept(ServerException())
                }
            }
        }
    }

    /**
     * Shows the error first, tracks a failed event with no conversation id, then re-reads the
     * selection size so the displayed count matches what remains.
     */
    internal fun onErrorDeletingBulkConversations(): Consumer<Throwable> {
        return Consumer {
            errorResolver.displayError(DeleteConversationException(it), ui)
            val bulkDeleteFailEvent: DeleteConversationEvent.Builder = DeleteConversationEvent.builder().status(7)
            trackEvent(bulkDeleteFailEvent)
            executeUseCase(
                isOwner = this@InboxPresenter,
                executor = SingleExecutor.paramBuilder(
                    source = bulkSelection.conversationListSize(),
                    onSuccess = {
                        it.ifPresent {
                            ui.updateBulkSelection(it)
                        }
                    }
                )
            )
        }
    }

    /**
     * The snackbar uses the count read before deletion started. Bulk mode is left only if the
     * selection is empty afterwards.
     */
    internal fun onCompleteDeletingBulkConversations(selectedConversations : Int): Action {
        return Action {
            ui.showDeleteConversationSnackBar(selectedConversations)

            executeUseCase(
                    isOwner  = this@InboxPresenter,
                    executor = SingleExecutor.paramBuilder(
                            source = bulkSelection.conversationListSize(),
                            onSuccess = {
                                it.ifPresent {noOfItems->
                                    if (noOfItems == 0) {
                                        deactivateBulkSelection()
                                    }
                                }
                            }
                    )
            )
        }
    }

    //endregion

    fun updateActionBar() {
        // Syncs the view with the stored selection state. The inactive branch also removes the
        // selection list.
        when {
            bulkSelection.isActive() -> activateBulkSelection()
            else -> deactivateBulkSelection()
        }
    }

    /**
     * Callers are the back button, a removal reaching zero, a bulk deletion leaving zero items,
     * and updateActionBar when inactive. The view is updated before the selection list is removed.
     */
    fun deactivateBulkSelection() {
        ui.deactivateBulkSelection()
        bulkSelection.removeConversationList()
    }

    /**
     * Updates only the view and then shows the current selection count. It does not change
     * bulkSelection's active state itself.
     */
    private fun activateBulkSelection() {
        ui.activateBulkSelection()

        executeUseCase(
            isOwner = this@InboxPresenter,
            executor = SingleExecutor.paramBuilder(
                source = bulkSelection.conversationListSize(),
                onSuccess = {
                    it.ifPresent {
                        ui.updateBulkSelection(it)
                    }
                }
            )
        )
    }
}
