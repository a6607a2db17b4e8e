/*
 * Suspension state for CompositeGateway.fetchContactProperties: its public fields hold a
 * collection, an iterator, a key and several int counters between suspensions, and invokeSuspend
 * records the resumed value and calls that function again.
 */
package app.account.remote;

import app.remote2.CompositeGateway;
import java.util.Collection;
import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationR extends ContinuationImpl {
    public Collection items;
    public Iterator iterator;
    public int limit;
    public int count;
    public String key;
    public final CompositeGateway service;
    public int step;
    public int index;
    public int total;
    public int offset;
    public Object result;
    public int resumeState;
    public Collection collection;

    public ContinuationR(CompositeGateway gateway, ContinuationImpl continuation) {
        super(continuation);
        this.service = gateway;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the continuation as resumed for the suspend function
        this.resumeState |= Integer.MIN_VALUE;
        // The first argument is null, and this object is passed as the continuation.
        return this.service.fetchContactProperties(null, this);
    }
}
