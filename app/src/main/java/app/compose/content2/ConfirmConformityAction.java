/*
 * Coroutine body that checks a purchase's conformity validation and calls a confirmation callback.
 * invoke builds a fresh instance bound to the given continuation and runs its body straight away,
 * with no suspension point inside.
 */
package app.compose.content2;

import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import fr.ixvator.features.lanmetra.conformityvalidation.ConformityValidationUiState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.coroutine4.CoroutineState;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

// Runs the confirmation callback once when the purchase info reports a validated conformity.
public final class ConfirmConformityAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ConformityValidationUiState.PurchaseInfo purchaseInfo;
    public final Function0 onConfirm;

    /**
     * Arity 2 tells the base class that this lambda takes the scope plus the continuation.
     */
    public ConfirmConformityAction(ConformityValidationUiState.PurchaseInfo purchaseInfo, Function0 onConfirm, Continuation continuation) {
        super(2, continuation);
        this.purchaseInfo = purchaseInfo;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConfirmConformityAction(this.purchaseInfo, this.onConfirm, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call copies the captured purchase info and callback into a new instance, so one
        // launched coroutine never shares label state with another.
        ConfirmConformityAction confirmConformityAction = (ConfirmConformityAction) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        confirmConformityAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failed Result, before any check runs.
        ResultKt.throwOnFailure(obj);
        if (this.purchaseInfo.getConformityValidation().isValidated()) {
            this.onConfirm.invoke();
        }
        return Unit.INSTANCE;
    }
}
