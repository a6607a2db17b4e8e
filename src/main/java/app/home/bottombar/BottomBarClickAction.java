/*
 * One suspend lambda class covers two bottom bar reactions, chosen by classId. A classId of 0
 * passes BottomBarEvent.INSTANCE to the view model's events.l; any other value passes
 * BadgesEvent.INSTANCE to its badgesState.l. Each invoke casts the first argument to B_2, makes a
 * new instance with the same branch through create, and runs invokeSuspend at once; the argument
 * itself is never stored. Neither branch suspends; each rethrows a failed input and returns Unit.
 */
package app.home.bottombar;

import Nf0.B_2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BottomBarClickAction extends SuspendLambda implements Function2 {
    // Selects which of the two merged lambda bodies runs
    public final int classId;
    public final BottomBarViewModel viewModel;

    public BottomBarClickAction(BottomBarViewModel bottomBarViewModel, Continuation continuation, int classId) {
        super(2, continuation);
        this.classId = classId;
        this.viewModel = bottomBarViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        switch (this.classId) {
            case 0:
                return new BottomBarClickAction(this.viewModel, continuation, 0);
            default:
                // Any classId other than 0 becomes 1 in the copy. For example, classId 5 yields a
                // copy with classId 1, which still takes the default branch.
                return new BottomBarClickAction(this.viewModel, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                return ((BottomBarClickAction) create((B_2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((BottomBarClickAction) create((B_2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        BottomBarViewModel bottomBarViewModel = this.viewModel;
        switch (this.classId) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                bottomBarViewModel.events.l(BottomBarEvent.INSTANCE);
                return unit;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                bottomBarViewModel.badgesState.l(app.bottombar.state.BadgesEvent.INSTANCE);
                return unit;
        }
    }
}
