package coroutine.continuations2;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FirstStepContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SubscriptionsDataSource owner;

    public FirstStepContinuation(SubscriptionsDataSource owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets the sign bit on the resume marker while keeping the lower bits as they are.
        label |= Integer.MIN_VALUE;

        // Call suspending function - can pause coroutine
        Object result = owner.getMonthsHistory(this);

        // Check if function is suspending
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            // The suspended marker goes up unchanged so the caller also suspends.
            return result; // Coroutine is suspended, return control
        }

        // If function finished synchronously
        return new Result<>(result);
    }
}
