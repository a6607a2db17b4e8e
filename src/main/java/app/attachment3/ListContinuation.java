/*
 * Holds the suspended state of ProSectorChecker.isSectorSupported: the last resume value, a saved
 * list and flag bits. On resume it stores the value, sets the sign bit of resumeFlags and calls
 * isSectorSupported again with itself.
 */
package app.attachment3;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListContinuation extends ContinuationImpl {
    public Object lastResult;
    public List items;
    public int resumeFlags;
    public final ProSectorChecker source;

    public ListContinuation(
        ProSectorChecker source,
        ContinuationImpl continuation
    ) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.source.isSectorSupported(this);
    }

}
