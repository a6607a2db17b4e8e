/*
 * Continuation for LoginCoordinator.runSync: on resume it stores the value, flags label and
 * re-enters runSync with false, false and itself, passing the suspension marker through or
 * wrapping any other outcome in a Result.
 */
package app.coroutines.state;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Compiler-generated CPS coroutine for {@code LoginCoordinator.runSync()}. */
public final class RefreshStateMachine extends ContinuationImpl {

    public final LoginCoordinator owner;
    public int label;
    public Object result;

    public RefreshStateMachine(LoginCoordinator owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit: label 1 becomes Integer.MIN_VALUE + 1, a negative int.
        label |= Integer.MIN_VALUE;
        Object r = owner.runSync(false, false, this);
        if (r == CoroutineSingletons.COROUTINE_SUSPENDED) return r;
        return new Result(r);
    }
}
