/*
 * Coroutine body that, once resumed, sends a confirm-address action to the callback, but only when
 * the captured autocomplete address has its confirmation flag set. create() builds a fresh
 * instance bound to a new continuation, and invoke() chains create with invokeSuspend, so each
 * launch runs on its own copy. The body never suspends and always finishes with Unit.
 */
package cyrenex.ui;

import actions.ConfirmAddressAction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import fr.ixvator.features.cyrenex.model.Form;
import app.coroutine4.CoroutineState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
public final class AddressAutoCompleteSuspendLambda extends SuspendLambda implements functions.Function2 {
    public final Form.AutoCompleteAddress address;
    public final functions.Function1 callback;

    public AddressAutoCompleteSuspendLambda(Form.AutoCompleteAddress address, functions.Function1 callback, coroutines.Continuation continuation) {
        super(2, continuation);
        this.address = address;
        this.callback = callback;
    }

    @Override
    public final coroutines.Continuation create(Object obj, coroutines.Continuation continuation) {
        return new AddressAutoCompleteSuspendLambda(this.address, this.callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AddressAutoCompleteSuspendLambda) create((CoroutineScope) obj, (coroutines.Continuation) obj2)).invokeSuspend(stdlib.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        // Rethrows the failure if the coroutine was resumed with one, so the callback is skipped
        // in that case.
        ResultKt.throwOnFailure(obj);
        // When the flag is false nothing is sent and the body simply returns Unit.
        if (this.address.confirmValidation) {
            this.callback.invoke(ConfirmAddressAction.INSTANCE);
        }
        return stdlib.Unit.INSTANCE;
    }
}
