/*
 * Tracks one channel's subscription on a RealTimeConnection through the states held in a volatile
 * field. unsubscribe cancels whichever scheduled task matches the current state, optionally
 * submits a dispatch to the client executor, then fails every pending call with a
 * SubscriptionStateError and empties the map. scheduleResubscribe schedules a retry task on the
 * client scheduler, using a delay derived from the attempt count. sendSubscribe builds a
 * SubscribeRequest from the channel, the token and an optional recovery position, wraps it in a
 * ClientCommand with the next client id, registers a completion object under that id and writes
 * the serialized bytes to the client transport.
 */
package app.dispatch11;

import app.delegates2.AnalyticsTracker;
import app.dispatch.DispatchRunnable;
import app.dispatch12.TaggedDispatcher;
import app.protocol.ClientCommand;
import app.protocol.SubscribeRequest;
import com.google.protobuf.A_2;
import io.github.bratara.centrifuge.SubscriptionStateError;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import Nd0.q_2;
import uihelpers.TrackingHelper;

public final class Subscription {
    public final AnalyticsTracker listener;
    public final String channel;
    public final TrackingHelper config;
    public final RealTimeConnection client;
    public final TrackingHelper backoff;

    /**
     * Volatile so a state change made on one thread is seen by the other methods, which branch on
     * it.
     */
    public volatile SubscriptionState state = SubscriptionState.UNSUBSCRIBED;

    /**
     * Passed to the backoff calculation before it is incremented, so the first scheduled retry
     * uses 0, the second 1.
     */
    public int attempts = 0;

    public boolean pending;

    public byte[] pendingData;

    public ScheduledFuture<?> refreshTask;

    public ScheduledFuture<?> resubscribeTask;

    /**
     * Every entry is completed with an error and removed when the subscription is unsubscribed.
     */
    public final ConcurrentHashMap<String, q_2> pendingCalls = new ConcurrentHashMap<>();

    public String token;

    /**
     * The offset and epoch are sent only while recoverable is true.
     */
    public long recoverOffset;

    public String recoverEpoch;
    public boolean recoverable;

    public Subscription(RealTimeConnection client, String subData, AnalyticsTracker context, TrackingHelper bgRemovalDelay) {
        this.client = client;
        this.channel = subData;
        this.listener = context;
        this.backoff = new TrackingHelper(0);
        this.config = bgRemovalDelay;
        // Starts empty, so a subscribe sent before the token is assigned carries an empty token.
        this.token = "";
        this.pendingData = null;
        this.pending = false;
    }

    public final void unsubscribe(boolean sendMessage) {
        // Repeated calls are no-ops: no second message is sent and pending calls are left alone.
        if (this.state == SubscriptionState.UNSUBSCRIBED) {
            return;
        }
        // Only the task belonging to the current state is cancelled; cancel(true) may interrupt it
        // if it is running.
        if (this.state == SubscriptionState.SUBSCRIBED) {
            if (this.refreshTask != null) {
                this.refreshTask.cancel(true);
                this.refreshTask = null;
            }
        } else if (this.state == SubscriptionState.SUBSCRIBING) {
            if (this.resubscribeTask != null) {
                this.resubscribeTask.cancel(true);
                this.resubscribeTask = null;
            }
        }
        // The state is switched before the message is sent and calls are failed, so a concurrent
        // scheduleResubscribe sees UNSUBSCRIBED and schedules nothing.
        this.state = SubscriptionState.UNSUBSCRIBED;
        if (sendMessage) {
            this.client.executor.submit(new DispatchRunnable(14, this.client, this.channel));
        }
        for (Map.Entry<String, q_2> entry : this.pendingCalls.entrySet()) {
            q_2 pending = entry.getValue();
            SubscriptionStateError error = new SubscriptionStateError();
            // Completes the pending call with the subscription state error.
            Nd0.d_2.a(q_2.e, pending, q_2.f, error);
            pending.h();
        }
        this.pendingCalls.clear();
    }

