/*
 * Re-enters SuspendOwner.collectReports each time the awaited work completes. invokeSuspend
 * records the value it was resumed with, flags the resumption, and calls collectReports with
 * itself, returning its result unchanged.
 */
package app.session3;

import app.coroutines.sync.TokenInfo;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;
import java.util.Map;

/* Continuation holding the state of SuspendOwner.collectReports between suspensions. */
public final class SuspendContinuation extends ContinuationImpl {
    /**
     * These slots keep collectReports' working values across a suspension. None of them is set by
     * this class.
     */
    public Object state;
    public TokenInfo collector;
    public Iterator iterator;
    public Object result;
    public int resumeFlags;
    public ReportType reportType;
    public Map cache;
    public Map resultMap;
    public final SuspendOwner owner;

    public SuspendContinuation(SuspendOwner owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Marks this call as a resumption of the suspended function.
        this.resumeFlags |= Integer.MIN_VALUE;
        return owner.collectReports(this);
    }
}
