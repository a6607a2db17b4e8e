/*
 * Coroutine body that keeps Compose state in step, in one of two modes chosen by kind. Mode 0
 * reads an AccessToken from sourceState and hands the Boolean held in visibleState to the token's
 * coordinates object. Mode 1 reads a contact marker from sourceState and writes true into
 * visibleState for ContactCompleted and false for ContactNotCompleted. create copies both states
 * into a fresh instance with the same kind, and invoke builds one and runs invokeSuspend at once.
 * Neither mode contains a suspending call, so each run finishes within that single call.
 */
package app.camera.ui;

import access.AccessToken;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.coroutine4.CoroutineState;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.camera.core.impl.x_2;

import app.marker5.ContactCompleted;
import app.marker5.ContactNotCompleted;
import app.marker5.MarkerBase;

import kotlin.ResultKt;
import fr.ixvator.features.pickupdropoffpointdetailsmap.activities.personalinformation.PersonalInformationActivity;

import kotlin.jvm.functions.Function2;

import kotlin.NoWhenBranchMatchedException;

public final class VisibilityStateUpdater extends SuspendLambda implements Function2 {
    public final MutableState sourceState;
    public final MutableState visibleState;

    /**
     * 0 pushes visibility out to the token's coordinates, and any other value derives visibility
     * from the contact marker.
     */
    public final int kind;

    public VisibilityStateUpdater(MutableState sourceState, MutableState visibleState, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.sourceState = sourceState;
        this.visibleState = visibleState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                MutableState composeState = this.visibleState;
                // Each launch gets a new instance that shares the same two state objects but takes
                // the new continuation.
                return new VisibilityStateUpdater(this.sourceState, composeState, continuation, 0);
            default:
                MutableState composeState1 = this.visibleState;
                return new VisibilityStateUpdater(this.sourceState, composeState1, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                // The body never suspends, so the value from invokeSuspend is not needed and Unit
                // is returned directly.
                VisibilityStateUpdater visibilityStateUpdater = (VisibilityStateUpdater) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                visibilityStateUpdater.invokeSuspend(unit);
                return unit;
            default:
                VisibilityStateUpdater visibilityStateUpdater1 = (VisibilityStateUpdater) create(coroutineScope, continuation);
                Unit unit1 = Unit.INSTANCE;
                visibilityStateUpdater1.invokeSuspend(unit1);
                return unit1;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean isContactCompleted;
        int i = this.kind;
        MutableState visibleState = this.visibleState;
        State sourceState = this.sourceState;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
                // If the coroutine resumed with a failure, it is rethrown before any state is
                // read.
                ResultKt.throwOnFailure(obj);
                AccessToken extensionContext = (AccessToken) sourceState.getValue();
                // With no token yet, there is nothing to update.
                if (extensionContext == null) {
                    return unit;
                }
                x_2 itemCoordinates = extensionContext.getCoordinates();
                if (itemCoordinates != null) {
                    // The visibility value is passed as it is held, including null.
                    itemCoordinates.c((Boolean) visibleState.getValue());
                    return unit;
                }
                return unit;
            default:
                CoroutineState coroutineState1 = CoroutineState.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                int i2 = PersonalInformationActivity.stable;
                MarkerBase _markerState = (MarkerBase) sourceState.getValue();
                // A null marker leaves visibleState unchanged.
                if (_markerState == null) {
                    return unit;
                }
                if (_markerState instanceof ContactCompleted) {
                    isContactCompleted = true;
                } else {
                    if (!(_markerState instanceof ContactNotCompleted)) {
                        // Only the two contact markers are mapped, so any other MarkerBase subtype
                        // throws.
                        throw new NoWhenBranchMatchedException();
                    }
                    isContactCompleted = false;
                }
                visibleState.setValue(Boolean.valueOf(isContactCompleted));
                return unit;
        }
    }
}
