/*
 * Serves as a three-argument suspend callback that takes two Boolean flags and a continuation.
 * Each invoke copies the flags into a fresh instance and runs invokeSuspend at once, and that
 * records a reviews-insert display through the hub's tracker when both flags are true. Nothing
 * suspends, so every call finishes before returning Unit, and each call with both flags true
 * tracks again.
 */
package app.renvelio;

import Ox.d_2;

import app.hub.ServiceHub;

import app.reviews.ReviewsInsertEvent;

import app.tracking.ReviewsTracker;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class CombineFlagsSuspendLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public boolean hasFirst;
    public boolean hasSecond;
    /**
     * primary must be a ReviewsInsertEvent and secondary a ReviewsTracker, or the casts in
     * invokeSuspend throw ClassCastException.
     */
    public final ServiceHub binding;

    public CombineFlagsSuspendLambda(ServiceHub binding, Continuation completion) {
        super(3, completion);
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // Non-Boolean input throws ClassCastException, and null throws NullPointerException on
        // unboxing.
        boolean flag1 = ((Boolean) first).booleanValue();
        boolean flag2 = ((Boolean) second).booleanValue();
        Continuation<? super Unit> continuation = (Continuation) third;
        // A fresh instance per call keeps the flags of overlapping calls from overwriting each
        // other on one shared object.
        CombineFlagsSuspendLambda suspendLambda = new CombineFlagsSuspendLambda(binding, continuation);
        suspendLambda.hasFirst = flag1;
        suspendLambda.hasSecond = flag2;
        Unit result = Unit.INSTANCE;
        suspendLambda.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        boolean hasFirst = this.hasFirst;
        boolean hasSecond = this.hasSecond;
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        d_2.q($result);
        // Only tracked once both flags are set
        if (hasFirst && hasSecond) {
            ((ReviewsTracker) binding.secondary).trackReviewsInsertDisplay((ReviewsInsertEvent) binding.primary);
        }
        return Unit.INSTANCE;
    }
}
