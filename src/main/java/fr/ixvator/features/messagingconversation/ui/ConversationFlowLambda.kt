/*
 * Builds the realtime event stream for one conversation from a subscription source that the view
 * model exposes. invoke reads the conversation and partner ids, subscribes to typed events through
 * RealTimeSubscriptionManager.observe, keeps only those for this conversation or partner, and
 * passes the result to the given collector with emitAll. Because of emitAll, invoke suspends until
 * the chosen upstream flow completes or collection is cancelled. The message branch removes
 * repeats from its streams, merges them, and passes the merged flow through y_2 twice, first with
 * a RealtimeAction and then with a RealtimeErrorReporter.
 */
package fr.ixvator.features.messagingconversation.ui

import Qf0.y_2
import actions.RealtimeAction
import collectors.ForwardingCollector
import app.chat2.Conversation
import eventcollectors.ConversationEventCollector
import app.messaging.events.BlockedUserEvent
import app.messaging.events.ComposingEvent
import app.messaging.events.NewInMessageEvent
import app.messaging.events.PartnerReceivedEvent
import app.messaging.events.UnavailablePresence
import flowwrappers.DelegatingFlow
import fr.ixvator.domains.messaging.realtime.RealtimeErrorReporter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.merge
import ads.markers.ListingMarker
import messageflows.FilteredEventFlow
import app.flow10.MessageUriProperty
import messageflows.PartnerEventFlow
import messagemapping.NewMessageFlow
import receipts.ReceivedEventFlow
import messaging.realtime.RealTimeSubscriptionManager

/**
 * Emits the realtime events of a conversation: [classId] 0 selects the composing events,
 * any other value the merged message, receipt, presence and block updates.
 */
class ConversationFlowLambda(
    val viewModel: ConversationViewModelImpl,
    val classId: Int,
) : suspend (FlowCollector<Any?>, Conversation) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, conversation: Conversation) {
        when (classId) {
            0 -> {
                val useCase = viewModel.videoCache
                val conversationId = conversation.id
                val partnerId = conversation.partner.id
                // The cast chain requires the source to be both a ListingMarker and a
                // RealTimeSubscriptionManager; any other type throws ClassCastException here.
                val source = useCase.b_4 as ListingMarker
                val events = (source as RealTimeSubscriptionManager).observe(ComposingEvent(null, null, null))
                // The anonymous Flow subscribes to events only when emitAll collects it, and each
                // collection wraps the downstream collector in a ForwardingCollector and then in a
                // ConversationEventCollector tied to both ids.
                collector.emitAll(object : Flow<Any?> {
                    override suspend fun collect(collector: FlowCollector<Any?>) {
                        events.collect(
                            ConversationEventCollector(ForwardingCollector(collector, 6), conversationId, partnerId, 17)
                        )
                    }
                })
            }
            else -> {
                val useCase = viewModel.adsTracker
                val conversationId = conversation.id
                val partnerId = conversation.partner.id
                val source = useCase.c as ListingMarker
                val realtime = source as RealTimeSubscriptionManager
                val newMessages = realtime.observe(NewInMessageEvent(null, null, null, null))
                // New messages are matched against the conversation id, and a message whose
                // MESSAGE_URI_PROPERTY key equals that of the message just before it is dropped,
                // so the same message delivered twice in a row is emitted once.
                val distinctMessages = FilteredEventFlow(newMessages, conversationId, 1)
                    .distinctUntilChangedBy(MessageUriProperty.MESSAGE_URI_PROPERTY)
                val messageUpdates = NewMessageFlow(distinctMessages, useCase, conversationId, 10)
                val receivedEvents = realtime.observe(PartnerReceivedEvent(null, null, null))
                // Receipts are matched against the partner id, not the conversation id.
                val partnerReceived = FilteredEventFlow(receivedEvents, partnerId, 0)
                val receivedUpdates = ReceivedEventFlow(DelegatingFlow(12, partnerReceived).distinctUntilChanged(), useCase, 2)
                val presenceEvents = realtime.observe(UnavailablePresence())
                // distinctUntilChanged drops only consecutive equal events, so a presence event
                // that repeats after a different one is emitted again.
                val presenceFlow = FilteredEventFlow(presenceEvents, partnerId, 3).distinctUntilChanged()
                val presenceUpdates = PartnerEventFlow(presenceFlow, useCase, partnerId, 1)
                val blockedEvents = realtime.observe(BlockedUserEvent(null, false))
                val blockedFlow = FilteredEventFlow(blockedEvents, partnerId, 2).distinctUntilChanged()
                // merge collects all four flows concurrently, so their updates interleave in
                // arrival order with no fixed order between sources.
                val updates = merge(
                    messageUpdates,
                    receivedUpdates,
                    presenceUpdates,
                    PartnerEventFlow(blockedFlow, useCase, partnerId, 0),
                )
                val started = y_2(RealtimeAction(14, null, useCase), updates)
                val handled = y_2(started, RealtimeErrorReporter(3, 0, null))
                // This suspends for as long as the merged realtime flows keep emitting.
                collector.emitAll(handled)
            }
        }
    }
}
