/*
 * Coroutine body that turns the captured confirmation state into a
 * NavigateToSenderInformationFormEvent holding its transaction id and reference, then passes that
 * event to the effect callback. invoke hands the scope and continuation to create, which builds a
 * new instance with the same callback and data, and runs invokeSuspend with Unit straight away.
 * The body never suspends and returns Unit.
 */
package app.oblarex.effects;

import app.coroutine4.CoroutineState;
import kotlinx.coroutines.CoroutineScope;
import app.p2p.screen.NavigateToSenderInformationFormEvent;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import fr.ixvator.features.p2pavailabilityconfirmation.part.OblaRexPartUiState;
import fr.ixvator.features.p2pavailabilityconfirmation.part.ConfirmationState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NavigateToSenderFormLambda extends SuspendLambda implements Function2 {

    public final Function1 onEffect;

    public final OblaRexPartUiState.OblaRexData data;

    /**
     * The constructor argument named onClose is stored as onEffect.
     */
    public NavigateToSenderFormLambda(Function1 onClose, OblaRexPartUiState.OblaRexData data, Continuation continuation) {
        super(2, continuation);
        this.onEffect = onClose;
        this.data = data;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new NavigateToSenderFormLambda(onEffect, data, completion);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((NavigateToSenderFormLambda) create((CoroutineScope) p0, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineState it = CoroutineState.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        ConfirmationState senderInfo = data.confirmationState;
        // Precondition: the confirmation state must be NavigateToSenderForm, otherwise this cast
        // throws ClassCastException and no event is sent.
        ConfirmationState.NavigateToSenderForm state = (ConfirmationState.NavigateToSenderForm) senderInfo;
        // Both event fields come from that state, in the order transaction id then reference.
        NavigateToSenderInformationFormEvent event = new NavigateToSenderInformationFormEvent(state.transactionId, state.reference);
        onEffect.invoke(event);
        return Unit.INSTANCE;
    }
}
