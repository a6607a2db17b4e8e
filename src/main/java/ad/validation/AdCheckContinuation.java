/*
 * Continuation that resumes CategoryErrorResolver.categoryErrorMessage. invokeSuspend stores the
 * resumed value in result and sets the high bit of continuationFlags, the Kotlin marker the
 * re-entered function reads as a resumption. It then calls back with a null argument and itself.
 */
package ad.validation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AdCheckContinuation extends ContinuationImpl {
    public Object result;
    public final CategoryErrorResolver resolver;
    public int continuationFlags;

    public AdCheckContinuation(CategoryErrorResolver categoryErrorResolver, ContinuationImpl continuationImpl1) {
        super(continuationImpl1);
        resolver = categoryErrorResolver;
    }
    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.continuationFlags |= Integer.MIN_VALUE;
        return this.resolver.categoryErrorMessage(null, this);
    }
}
