/*
 * Coroutine body that builds a NavigateToRelaisColisXLConfirmedEvent and hands it to the effect
 * callback. The event combines the transaction id from the confirmation state with carrierId and
 * itemCoordinates read straight from the captured data. invoke creates a new instance through
 * create, keeping the same callback and data, and runs it immediately with Unit. The body returns
 * Unit and never suspends.
 */
package app.oblarex.effects;

import app.coroutine4.CoroutineState;
import kotlinx.coroutines.CoroutineScope;
import app.p2p.screen.NavigateToRelaisColisXLConfirmedEvent;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import fr.ixvator.features.p2pavailabilityconfirmation.part.OblaRexPartUiState;
import fr.ixvator.features.p2pavailabilityconfirmation.part.ConfirmationState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RelaisColisConfirmedLambda extends SuspendLambda implements Function2 {

    public final Function1 onEffect;

    public final OblaRexPartUiState.OblaRexData data;

    /**
     * The argument named onClose is stored as onEffect.
     */
    public RelaisColisConfirmedLambda(Function1 onClose, OblaRexPartUiState.OblaRexData data, Continuation continuation) {
        super(2, continuation);
        this.onEffect = onClose;
        this.data = data;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RelaisColisConfirmedLambda(onEffect, data, completion);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((RelaisColisConfirmedLambda) create((CoroutineScope) p0, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineState it = CoroutineState.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        ConfirmationState result = data.confirmationState;
        // Precondition: confirmationState must be NavigateToRelaisColisXLAvailabilityConfirmed,
        // otherwise this cast throws ClassCastException.
        ConfirmationState.NavigateToRelaisColisXLAvailabilityConfirmed state = (ConfirmationState.NavigateToRelaisColisXLAvailabilityConfirmed) result;
        // Only the transaction id comes from the state; the carrier and the coordinates come from
        // data itself.
        NavigateToRelaisColisXLConfirmedEvent event = new NavigateToRelaisColisXLConfirmedEvent(state.transactionId, data.carrierId, data.itemCoordinates);
        onEffect.invoke(event);
        return Unit.INSTANCE;
    }
}
