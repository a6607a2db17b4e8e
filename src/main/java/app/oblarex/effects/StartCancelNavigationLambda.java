/*
 * Coroutine body that reads the offer and conversation ids from the captured cancellation state,
 * wraps them in a NavigateToF2FCancelEvent and passes that event to the effect callback. invoke
 * hands the scope and continuation to create, which builds a fresh instance sharing the callback
 * and data, then runs invokeSuspend with Unit. The body returns Unit without suspending, so one
 * call sends at most one event.
 */
package app.oblarex.effects;

import app.coroutine4.CoroutineState;
import kotlinx.coroutines.CoroutineScope;
import app.p2p.screen.NavigateToF2FCancelEvent;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import fr.ixvator.features.p2pavailabilityconfirmation.part.OblaRexPartUiState;
import fr.ixvator.features.p2pavailabilityconfirmation.part.CancellationState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StartCancelNavigationLambda extends SuspendLambda implements Function2 {

    public final Function1 onEffect;

    public final OblaRexPartUiState.OblaRexData data;

    /**
     * The constructor argument named onClose is stored as onEffect and reused by create.
     */
    public StartCancelNavigationLambda(Function1 onClose, OblaRexPartUiState.OblaRexData data, Continuation continuation) {
        super(2, continuation);
        this.onEffect = onClose;
        this.data = data;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new StartCancelNavigationLambda(onEffect, data, completion);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((StartCancelNavigationLambda) create((CoroutineScope) p0, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineState it = CoroutineState.COROUTINE_SUSPENDED;
        // A failure in the incoming result is rethrown before the state is touched.
        ResultKt.throwOnFailure($result);
        CancellationState cancellationState = data.cancellationState;
        // Uses the cancellation state, not the confirmation state; the cast throws
        // ClassCastException unless it is StartCancelF2FOblaRexNavigation.
        CancellationState.StartCancelF2FOblaRexNavigation cancel = (CancellationState.StartCancelF2FOblaRexNavigation) cancellationState;
        // The event takes offerId first and conversationId second.
        NavigateToF2FCancelEvent event = new NavigateToF2FCancelEvent(cancel.offerId, cancel.conversationId);
        onEffect.invoke(event);
        return Unit.INSTANCE;
    }
}
