/*
 * A Kotlin suspend lambda that, when run, starts one coroutine in its owner's lifecycle scope and
 * then returns at once. The variant is fixed at construction and picks which coroutine class is
 * launched. Every branch hands that class the same owner, back-stack entry and callback.
 * IbanUpdateContent.observeCodeResult remembers variant 0 and launches it as a composition effect.
 * The job it starts therefore belongs to the owner's lifecycle scope, not to that effect
 * coroutine.
 */
package features.lbc;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.Unit;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import biometric.LifecycleResumedCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.phonenumber.bottomsheet.LifecycleResumedEffect;

import app.coroutine4.CoroutineState;

import navigation.BackStackEntry;

import app.dorvovel.LifecycleResumeCollector;

import accountphonenumber.ResumedLifecycleJob;

import kotlin.ResultKt;
public final class LifecycleLaunchCoroutine extends SuspendLambda implements Function2 {
    /**
     * Callback passed unchanged to whichever coroutine is launched; this class never calls it
     * itself.
     */
    public final Function1 block;
    public final LifecycleOwner owner;
    public final BackStackEntry tracker;
    /**
     * Values 0 to 3 pick a branch; any other value becomes 4 in copies made by create and takes
     * the default branch.
     */
    public final int variant;

    public LifecycleLaunchCoroutine(LifecycleOwner lifecycleOwner, BackStackEntry backStackEntry, Function1 block, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.block = block;
        this.owner = lifecycleOwner;
        this.tracker = backStackEntry;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Unlike CodeResultCoroutine, create stores nothing from its first argument; the copy only
        // repeats the owner, entry, callback and variant.
        switch (this.variant) {
            case 0:
                return new LifecycleLaunchCoroutine(this.owner, this.tracker, this.block, continuation, 0);
            case 1:
                return new LifecycleLaunchCoroutine(this.owner, this.tracker, this.block, continuation, 1);
            case 2:
                return new LifecycleLaunchCoroutine(this.owner, this.tracker, this.block, continuation, 2);
            case 3:
                return new LifecycleLaunchCoroutine(this.owner, this.tracker, this.block, continuation, 3);
            default:
                return new LifecycleLaunchCoroutine(this.owner, this.tracker, this.block, continuation, 4);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // The first argument must be a CoroutineScope or the cast fails. After the cast it
                // is ignored, and the body runs at once with Unit.
                return ((LifecycleLaunchCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((LifecycleLaunchCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((LifecycleLaunchCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((LifecycleLaunchCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((LifecycleLaunchCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /** Launches the matching coroutine in the owner's lifecycle scope. */
    @Override
    public final Object invokeSuspend(Object obj) {
        Function1 function1;
        Object obj2 = CoroutineState.COROUTINE_SUSPENDED;
        // Rethrows only for a failed Result; invoke passes Unit, so this does not throw on that
        // path.
        ResultKt.throwOnFailure(obj);
        switch (this.variant) {
            case 0:
                function1 = this.block;
                // launch is called on the lifecycle scope itself, so the new job is a child of
                // that scope, not of this coroutine, and is cancelled with that scope.
                // EmptyCoroutineContext adds nothing to the context, and DEFAULT start schedules
                // the job right away.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResumedLifecycleCodeLauncher(this.owner, this.tracker, function1, null));
                break;
            case 1:
                LifecycleOwner lifecycleOwner = this.owner;
                BackStackEntry backStackEntry = this.tracker;
                function1 = this.block;
                // Variants 1 to 4 differ from variant 0 only in the coroutine class they
                // construct.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LifecycleResumedCollector(lifecycleOwner, backStackEntry, function1, null));
                break;
            case 2:
                LifecycleOwner lifecycleOwner2 = this.owner;
                BackStackEntry backStackEntry2 = this.tracker;
                function1 = this.block;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LifecycleResumedEffect(lifecycleOwner2, backStackEntry2, function1, null));
                break;
            case 3:
                LifecycleOwner lifecycleOwner3 = this.owner;
                BackStackEntry backStackEntry3 = this.tracker;
                function1 = this.block;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LifecycleResumeCollector(lifecycleOwner3, backStackEntry3, function1, null));
                break;
            default:
                LifecycleOwner lifecycleOwner4 = this.owner;
                BackStackEntry backStackEntry4 = this.tracker;
                function1 = this.block;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner4), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResumedLifecycleJob(lifecycleOwner4, backStackEntry4, function1, null));
                break;
        }
        // Returns without waiting for the launched job, so this coroutine completes as soon as the
        // launch is issued.
        return Unit.INSTANCE;
    }
}
