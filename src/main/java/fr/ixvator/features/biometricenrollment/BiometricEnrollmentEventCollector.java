/*
 * Suspending block that reacts to the one-shot event held in a Compose MutableState of
 * BiometricEnrollmentState. Error events call showMessage, and registration outcomes pass a method
 * id to onResult. Every handled event is then cleared back to None through the view model. create
 * rebuilds the block with the same captured values for each run, and invoke starts it with Unit.
 */
package fr.ixvator.features.biometricenrollment;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.coroutine4.CoroutineState;

import result.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.NoWhenBranchMatchedException;

public final class BiometricEnrollmentEventCollector extends SuspendLambda implements Function2 {
    public final Function1 showMessage;
    public final Function1 onResult;
    public final BiometricEnrollmentViewModel viewModel;
    public final MutableState state;

    public BiometricEnrollmentEventCollector(Function1 showMessage, Function1 onResult, BiometricEnrollmentViewModel viewModel, MutableState state, Continuation continuation) {
        super(2, continuation);
        this.showMessage = showMessage;
        this.onResult = onResult;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new BiometricEnrollmentEventCollector(this.showMessage, this.onResult, this.viewModel, this.state, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // A fresh instance is created for each run from the same captured values; whatever
        // invokeSuspend returns is dropped, and Unit is returned.
        BiometricEnrollmentEventCollector collector = (BiometricEnrollmentEventCollector) this.create((CoroutineScope) object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        BiometricEnrollmentState.Event event = ((BiometricEnrollmentState) this.state.getValue()).event;
        boolean isNone = event instanceof BiometricEnrollmentState.Event.None;
        Unit unit = Unit.INSTANCE;
        // None needs no handling, and returning here also skips setState, so an already cleared
        // state is not written again.
        if (isNone) {
            return unit;
        }
        boolean isNetworkError = event instanceof BiometricEnrollmentState.Event.NetworkError;
        Function1 showMessage = this.showMessage;
        // Network and technical errors each pass their own fixed constant with showMessage and
        // never reach onResult.
        if (isNetworkError) {
            androidx.fragment.app.p_2.o(2132084369, showMessage);
        } else if (event instanceof BiometricEnrollmentState.Event.TechnicalError) {
            androidx.fragment.app.p_2.o(2132084371, showMessage);
        } else {
            boolean isRegistered = event instanceof BiometricEnrollmentState.Event.BiometricRegistered;
            Function1 onResult = this.onResult;
            if (isRegistered) {
                onResult.invoke(((BiometricEnrollmentState.Event.BiometricRegistered) event).methodId);
            } else {
                // Only the four event kinds are accepted; any other subtype throws
                // NoWhenBranchMatchedException before the reset, leaving the event in place.
                if (!(event instanceof BiometricEnrollmentState.Event.BiometricRegistrationIgnored)) {
                    throw new NoWhenBranchMatchedException();
                }
                onResult.invoke(((BiometricEnrollmentState.Event.BiometricRegistrationIgnored) event).methodId);
            }
        }
        // The event has been handled, so it is reset to None.
        BiometricEnrollmentViewModel viewModel = this.viewModel;
        // The reset copies the view model's current flow value rather than the value read from
        // this.state, so it keeps any fields changed since then and replaces only the event.
        viewModel.setState(BiometricEnrollmentState.copy$default((BiometricEnrollmentState) viewModel.stateHolder.flow.getValue(), 0, BiometricEnrollmentState.Event.None.INSTANCE, 1));
        return unit;
    }
}
