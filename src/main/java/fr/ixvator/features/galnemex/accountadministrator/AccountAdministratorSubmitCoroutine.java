/*
 * Runs as a coroutine body that reads the email, last name and first name from MutableState
 * holders at the moment it runs. It wraps each value in its typed AccountAdministratorFormData
 * field, sets the civility to CivilityOption.Female and hands the result to onSubmit. The invoke
 * method builds a fresh instance through create with the same callback and states, then runs the
 * body directly with Unit. There is no suspension point, so the body finishes in one pass.
 */
package fr.ixvator.features.galnemex.accountadministrator;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import app.coroutine4.CoroutineState;
import meltarex.creation.CivilityOption;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.ui2.ComposeUtils;

/**
 * Coroutine that builds {@link AccountAdministratorFormData} from the current field states and
 * passes it to {@code onSubmit}.
 */
public final class AccountAdministratorSubmitCoroutine extends SuspendLambda implements Function2 {

    /**
     * Receives the built form data, once per run of the body.
     */
    public final Function1 onSubmit;
    /**
     * The state is read with getValue only when the body runs, so any edit made before that moment
     * is included.
     */
    public final MutableState emailState;
    public final MutableState lastNameState;
    public final MutableState firstNameState;

    public AccountAdministratorSubmitCoroutine(
            Function1 onSubmit,
            MutableState emailState,
            MutableState lastNameState,
            MutableState firstNameState,
            Continuation continuation
    ) {
        // Arity 2 matches the scope and continuation that invoke receives.
        super(2, continuation);
        this.onSubmit = onSubmit;
        this.emailState = emailState;
        this.lastNameState = lastNameState;
        this.firstNameState = firstNameState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The obj argument is not used. Each new instance shares the same four captured
        // references.
        return new AccountAdministratorSubmitCoroutine(
                onSubmit,
                emailState,
                lastNameState,
                firstNameState,
                continuation
        );
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope is cast to CoroutineScope, so an argument of any other type throws
        // ClassCastException before the body runs.
        return ((AccountAdministratorSubmitCoroutine) create(
                (CoroutineScope) scope,
                (Continuation) continuation
        )).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        final Object $suspendResult = CoroutineState.COROUTINE_SUSPENDED;

        // This check runs before any state is read. Each state value is then cast to String, so a
        // state holding another type throws ClassCastException and onSubmit is not called.
        ComposeUtils.throwIfFailure($result);

        // Build the typed form data from current UI state
        final AccountAdministratorFormData formData = new AccountAdministratorFormData(
                new AccountAdministratorFormData.Email((String) emailState.getValue()),
                new AccountAdministratorFormData.LastName((String) lastNameState.getValue()),
                new AccountAdministratorFormData.FirstName((String) firstNameState.getValue()),
                CivilityOption.Female
        );

        // Invoke the onSubmit callback
        onSubmit.invoke(formData);

        // Returned after onSubmit finishes. Whatever the callback returns is discarded.
        return Unit.INSTANCE;
    }
}
