/*
 * Suspend lambda that takes a Boolean and turns it into the account tab's badge count on the
 * bottom bar view model. invoke builds a fresh copy through create, which unboxes the flag into
 * enabled, and then runs invokeSuspend at once. The body never suspends, rethrows any failure
 * carried in its input and returns Unit.
 */
package app.home.bottombar;

import kotlin.ResultKt;
import fr.ixvator.features.home.bottomnavigation.models.BottomBarItem;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class AccountTabSelectedAction extends SuspendLambda implements Function2 {
    public boolean enabled;
    public final BottomBarViewModel viewModel;

    public AccountTabSelectedAction(BottomBarViewModel bottomBarViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = bottomBarViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        AccountTabSelectedAction accountTabSelectedAction = new AccountTabSelectedAction(this.viewModel, continuation);
        // Each call gets its own instance, so the flag read in invokeSuspend belongs to that call
        // only.
        accountTabSelectedAction.enabled = ((Boolean) obj).booleanValue();
        return accountTabSelectedAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Boolean) obj).booleanValue();
        return ((AccountTabSelectedAction) create((Boolean) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean enabled = this.enabled;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Account badge shows 1 when the flag is set, 0 otherwise
        BottomBarViewModel.updateBadgeCount(this.viewModel, BottomBarItem.ACCOUNT.INSTANCE, enabled ? 1 : 0);
        return Unit.INSTANCE;
    }
}