    public final void scheduleResubscribe() {
        // Outside SUBSCRIBING, nothing is scheduled and attempts stays unchanged.
        if (this.state != SubscriptionState.SUBSCRIBING) {
            return;
        }
        ScheduledExecutorService scheduledExecutorService = this.client.scheduler;
        BadgeBase badgeBase = new BadgeBase(this, 0);
        int i = this.attempts;
        // The delay is TrackingHelper.backoffDelay(attempts, 500) in milliseconds; the stored
        // future lets unsubscribe cancel it.
        this.resubscribeTask = scheduledExecutorService.schedule(badgeBase, TrackingHelper.backoffDelay(i, 500), TimeUnit.MILLISECONDS);
        this.attempts++;
    }

    public final void sendSubscribe() {
        RealTimeConnection client = this.client;

        boolean recoverable = this.recoverable;
        long offset;
        String epoch;
        if (recoverable) {
            offset = this.recoverOffset;
            epoch = this.recoverEpoch;
        } else {
            offset = 0L;
            epoch = null;
        }
        A_2 newBuilder = SubscribeRequest.newBuilder();
        String channel = this.channel;
        newBuilder.l();
        // Channel and token are set on every request, whether or not recovery is enabled.
        SubscribeRequest.setChannel((SubscribeRequest) newBuilder.b, channel);
        String token = this.token;
        newBuilder.l();
        SubscribeRequest.setToken((SubscribeRequest) newBuilder.b, token);
        if (recoverable) {
            newBuilder.l();
            SubscribeRequest.enableRecover((SubscribeRequest) newBuilder.b);
            newBuilder.l();
            SubscribeRequest.setEpoch((SubscribeRequest) newBuilder.b, epoch);
            newBuilder.l();
            SubscribeRequest.setOffset((SubscribeRequest) newBuilder.b, offset);
        }
        // These four options are set on every request, independent of the recovery branch.
        newBuilder.l();
        SubscribeRequest.setFirstOption((SubscribeRequest) newBuilder.b);
        newBuilder.l();
        SubscribeRequest.setSecondOption((SubscribeRequest) newBuilder.b);
        newBuilder.l();
        SubscribeRequest.setThirdOption((SubscribeRequest) newBuilder.b);
        newBuilder.l();
        SubscribeRequest.setFourthOption((SubscribeRequest) newBuilder.b);
        SubscribeRequest request = (SubscribeRequest) newBuilder.g();
        // The request is built before this check, so when not connected the method returns without
        // using an id, registering a future or writing bytes.
        if (client.state != ConnectionState.CONNECTED) {
            return;
        }
        A_2 commandBuilder = ClientCommand.newBuilder();
        // Pre-increment writes the new id back before use, so each command from this client gets a
        // value one higher than the last.
        int id = ++client.lastCommandId;
        commandBuilder.l();
        ClientCommand.setId((ClientCommand) commandBuilder.b, id);
        commandBuilder.l();
        ClientCommand.setSubscribe((ClientCommand) commandBuilder.b, request);
        ClientCommand clientCommand = (ClientCommand) commandBuilder.g();
        q_2 completableFuture = new q_2();
        // The future is registered under the command id before the bytes go out, so a reply that
        // arrives immediately can find it.
        client.futures.put(clientCommand.getId(), completableFuture);
        q_2 pC = completableFuture.k(new ReplyHandler(client, channel, clientCommand, 0));
        pC.g(5000);
        pC.e(new SubscriptionCallback(client, clientCommand, 2));
        Kg0.g_2 transport = client.transport;
        // The serialized bytes are copied with TaggedDispatcher.copyOfBytes before they are handed
        // to the transport.
        byte[] bytes = RealTimeConnection.serializeCommand(clientCommand);
        transport.f(TaggedDispatcher.copyOfBytes(bytes));
    }
}
