/*
 * A two-argument suspend lambda with two behaviours chosen by variant, both acting on a
 * TalsaRixFragment. invoke builds a fresh copy through create, which stores the first argument in
 * value, then runs invokeSuspend on that copy. Variant 0 launches another suspend lambda tied to
 * the fragment in the given coroutine scope. Variant 1 dismisses the fragment when it receives a
 * Badge.
 */
package app.talsarix;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.coroutine4.CoroutineState;

import kotlin.ResultKt;
import app.config5.SuspendCaseLambda;

import fr.ixvator.features.vehicleavailability.ui.availability.unavailable.TalsaRixFragment;

import kotlin.jvm.functions.Function2;

import kotlin.NoWhenBranchMatchedException;

public final class TalsaRixCoroutine extends SuspendLambda implements Function2 {

    /**
     * The argument passed to create: a CoroutineScope for variant 0 and a Badge for variant 1.
     */
    public Object value;
    public final int variant;

    public TalsaRixCoroutine(TalsaRixFragment talsaRixFragment, Continuation continuation, int variant) {
        // Arity 2: the receiver argument plus the continuation.
        super(2, continuation);
        this.variant = variant;
        this.fragment = talsaRixFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.variant) {
            case 0:
                TalsaRixCoroutine coroutine = new TalsaRixCoroutine(this.fragment, continuation, 0);
                coroutine.value = value;
                return coroutine;
            default:
                TalsaRixCoroutine coroutine2 = new TalsaRixCoroutine(this.fragment, continuation, 1);
                coroutine2.value = value;
                return coroutine2;
        }
    }

    public final TalsaRixFragment fragment;

    @Override
    public final Object invoke(Object obj, Object continuation) {
        switch (this.variant) {
            case 0:
                // The instance invoke is called on does not run itself; its copy carries the
                // argument.
                return ((TalsaRixCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((TalsaRixCoroutine) create((Badge) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.variant) {
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope) this.value;
                CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
                // Rethrows if the resumed result holds a failure.
                ResultKt.throwOnFailure(result);
                // Launches with an empty context and default start, then returns Unit at once
                // without waiting for the launched work.
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendCaseLambda(11, null, fragment));
                return Unit.INSTANCE;
            default:
                Badge slot = (Badge) this.value;
                CoroutineState coroutineState2 = CoroutineState.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // A null value fails this check, so a null argument throws
                // NoWhenBranchMatchedException instead of dismissing the fragment.
                if (!(slot instanceof Badge)) {
                    throw new NoWhenBranchMatchedException();
                }
                fragment.dismiss();
                return Unit.INSTANCE;
        }
    }
}
