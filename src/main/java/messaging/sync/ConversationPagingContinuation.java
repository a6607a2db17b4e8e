/*
 * Carries the state that ServiceHub.syncIntegrationContexts keeps across suspension points: the
 * API result, an items object and its iterator, a LinkedHashMap, the current element, two
 * timestamps and two int counters. invokeSuspend saves the resumed value, sets the sign bit of
 * label and re-enters syncIntegrationContexts with null, 0 and this object.
 */
package messaging.sync;

import app.hub.ServiceHub;

import fr.ixvator.repositories.messaging.entities.api.OldConversationApiResult;

import java.util.LinkedHashMap;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConversationPagingContinuation extends ContinuationImpl {
    public OldConversationApiResult apiResult;
    public Object items;
    public Object iterator;
    public LinkedHashMap contextsById;
    public Object current;
    public long timestamp;
    public long lastTimestamp;
    public int index;
    public int count;
    public Object result;
    public int label;
    public final ServiceHub hub;

    public ConversationPagingContinuation(ServiceHub serviceHub, ContinuationImpl continuation) {
        super(continuation);
        this.hub = serviceHub;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.hub.syncIntegrationContexts(null, 0L, this);
    }
}
