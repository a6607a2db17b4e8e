/*
 * Holds the arguments of one of three screen composables and replays the call through the
 * two-argument composer callback. Each constructor stores its arguments in shared, loosely typed
 * fields and fixes classId. Id 0 is for DeliveryNoteComposablesKt.DeliveryNoteScreen, 1 for
 * SituationComposablesKt.TenantsSection and 2 for MeldeVikScreenKt2.MeldeVikScreen. invoke casts
 * the fields back to the chosen target's types and forwards them with the received composer and
 * updated flags.
 */
package app.shipping;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.core.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.welletra.BookingEvent;
import app.meldevik.ui.MeldeVikScreenKt2;
import app.snackbar.SnackbarHostState;
import fr.ixvator.features.gardalio.states.MeldeVikState;
import fr.ixvator.features.proorderdetails.ui.deliverynote.DeliveryNoteComposablesKt;
import fr.ixvator.features.proorderdetails.ui.deliverynote.DeliveryNoteViewModel;
import fr.ixvator.features.dralatra.ui.create.situation.SituationComposablesKt;
import fr.ixvator.features.dralatra.ui.create.situation.TenantProfileSituationState;

public final class DeliveryNoteContentLambda implements Function2 {
    public final int classId;
    /**
     * These fields are typed Object or Function because each constructor stores a different kind
     * of value in them. For example, state is a String for id 0, a TenantProfileSituationState for
     * id 1 and a SnackbarHostState for id 2.
     */
    public final Object state;
    public final Object secondState;
    public final Object thirdState;
    public final Function action;
    public final Function secondAction;
    /**
     * onValue is the only callback field with a fixed Function1 type, because all three targets
     * take a Function1 in that place.
     */
    public final Function1 onValue;
    public final Object fourthState;
    public final Function thirdAction;
    public final Function callback;
    public final Function secondCallback;
    public final Modifier modifier;
    /**
     * Every branch of invoke forwards updateChangedFlags(changed | 1), so with changed 4 the
     * target receives updateChangedFlags(5).
     */
    public final int changed;

    /**
     * This constructor sets classId 2, which invoke handles in its default branch as
     * MeldeVikScreen.
     */
    public DeliveryNoteContentLambda(SnackbarHostState state, MeldeVikState secondState, BookingEvent thirdState,
            Function0 action, Function0 secondAction, Function1 onValue, Function1 fourthState, Function0 thirdAction,
            Function0 callback, Function1 secondCallback, Modifier modifier, int changed) {
        this.classId = 2;
        this.state = state;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.action = action;
        this.secondAction = secondAction;
        this.onValue = onValue;
        this.fourthState = fourthState;
        this.thirdAction = thirdAction;
        this.callback = callback;
        this.secondCallback = secondCallback;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // classId is final and set only by the three constructors, and each branch casts the
        // fields back to the exact types its constructor accepted. The casts therefore hold for
        // any lambda built through these constructors.
        switch (this.classId) {
            // The call passes arguments in the same order as the id 0 constructor's parameters:
            // the four state values, the two Function2 callbacks, onValue, then the three
            // Function0 actions.
            case 0: {
                String state = (String) this.state;
                CarrierType secondState = (CarrierType) this.secondState;
                DeliveryNoteViewModel.FormState thirdState = (DeliveryNoteViewModel.FormState) this.thirdState;
                DeliveryNoteViewModel.DropOffState fourthState = (DeliveryNoteViewModel.DropOffState) this.fourthState;
                Function2 callback = (Function2) this.callback;
                Function2 secondCallback = (Function2) this.secondCallback;
                Function0 action = (Function0) this.action;
                Function0 secondAction = (Function0) this.secondAction;
                Function0 thirdAction = (Function0) this.thirdAction;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The caller's changedArg is unboxed and then dropped; only the stored changed
                // value shapes the flags.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                DeliveryNoteComposablesKt.DeliveryNoteScreen(state, secondState, thirdState, fourthState, callback, secondCallback, this.onValue, action, secondAction, thirdAction, this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            // For id 1, callback, secondCallback, secondState, thirdState, fourthState and action
            // all hold Function2 values, and secondAction and thirdAction hold Function3 values.
            // Only state holds a plain state object.
            case 1: {
                TenantProfileSituationState state = (TenantProfileSituationState) this.state;
                Function2 callback = (Function2) this.callback;
                Function2 secondCallback = (Function2) this.secondCallback;
                Function2 secondState = (Function2) this.secondState;
                Function2 thirdState = (Function2) this.thirdState;
                Function2 fourthState = (Function2) this.fourthState;
                Function2 action = (Function2) this.action;
                Function3 secondAction = (Function3) this.secondAction;
                Function3 thirdAction = (Function3) this.thirdAction;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // TenantsSection takes state, then the two callbacks, then the Function2 slots in
                // secondState, thirdState, fourthState and action, then onValue before the two
                // Function3 slots.
                SituationComposablesKt.TenantsSection(state, callback, secondCallback, secondState, thirdState, fourthState, action, this.onValue, secondAction, thirdAction, this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            // The constructors set only 0, 1 or 2, so this branch runs for id 2 alone. Here
            // fourthState holds a Function1 callback rather than a state value.
            default: {
                SnackbarHostState state = (SnackbarHostState) this.state;
                MeldeVikState secondState = (MeldeVikState) this.secondState;
                BookingEvent thirdState = (BookingEvent) this.thirdState;
                Function0 action = (Function0) this.action;
                Function0 secondAction = (Function0) this.secondAction;
                Function1 fourthState = (Function1) this.fourthState;
                Function0 thirdAction = (Function0) this.thirdAction;
                Function0 callback = (Function0) this.callback;
                Function1 secondCallback = (Function1) this.secondCallback;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // In MeldeVikScreen, onValue sits between secondAction and fourthState, which
                // matches the parameter order of the classId 2 constructor.
                MeldeVikScreenKt2.MeldeVikScreen(state, secondState, thirdState, action, secondAction, this.onValue, fourthState, thirdAction, callback, secondCallback, this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Sets classId 1, which invoke routes to TenantsSection. The parameter order matches that
     * call, so each argument keeps its position from constructor to target.
     */
    public DeliveryNoteContentLambda(TenantProfileSituationState state, Function2 callback, Function2 secondCallback,
            Function2 secondState, Function2 thirdState, Function2 fourthState, Function2 action, Function1 onValue,
            Function3 secondAction, Function3 thirdAction, Modifier modifier, int changed) {
        this.classId = 1;
        this.state = state;
        this.callback = callback;
        this.secondCallback = secondCallback;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.action = action;
        this.onValue = onValue;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * Sets classId 0, which invoke routes to DeliveryNoteScreen. The String, CarrierType,
     * FormState and DropOffState arguments fill state, secondState, thirdState and fourthState in
     * that order.
     */
    public DeliveryNoteContentLambda(String state, CarrierType secondState, DeliveryNoteViewModel.FormState thirdState,
            DeliveryNoteViewModel.DropOffState fourthState, Function2 callback, Function2 secondCallback,
            Function1 onValue, Function0 action, Function0 secondAction, Function0 thirdAction, Modifier modifier,
            int changed) {
        this.classId = 0;
        this.state = state;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.callback = callback;
        this.secondCallback = secondCallback;
        this.onValue = onValue;
        this.action = action;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.modifier = modifier;
        this.changed = changed;
    }
}
