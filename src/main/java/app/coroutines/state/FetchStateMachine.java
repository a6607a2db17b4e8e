/*
 * Continuation for LoginCoordinator.awaitLoginResult: on resume it stores the value, flags label
 * and re-enters that method with itself, passing the suspension marker through or wrapping any
 * other outcome in a Result.
 */
package app.coroutines.state;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Compiler-generated CPS coroutine for {@code LoginCoordinator.awaitLoginResult()}. */
public final class FetchStateMachine extends ContinuationImpl {

    public final LoginCoordinator owner;
    public int label;
    public Object result;

    public FetchStateMachine(LoginCoordinator owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit: label 2 becomes Integer.MIN_VALUE + 2, a negative int.
        label |= Integer.MIN_VALUE;
        Object r = owner.awaitLoginResult(this);
        if (r == CoroutineSingletons.COROUTINE_SUSPENDED) return r;
        return new Result(r);
    }
}
