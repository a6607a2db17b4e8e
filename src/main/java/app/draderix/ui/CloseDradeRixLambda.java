/*
 * Coroutine body that calls the onClose callback when the captured UI state has
 * isCloseLitigationSuccess set, and otherwise just returns Unit. invoke passes the scope and
 * continuation to create, which builds a new instance with the same state and callback, and then
 * runs that instance at once. The body never suspends, so one call finishes all the work.
 */
package app.draderix.ui;

import app.coroutine4.CoroutineState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import fr.ixvator.features.p2ppurchaseincident.closedisputeafterreception.DradeRixCloseDisputeAfterReceptionViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CloseDradeRixLambda extends SuspendLambda implements Function2 {

    public final DradeRixCloseDisputeAfterReceptionViewModel.DradeRixCloseDisputeAfterReceptionUiState state;
    public final Function0 onClose;

    public CloseDradeRixLambda(DradeRixCloseDisputeAfterReceptionViewModel.DradeRixCloseDisputeAfterReceptionUiState state, Function0 onClose, Continuation continuation) {
        // Arity 2 matches the scope and continuation pair that invoke receives.
        super(2, continuation);
        this.state = state;
        this.onClose = onClose;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CloseDradeRixLambda(state, onClose, completion);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((CloseDradeRixLambda) create((CoroutineScope) p0, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineState it = CoroutineState.COROUTINE_SUSPENDED;
        // Rethrows a failure carried in the incoming result before the state is checked.
        ResultKt.throwOnFailure($result);
        // Reads the state snapshot captured at construction, not any later state.
        if (state.isCloseLitigationSuccess) {
            onClose.invoke();
        }
        return Unit.INSTANCE;
    }
}
