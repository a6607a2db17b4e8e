/*
 * Coroutine body that builds a NavigateToPrepareParcelEvent from the transaction id of the
 * captured confirmation state and passes that event to the effect callback. invoke uses create to
 * build a new instance with the same callback and data, then runs invokeSuspend with Unit. The
 * body returns Unit without suspending.
 */
package app.oblarex.effects;

import app.coroutine4.CoroutineState;
import kotlinx.coroutines.CoroutineScope;
import app.p2p.screen.NavigateToPrepareParcelEvent;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import fr.ixvator.features.p2pavailabilityconfirmation.part.OblaRexPartUiState;
import fr.ixvator.features.p2pavailabilityconfirmation.part.ConfirmationState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PrepareParcelLambda extends SuspendLambda implements Function2 {

    public final Function1 onEffect;

    public final OblaRexPartUiState.OblaRexData data;

    /**
     * The onClose argument is kept as onEffect, which create feeds back in.
     */
    public PrepareParcelLambda(Function1 onClose, OblaRexPartUiState.OblaRexData data, Continuation continuation) {
        super(2, continuation);
        this.onEffect = onClose;
        this.data = data;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PrepareParcelLambda(onEffect, data, completion);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((PrepareParcelLambda) create((CoroutineScope) p0, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineState it = CoroutineState.COROUTINE_SUSPENDED;
        // Rethrows a failed result before the state is read.
        ResultKt.throwOnFailure($result);
        // Precondition: confirmationState must be NavigateToPrepareParcel, or the cast throws
        // ClassCastException and no event is sent.
        NavigateToPrepareParcelEvent event = new NavigateToPrepareParcelEvent(((ConfirmationState.NavigateToPrepareParcel) data.confirmationState).transactionId);
        onEffect.invoke(event);
        return Unit.INSTANCE;
    }
}
