/*
 * Suspend lambda that takes a Success outcome and sets the messaging tab's badge to the number it
 * holds. invoke casts the argument to Success, create stores it in payload on a fresh instance,
 * and invokeSuspend runs right away without suspending and returns Unit.
 */
package app.home.bottombar;

import app.outcome.Outcome.Success;
import kotlin.ResultKt;
import fr.ixvator.features.home.bottomnavigation.models.BottomBarItem;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class MessagingTabSelectedAction extends SuspendLambda implements Function2 {
    public Object payload;
    public final BottomBarViewModel viewModel;

    public MessagingTabSelectedAction(BottomBarViewModel bottomBarViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = bottomBarViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        MessagingTabSelectedAction messagingTabSelectedAction = new MessagingTabSelectedAction(this.viewModel, continuation);
        messagingTabSelectedAction.payload = obj;
        return messagingTabSelectedAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // An argument that is not a Success fails this cast before any work is done.
        return ((MessagingTabSelectedAction) create((Success) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Success success = (Success) this.payload;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // success.value must be a Number. For example, a Success holding 4 gives the messaging
        // badge 4, while a null payload or a non-numeric value throws here.
        BottomBarViewModel.updateBadgeCount(this.viewModel, BottomBarItem.MESSAGING.INSTANCE, ((Number) success.value).intValue());
        return Unit.INSTANCE;
    }
}
