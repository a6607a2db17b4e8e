/*
 * Coroutine body that stores the Loading notification-center state in the view model's saved state
 * handle. create makes a fresh copy bound to a new continuation, and invoke runs that copy at
 * once. The input must be a FlowCollector but is otherwise ignored, and the body returns Unit
 * without suspending.
 */
package fr.ixvator.features.notificationcenter;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import app.coroutine4.CoroutineState;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.jvm.functions.Function2;

import app.ui2.ComposeUtils;

public final class NotificationCenterLoadingLambda extends SuspendLambda implements Function2 {
    public final NotificationCenterViewModel this$0;

    public NotificationCenterLoadingLambda(NotificationCenterViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.this$0 = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new NotificationCenterLoadingLambda(this.this$0, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Casting to FlowCollector means any other argument type throws ClassCastException before
        // the body runs.
        return ((NotificationCenterLoadingLambda) create((FlowCollector) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        ComposeUtils.throwIfFailure($result);
        // Uses the same key string as NotificationCenterDisabledLambda, so whichever lambda runs
        // later replaces the other's state.
        this.this$0.savedStateHandle.save(NotificationCenterViewModel.NotificationCenterState.Loading.INSTANCE, "NOTIFICATION_CENTER_STATE_KEY");
        return Unit.INSTANCE;
    }
}
