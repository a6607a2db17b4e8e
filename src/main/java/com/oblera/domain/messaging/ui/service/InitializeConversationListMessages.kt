/*
 * Loads saved conversations and fetches messages for those not marked as initialized, then reports
 * back to a MessagingService once the work completes. execute() builds one Rx chain: database list
 * → filter by initializedStatus → conversation request → messages → mapMessagesFor.
 * ObservableExecutor runs that chain, and hasFinished and onFinished simply delegate to it. The
 * service can poll these methods to learn when this executer is done.
 */
package com.oblera.domain.messaging.ui.service

import com.oblera.domain.messaging.action.ObservableExecutor
import com.oblera.domain.messaging.actions.LoadConversationListFromDatabase
import com.oblera.domain.messaging.database.dao.conversation.UpdateConversationDAO
import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.tracking.events.SendMessageEvent
import com.oblera.domain.messaging.ui.MessagingUI
import com.oblera.domain.messaging.usecases.ConversationRequestFromConversationModel
import com.oblera.domain.messaging.usecases.GetMessages
import com.oblera.domain.messaging.utils.Mockable

import io.reactivex.Observable

@Mockable
open class InitializeConversationListMessages constructor(private val messagingService: MessagingService,
                                                           private val observableExecutor: ObservableExecutor,
                                                           private val loadConversationListFromDatabase: LoadConversationListFromDatabase,
                                                           internal val updateConversationDAO: UpdateConversationDAO,
                                                           internal val getMessages: GetMessages,
                                                           internal val conversationRequestFromConversationModel: ConversationRequestFromConversationModel
) :
        MessagingServiceExecuter {

    /**
     * Builds the object with an IO executor and fetches all the other dependencies from
     * MessagingUI.objectLocator.
     */
    constructor(messagingService: MessagingService) : this(
            messagingService,
            ObservableExecutor.createIO(),
            loadConversationListFromDatabase = MessagingUI.objectLocator.provideLoadConversationsListFromDatabase(),
            updateConversationDAO = MessagingUI.objectLocator.provideUpdateConversationDAO(),
            getMessages = MessagingUI.objectLocator.provideGetMessages(),
            conversationRequestFromConversationModel = MessagingUI.objectLocator.provideConversationRequestFromConversationModel()
    )

    /**
     * Only forwards to the interface's default, with the arguments unchanged.
     */
    override fun generateTrackEvent(message: MessageModel, request: ConversationRequest, status: Int, title: String?, body: String?): SendMessageEvent {
        return super.generateTrackEvent(message, request, status, title, body)
    }

    override fun hasFinished(): Boolean {
        return observableExecutor.hasFinished()
    }

    override fun onFinished() {
        observableExecutor.clear()
    }

    fun execute(): InitializeConversationListMessages {

        // If the stored list is empty, the Optional stays absent and the chain completes without
        // fetching anything. With statuses [0, 1, 2], only the conversations with status 0 and 2
        // are processed. flatMap lets these conversations run concurrently, so their results can
        // arrive interleaved and in any order.
        val resultObservable = loadConversationListFromDatabase.executeSingle()
                .filter { it.isPresent }
                .map { it.get() }
                .flatMapObservable { conversationList ->
                    // only conversations whose initialized status is not 1 are loaded
                    Observable.fromIterable(
                            conversationList.filter { it.initializedStatus != 1 })
                            .flatMap { conversationModel ->
                                conversationRequestFromConversationModel.execute(
                                        conversationModel).flatMap { conversationRequest ->
                                    getMessages.execute(
                                            conversationRequest).flatMap {
                                        // For every emission from getMessages, the mapMessagesFor
                                        // result for that same conversation model is turned into
                                        // an Observable and merged in.
                                        mapMessagesFor(
                                                conversationModel)
                                    }.toObservable()
                                }
                            }
                }

        // Errors go to an empty handler, and clearResourcesAndStopService is passed as the
        // completion action.
        observableExecutor.execute(ObservableExecutor.paramBuilder(resultObservable)
                .onError { }, ::clearResourcesAndStopService)

        // Returns this, so the caller can keep a reference to the executer it just started.
        return this
    }

    /**
     * Only asks the service to check its executer list and does nothing else here.
     */
    private fun clearResourcesAndStopService() {
        messagingService.checkIfExecuterListHaveFinished()
    }
}
