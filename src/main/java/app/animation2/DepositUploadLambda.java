/*
 * Coroutine body that launches a single AnimateToTargetCoroutine for one AlphaAnimatable and
 * Easing in the given CoroutineScope, returning its Job without waiting for it to finish. invoke
 * builds a fresh instance via create, which copies the animatable, easing and kind and keeps the
 * scope in receiver, then runs that instance's invokeSuspend.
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

public final class DepositUploadLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object receiver;
    /**
     * Kind 0 passes index 4 to the launched coroutine; any other kind passes 7.
     */
    public final int kind;
    public final AlphaAnimatable dataA;
    public final Easing config;

    public DepositUploadLambda(AlphaAnimatable dataA, Easing config, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.dataA = dataA;
        this.config = config;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                DepositUploadLambda lambda = new DepositUploadLambda(this.dataA, this.config, continuation, 0);
                lambda.receiver = obj;
                return lambda;
            }
            default: {
                // Any nonzero kind is stored as 1, e.g. kind 3 becomes 1; both reach the default
                // branch, so the index stays 7.
                DepositUploadLambda lambda = new DepositUploadLambda(this.dataA, this.config, continuation, 1);
                lambda.receiver = obj;
                return lambda;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (this.kind) {
            case 0:
                // A new instance is made for each call and resumed with Unit; the kind check does
                // not change the outcome here.
                return ((DepositUploadLambda) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((DepositUploadLambda) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Easing easing = this.config;
        AlphaAnimatable dataA = this.dataA;
        switch (this.kind) {
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows a failure carried in the resume value; with Unit it does nothing.
                ResultKt.throwOnFailure(obj);
                // The value 3 leaves context and start at their defaults, so the child runs in the
                // scope's context and the nulls are ignored.
                return BuildersKt.launch$default(coroutineScope, null, null, new AnimateToTargetCoroutine(dataA, easing, null, 4), 3);
            default:
                CoroutineScope coroutineScope2 = (CoroutineScope) this.receiver;
                CoroutineSingletons suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return BuildersKt.launch$default(coroutineScope2, null, null, new AnimateToTargetCoroutine(dataA, easing, null, 7), 3);
        }
    }
}
