/*
 * Coroutine body that starts two animations in parallel: from a CoroutineScope it launches one
 * AnimateToTargetCoroutine for each of two AlphaAnimatables with a shared Easing, then returns
 * without waiting. invoke makes a new instance through create, which copies the captured values
 * and the kind and stores the scope in receiver, then runs invokeSuspend on that copy.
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

public final class DepositPublishLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object receiver;
    /**
     * Kind 0 selects indices 5 and 6 for the launched coroutines; any other kind selects 8 and 9.
     */
    public final int kind;
    public final AlphaAnimatable dataA;
    public final Easing config;
    public final AlphaAnimatable dataB;

    public DepositPublishLambda(AlphaAnimatable dataA, Easing config, AlphaAnimatable dataB, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.dataA = dataA;
        this.config = config;
        this.dataB = dataB;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                DepositPublishLambda lambda = new DepositPublishLambda(this.dataA, this.config, this.dataB, continuation, 0);
                // The scope goes on the new copy, leaving this instance's receiver untouched.
                lambda.receiver = obj;
                return lambda;
            }
            default: {
                // Any nonzero kind becomes 1 in the copy, e.g. kind 4 yields kind 1; both take the
                // default branch, so the launched indices stay 8 and 9.
                DepositPublishLambda lambda = new DepositPublishLambda(this.dataA, this.config, this.dataB, continuation, 1);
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
                // Each call gets a fresh instance resumed with Unit, whatever the kind.
                return ((DepositPublishLambda) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((DepositPublishLambda) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AlphaAnimatable dataB = this.dataB;
        Easing easing = this.config;
        AlphaAnimatable dataA = this.dataA;
        switch (this.kind) {
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows a failure carried in the resume value; the Unit from invoke passes
                // through.
                ResultKt.throwOnFailure(obj);
                // The value 3 leaves context and start at their defaults, so the nulls are
                // ignored; dataA's coroutine is launched before dataB's, but neither is awaited.
                BuildersKt.launch$default(coroutineScope, null, null, new AnimateToTargetCoroutine(dataA, easing, null, 5), 3);
                return BuildersKt.launch$default(coroutineScope, null, null, new AnimateToTargetCoroutine(dataB, easing, null, 6), 3);
            default:
                CoroutineScope coroutineScope2 = (CoroutineScope) this.receiver;
                CoroutineSingletons suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                BuildersKt.launch$default(coroutineScope2, null, null, new AnimateToTargetCoroutine(dataA, easing, null, 8), 3);
                // Returns the second launch's Job; the first Job is not kept.
                return BuildersKt.launch$default(coroutineScope2, null, null, new AnimateToTargetCoroutine(dataB, easing, null, 9), 3);
        }
    }
}
