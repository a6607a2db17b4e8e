/*
 * Coroutine body that starts four animations at once: given a CoroutineScope, it launches one
 * AnimateToTargetCoroutine per AlphaAnimatable, all sharing one Easing, and returns without
 * waiting for any of them. invoke builds a fresh copy through create, which carries over the four
 * animatables, the easing and the kind and stores the scope in receiver, then runs that copy's
 * invokeSuspend. The kind field only selects which block of four index values goes to the launched
 * coroutines; everything else is the same across kinds.
 */
package app.animation2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import motion.AlphaAnimatable;
import motion.Easing;

public final class DepositFlowLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create to the scope passed to invoke; invokeSuspend casts it back to CoroutineScope,
     * so an instance built directly by the constructor has no scope until create runs.
     */
    public Object receiver;
    /**
     * Selects the index block in invokeSuspend: 0, 1 and 2 each have their own case, and any other
     * value takes the default case.
     */
    public final int kind;
    public final AlphaAnimatable dataA;
    public final Easing config;
    public final AlphaAnimatable dataB;
    public final AlphaAnimatable dataC;
    public final AlphaAnimatable dataD;

    public DepositFlowLambda(AlphaAnimatable dataA, Easing config, AlphaAnimatable dataB, AlphaAnimatable dataC, AlphaAnimatable dataD, Continuation continuation, int kind) {
        // Arity 2 matches the scope and continuation pair that invoke receives.
        super(2, continuation);
        this.kind = kind;
        this.dataA = dataA;
        this.config = config;
        this.dataB = dataB;
        this.dataC = dataC;
        this.dataD = dataD;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                DepositFlowLambda lambda = new DepositFlowLambda(this.dataA, this.config, this.dataB, this.dataC, this.dataD, continuation, 0);
                // The scope is stored on the new copy, not on this instance, so each call gets its
                // own receiver and this instance's receiver is left untouched.
                lambda.receiver = obj;
                return lambda;
            }
            case 1: {
                DepositFlowLambda lambda = new DepositFlowLambda(this.dataA, this.config, this.dataB, this.dataC, this.dataD, continuation, 1);
                lambda.receiver = obj;
                return lambda;
            }
            case 2: {
                DepositFlowLambda lambda = new DepositFlowLambda(this.dataA, this.config, this.dataB, this.dataC, this.dataD, continuation, 2);
                lambda.receiver = obj;
                return lambda;
            }
            // Any kind outside 0 to 2 becomes 3 in the copy, e.g. kind 7 yields a copy with kind
            // 3; both land on the default case in invokeSuspend, so the launched indices are the
            // same.
            default: {
                DepositFlowLambda lambda = new DepositFlowLambda(this.dataA, this.config, this.dataB, this.dataC, this.dataD, continuation, 3);
                lambda.receiver = obj;
                return lambda;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Every branch does the same thing, a new instance per call resumed with Unit, so the
        // returned value is whatever that instance's invokeSuspend returns.
        switch (this.kind) {
            case 0:
                return ((DepositFlowLambda) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((DepositFlowLambda) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((DepositFlowLambda) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((DepositFlowLambda) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AlphaAnimatable dataD = this.dataD;
        AlphaAnimatable dataC = this.dataC;
        AlphaAnimatable dataB = this.dataB;
        Easing easing = this.config;
        AlphaAnimatable dataA = this.dataA;
        switch (this.kind) {
            // Kind 0 passes indices 0 to 3, one per animatable in the order A, B, C, D.
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the coroutine was resumed with a failure; the Unit passed in by
                // invoke goes straight through.
                ResultKt.throwOnFailure(obj);
                // The value 3 marks context and start as defaulted, so the two nulls are ignored
                // and each child runs in the scope's context; the four launches run concurrently
                // and this body waits for none of them.
                BuildersKt.launch$default(coroutineScope, null, null, new AnimateToTargetCoroutine(dataA, easing, null, 0), 3);
                BuildersKt.launch$default(coroutineScope, null, null, new AnimateToTargetCoroutine(dataB, easing, null, 1), 3);
                BuildersKt.launch$default(coroutineScope, null, null, new AnimateToTargetCoroutine(dataC, easing, null, 2), 3);
                // Only the Job of the fourth launch is returned; the first three Jobs are not
                // kept.
                return BuildersKt.launch$default(coroutineScope, null, null, new AnimateToTargetCoroutine(dataD, easing, null, 3), 3);
            case 1:
                CoroutineScope coroutineScope2 = (CoroutineScope) this.receiver;
                CoroutineSingletons suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Kind 1 passes indices 10 to 13 in the same A, B, C, D order.
                BuildersKt.launch$default(coroutineScope2, null, null, new AnimateToTargetCoroutine(dataA, easing, null, 10), 3);
                BuildersKt.launch$default(coroutineScope2, null, null, new AnimateToTargetCoroutine(dataB, easing, null, 11), 3);
                BuildersKt.launch$default(coroutineScope2, null, null, new AnimateToTargetCoroutine(dataC, easing, null, 12), 3);
                return BuildersKt.launch$default(coroutineScope2, null, null, new AnimateToTargetCoroutine(dataD, easing, null, 13), 3);
            case 2:
                CoroutineScope coroutineScope3 = (CoroutineScope) this.receiver;
                CoroutineSingletons suspended3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Kind 2 passes indices 14 to 17.
                BuildersKt.launch$default(coroutineScope3, null, null, new AnimateToTargetCoroutine(dataA, easing, null, 14), 3);
                BuildersKt.launch$default(coroutineScope3, null, null, new AnimateToTargetCoroutine(dataB, easing, null, 15), 3);
                BuildersKt.launch$default(coroutineScope3, null, null, new AnimateToTargetCoroutine(dataC, easing, null, 16), 3);
                return BuildersKt.launch$default(coroutineScope3, null, null, new AnimateToTargetCoroutine(dataD, easing, null, 17), 3);
            default:
                CoroutineScope coroutineScope4 = (CoroutineScope) this.receiver;
                CoroutineSingletons suspended4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // The default case passes indices 18 to 21.
                BuildersKt.launch$default(coroutineScope4, null, null, new AnimateToTargetCoroutine(dataA, easing, null, 18), 3);
                BuildersKt.launch$default(coroutineScope4, null, null, new AnimateToTargetCoroutine(dataB, easing, null, 19), 3);
                BuildersKt.launch$default(coroutineScope4, null, null, new AnimateToTargetCoroutine(dataC, easing, null, 20), 3);
                return BuildersKt.launch$default(coroutineScope4, null, null, new AnimateToTargetCoroutine(dataD, easing, null, 21), 3);
        }
    }
}
