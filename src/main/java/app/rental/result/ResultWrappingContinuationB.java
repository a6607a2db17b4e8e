/*
 * Continuation for suggestLocations whose resume either forwards the suspension marker or returns
 * the finished value boxed as a kotlin Result.
 */
package app.rental.result;

import app.delegate2.AdLoader2;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state of AdLoader2.suggestLocations; wraps a finished value in a Result.
public final class ResultWrappingContinuationB extends ContinuationImpl {
    public int suspendState;
    public final AdLoader2 owner;
    public Object savedValue;

    public ResultWrappingContinuationB(AdLoader2 owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        Object result;
        savedValue = arg;
        suspendState = suspendState | Integer.MIN_VALUE;
        result = owner.suggestLocations(null, this);
        // The suspension marker is matched by identity and passed up unchanged, so only a finished
        // value gets boxed.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return boxResult(result);
    }

    private static Object boxResult(Object value) {
        try {
            // Result's box-impl is looked up by name on each call; any reflective failure is
            // rethrown as IllegalStateException with the cause attached.
            return Result.class.getMethod("box-impl", Object.class).invoke(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
