/*
 * Continuation for PageRouter.resolve that stores the value a suspended call resumes with, then
 * calls resolve again with itself and null as the first argument. The sign bit set in label marks
 * that re-entry as a resumption.
 */
package validation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.agreement.PageRouter;

public final class PageRouterContinuation extends ContinuationImpl {
    public int label;
    public final PageRouter owner;
    public Object result;

    public PageRouterContinuation(PageRouter pageRouter, ContinuationImpl continuation) {
        super(continuation);
        this.owner = pageRouter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolve(null, this);
    }
}
