package coroutine.continuations2;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ThirdStepContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SubscriptionsDataSource owner;

    public ThirdStepContinuation(SubscriptionsDataSource owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets the sign bit on the resume marker, keeping the lower bits.
        label |= Integer.MIN_VALUE;

        // Call suspending function - can pause coroutine
        Object result = owner.getPackages(this);

        // Check if function is suspending
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            // The suspended marker goes up unchanged so the caller suspends as well.
            return result; // Coroutine is suspended, return control
        }

        // If function finished synchronously
        return new Result<>(result);
    }
}
