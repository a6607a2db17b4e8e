/*
 * Wraps a no-argument Function0 block as a two-argument suspend lambda, with the behaviour picked
 * by an int id held in $r8$classId. Each invoke asks create for a fresh copy bound to the passed
 * continuation, then runs invokeSuspend on that copy with Unit. invokeSuspend rethrows a failed
 * resume result, runs the block once and returns without suspending. Variant 8 returns the block's
 * own result. Variant 9 expects the block to return a Function0, which it registers to run when
 * the coroutine's Job completes.
 */
package adview.dispatch;

import kotlin.ResultKt;
import billing.address.ActionCallback;
import dac7.form.ui.ActionScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

public final class BlockSuspendLambda extends SuspendLambda implements Function2 {
    /**
     * Selects the branch in create, invoke and invokeSuspend. Ids 0 to 14 keep their own branch,
     * and any other value falls to the default branch, which runs the block and returns Unit.
     */
    public final int $r8$classId;
    /**
     * Every variant runs this block exactly once per invokeSuspend, and create hands the same
     * reference to each copy it builds.
     */
    public final Function0 $block;

    /**
     * Passes arity 2 to SuspendLambda to match the two parameters of invoke; the continuation is
     * the one this instance resumes when it finishes.
     */
    public BlockSuspendLambda(Function0 block, Continuation continuation, int classId) {
        super(2, continuation);
        this.$r8$classId = classId;
        this.$block = block;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.$r8$classId) {
            case 0:
                return new BlockSuspendLambda(this.$block, continuation, 0);
            case 1:
                return new BlockSuspendLambda(this.$block, continuation, 1);
            case 2:
                return new BlockSuspendLambda(this.$block, continuation, 2);
            case 3:
                return new BlockSuspendLambda(this.$block, continuation, 3);
            case 4:
                return new BlockSuspendLambda(this.$block, continuation, 4);
            case 5:
                return new BlockSuspendLambda(this.$block, continuation, 5);
            case 6:
                return new BlockSuspendLambda(this.$block, continuation, 6);
            case 7:
                return new BlockSuspendLambda(this.$block, continuation, 7);
            case 8:
                return new BlockSuspendLambda(this.$block, continuation, 8);
            case 9:
                return new BlockSuspendLambda(this.$block, continuation, 9);
            case 10:
                return new BlockSuspendLambda(this.$block, continuation, 10);
            case 11:
                return new BlockSuspendLambda(this.$block, continuation, 11);
            case 12:
                return new BlockSuspendLambda(this.$block, continuation, 12);
            case 13:
                return new BlockSuspendLambda(this.$block, continuation, 13);
            case 14:
                return new BlockSuspendLambda(this.$block, continuation, 14);
            // Normalises unknown ids: an instance built with id 20 or -1 yields a copy with id 15,
            // and later calls on the copy take the default branches just as the original did.
            default:
                return new BlockSuspendLambda(this.$block, continuation, 15);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each branch casts the first argument before handing it to create, so an argument of the
        // wrong type throws ClassCastException even though create never reads it.
        switch (this.$r8$classId) {
            case 0:
                return ((BlockSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((BlockSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((BlockSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((BlockSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((BlockSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            // Variant 5 is the only one whose first argument must be an ActionScope rather than a
            // CoroutineScope.
            case 5:
                return ((BlockSuspendLambda) create((ActionScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((BlockSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            // Variant 7 must be invoked with Unit (or null) as its first argument rather than a
            // scope.
            case 7:
                return ((BlockSuspendLambda) create((Unit) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((BlockSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((BlockSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 10:
                return ((BlockSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 11:
                return ((BlockSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 12:
                return ((BlockSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 13:
                return ((BlockSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 14:
                return ((BlockSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((BlockSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
                // If the coroutine is resumed with a failure, the exception is thrown here before
                // the block runs, so the block never starts after a failed resume.
                ResultKt.throwOnFailure(obj);
                this.$block.invoke();
                return Unit.INSTANCE;
            case 1:
                CoroutineSingletons coroutineState2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                this.$block.invoke();
                return Unit.INSTANCE;
            case 2:
                CoroutineSingletons coroutineState3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                this.$block.invoke();
                return Unit.INSTANCE;
            case 3:
                CoroutineSingletons coroutineState4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                this.$block.invoke();
                return Unit.INSTANCE;
            case 4:
                CoroutineSingletons coroutineState5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                this.$block.invoke();
                return Unit.INSTANCE;
            case 5:
                CoroutineSingletons coroutineState6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                this.$block.invoke();
                return Unit.INSTANCE;
            case 6:
                CoroutineSingletons coroutineState7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                this.$block.invoke();
                return Unit.INSTANCE;
            case 7:
                CoroutineSingletons coroutineState8 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                this.$block.invoke();
                return Unit.INSTANCE;
            // Unlike the other variants, variant 8 returns whatever the block returns, so the
            // suspend caller receives the block's value, including null.
            case 8:
                CoroutineSingletons coroutineState9 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return this.$block.invoke();
            case 9:
                CoroutineSingletons coroutineState10 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // The block returns a callback that runs once the surrounding job completes
                Function0 callback = (Function0) this.$block.invoke();
                // getJob throws IllegalStateException when the coroutine context holds no Job, so
                // variant 9 must run inside a scope with a Job. The block runs before
                // registration, so if the block throws, nothing is registered.
                JobKt.getJob(getContext()).invokeOnCompletion(new ActionCallback(6, callback));
                return Unit.INSTANCE;
            case 10:
                CoroutineSingletons coroutineState11 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                this.$block.invoke();
                return Unit.INSTANCE;
            case 11:
                CoroutineSingletons coroutineState12 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                this.$block.invoke();
                return Unit.INSTANCE;
            case 12:
                CoroutineSingletons coroutineState13 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                this.$block.invoke();
                return Unit.INSTANCE;
            case 13:
                CoroutineSingletons coroutineState14 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                this.$block.invoke();
                return Unit.INSTANCE;
            case 14:
                CoroutineSingletons coroutineState15 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                this.$block.invoke();
                return Unit.INSTANCE;
            // Covers id 15 and any id left outside 0 to 14 at construction.
            default:
                CoroutineSingletons coroutineState16 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                this.$block.invoke();
                return Unit.INSTANCE;
        }
    }
}
