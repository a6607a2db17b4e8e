/*
 * Coroutine body that stores the Disabled notification-center state in the view model's saved
 * state handle. create makes a fresh copy bound to a new continuation, and invoke runs that copy
 * at once. The input value must be a MarkerInterface but is otherwise ignored, and the body never
 * suspends.
 */
package fr.ixvator.features.notificationcenter;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import app.coroutine4.CoroutineState;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.input.contract.MarkerInterface;

import app.ui2.ComposeUtils;

public final class NotificationCenterDisabledLambda extends SuspendLambda implements Function2 {
    public final NotificationCenterViewModel this$0;

    public NotificationCenterDisabledLambda(NotificationCenterViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.this$0 = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new NotificationCenterDisabledLambda(this.this$0, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Casting to MarkerInterface means any other argument type throws ClassCastException
        // before the body runs.
        return ((NotificationCenterDisabledLambda) create((MarkerInterface) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        ComposeUtils.throwIfFailure($result);
        // Uses the same key string as NotificationCenterLoadingLambda, so both write to one
        // saved-state entry.
        this.this$0.savedStateHandle.save(NotificationCenterViewModel.NotificationCenterState.Disabled.INSTANCE, "NOTIFICATION_CENTER_STATE_KEY");
        return Unit.INSTANCE;
    }
}
