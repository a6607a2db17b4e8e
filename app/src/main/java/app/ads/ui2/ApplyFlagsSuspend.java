/*
 * Kotlin suspend lambda laid out as a Java class: create copies the two flags into a fresh
 * instance bound to the given request, invoke runs invokeSuspend on that copy, and invokeSuspend
 * writes both flags onto the request and finishes without suspending.
 */
package app.ads.ui2;

import fr.ixvator.core.search.SearchRequestModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
/**
 * Suspend lambda that sets location, then shippable, on a SearchRequestModel from the two captured
 * flags.
 */
public final class ApplyFlagsSuspend extends SuspendLambda implements Function2<Object, Object, Object>
{
    /**
     * Set only by create before invokeSuspend runs; invokeSuspend casts it to SearchRequestModel.
     */
    public Object searchRequest;
    public final boolean firstFlag;
    public final boolean secondFlag;

    public ApplyFlagsSuspend(final boolean firstFlag, final boolean secondFlag, final Continuation continuation) {
        // Arity 2 matches Function2: the request plus the continuation.
        super(2, continuation);
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    @Override
    public final Continuation create(final Object searchRequest, final Continuation continuation) {
        final ApplyFlagsSuspend applyFlagsSuspend = new ApplyFlagsSuspend(this.firstFlag, this.secondFlag, continuation);
        // Each call gets its own instance, so this instance's searchRequest is never set by
        // create.
        applyFlagsSuspend.searchRequest = searchRequest;
        return applyFlagsSuspend;
    }

    @Override
    public final Object invoke(final Object searchRequest, final Object continuation) {
        // Unit stands in as a successful result, so throwOnFailure passes on this path.
        return ((ApplyFlagsSuspend)this.create((SearchRequestModel)searchRequest, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final SearchRequestModel searchRequestModel = (SearchRequestModel)this.searchRequest;
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed result before the request is changed.
        ResultKt.throwOnFailure(result);
        // firstFlag drives location and secondFlag drives shippable; swapping the constructor
        // arguments swaps the effects.
        searchRequestModel.setLocationEnabled(this.firstFlag);
        searchRequestModel.setShippable(this.secondFlag);
        // Returning Unit rather than the suspended marker completes the coroutine at once.
        return Unit.INSTANCE;
    }
}
