/*
 * Subscribes to several RTM message types on the bus and writes each incoming event straight into
 * the database. Registration happens once per session. execute sets isRegistered and adds every
 * subscription to compositeDisposable, and closeSession clears them and resets the flag so a later
 * execute subscribes again. Presence and typing subscriptions are added only when their
 * constructor flags are true, while partner-received, blocked-user and delete-conversation events
 * are always handled. A typing event also starts a delayed reset of the typing status through
 * TypingObservableExecutor, keyed by sender user id and item id.
 */
package com.oblera.domain.messaging.usecases

import com.oblera.domain.messaging.action.TypingObservableExecutor
import com.oblera.domain.messaging.database.dao.conversation.DeleteConversationDAO
import com.oblera.domain.messaging.database.dao.conversation.UpdateRtmConversationDAO
import com.oblera.domain.messaging.database.dao.message.UpdateMessageDAO
import com.oblera.domain.messaging.database.dao.partner.UpdatePartnerDAO
import com.oblera.domain.messaging.model.rtm.`in`.RtmBlockedUserInMessage
import com.oblera.domain.messaging.model.rtm.`in`.RtmComposingInMessage
import com.oblera.domain.messaging.model.rtm.`in`.RtmDeleteConversationInMessage
import com.oblera.domain.messaging.model.rtm.`in`.RtmPartnerReceivedInMessage
import com.oblera.domain.messaging.model.rtm.`in`.RtmPresenceInMessage
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.repositories.source.rtm.RtmMessageBus
import com.oblera.domain.messaging.tracking.TrackerManager
import com.oblera.domain.messaging.tracking.events.RtmPartnerReceivedInMessageEvent
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * Register to relevant RTM events, updating the database as soon as possible
 * The listeners stay registered until closeSession is called.
 */
internal class RegisterToRtmEvents(
    private val isActiveTypingIndicator: Boolean,
    private val isActivePresenceIndicator: Boolean,
    private val rtmMessageBus: RtmMessageBus,
    private val scheduler: Scheduler,
    private val updateRtmConversationDAO: UpdateRtmConversationDAO,
    private val trackerManager: TrackerManager,
    private val updateMessageDAO: UpdateMessageDAO,
    private val updatePartnerDAO: UpdatePartnerDAO,
    private val deleteConversationDAO: DeleteConversationDAO,
    private val typingObservableExecutor: TypingObservableExecutor,
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
) : CloseSession {

    /**
     * While true, execute returns at once, so repeated calls in one session add no duplicate
     * subscriptions.
     */
    private var isRegistered: Boolean = false

    override fun closeSession() {
        // clear disposes every subscription but leaves the CompositeDisposable usable, so a later
        // execute can add new ones to the same instance.
        compositeDisposable.clear()
        isRegistered = false
    }

    fun execute() {
        if (isRegistered) return
        isRegistered = true
        if (isActivePresenceIndicator) {
            compositeDisposable.add(rtmMessageBus.registerK(RtmPresenceInMessage::class.java, scheduler) {
                // The update is written only when status, sender user id and jid are all present;
                // any other presence event is dropped.
                if (it.hasUserStatus && it.hasFromUserId && it.hasFromJid) {
                    updateRtmConversationDAO.execute(
                        it.userStatus,
                        it.rtmInMessage.fromJid,
                        it.rtmInMessage.fromUserId
                    )
                }
            })
        }

        compositeDisposable.add(rtmMessageBus.registerK(RtmPartnerReceivedInMessage::class.java, scheduler) { event ->
            if (event.hasMessageUri) {
                // The message is marked read first, then the tracking event is sent with the same
                // messageUri as its message id.
                updateMessageDAO.markReadAtomic(event.messageUri)
                trackerManager.trackEvent(
                    RtmPartnerReceivedInMessageEvent.builder()
                        .conversationId(event.conversationId)
                        .status(6)
                        .messageId(event.messageUri)
                        .build()
                )
            }

        })

        if (isActiveTypingIndicator) {
            compositeDisposable.add(rtmMessageBus.registerK(RtmComposingInMessage::class.java, scheduler) { event ->
                if (event.hasItemId && event.hasFromJidAndFromUserId) {
                    // The chosen string is stored as the conversation's status, so a stop-typing
                    // event writes "connected" rather than clearing the status.
                    val typingState = if (event.isTyping) "typing" else "connected"
                    val key = Pair(event.rtmInMessage.fromUserId, event.itemId)
                    // Clear a still running typing action for this user and item
                    if (!typingObservableExecutor.hasFinishedTyping(key)) {
                        typingObservableExecutor.clearTyping(key)
                    }

                    // The chain writes the status and emits the stored conversation, which passes
                    // the filter only if present and still typing, then waits 5 seconds on the
                    // scheduler before invalidating its typing status. For example, typing at t=0
                    // resets at t=5 s, but a second typing event at t=3 s clears the first timer
                    // and resets at t=8 s. A "connected" event fails the filter and starts no
                    // timer.
                    val expiresTypingAction = updateRtmConversationDAO.executeSingle(
                        typingState,
                        event.rtmInMessage.fromJid,
                        event.rtmInMessage.fromUserId,
                        event.itemId
                    )
                        .toObservable()
                        .filter { it.isPresent && (it.getOrNull()?.isTyping ?: false) }
                        .flatMap { conversation ->
                            // After 5 seconds we reset the typing status for the conversation
                            Observable.timer(5L, TimeUnit.SECONDS, scheduler).map {
                                updateRtmConversationDAO.invalidateStaleTyping(conversation.getOrNull()?.conversationServerId)
                            }
                        }

                    val params = TypingObservableExecutor.paramBuilder(expiresTypingAction)
                    // The chain only runs once the executor subscribes to it, using the same user
                    // id and item id as the key cleared above.
                    typingObservableExecutor.execute(params, event.rtmInMessage.fromUserId, event.itemId)
                }
            })
        }

        compositeDisposable.add(rtmMessageBus.registerK(RtmBlockedUserInMessage::class.java, scheduler) { event ->
            if (event.hasBlockedUserId) {
                // isBlocked is passed through, so the same event type can also unblock a partner.
                updatePartnerDAO.markAsBlocked(event.blockedUserId, event.isBlocked)
            }
        })

        compositeDisposable.add(rtmMessageBus.registerK(RtmDeleteConversationInMessage::class.java, scheduler) { event ->
            event.conversationId?.also {
                deleteConversationDAO.execute(ConversationRequest(it))
            }
        })
    }
}
