/*
 * Frame for SearchUrlMapper.findDepartment keeping a boolean and a String segment across
 * suspension.
 */
package app.search.actions;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchFlagContinuation extends ContinuationImpl {
    public boolean departmentMatcher;
    public String urlSegment;
    public Object result;
    public int stateFlags;

    public SearchFlagContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateFlags |= Integer.MIN_VALUE;
        // Passes null, null and false with this frame, so departmentMatcher and urlSegment saved
        // above are the values it carries back.
        return SearchUrlMapper.findDepartment(null, null, false, this);
    }
}
