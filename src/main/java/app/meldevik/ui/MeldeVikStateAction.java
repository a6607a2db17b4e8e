/*
 * Callback that casts the captured state to MeldeVikState.Success and passes its calendar model to
 * action, returning Unit. Both caseIndex branches do this same work. A state of another subtype
 * fails with ClassCastException, and a null state throws NullPointerException on reading calendar.
 */
package app.meldevik.ui;

import kotlin.Unit;

import fr.ixvator.features.gardalio.entities.MeldeVikUIModel;
import fr.ixvator.features.gardalio.states.MeldeVikState;

public final class MeldeVikStateAction implements kotlin.jvm.functions.Function0 {
    public final int caseIndex;

    public final kotlin.jvm.functions.Function1 action;
    public final MeldeVikState state;

    public MeldeVikStateAction(kotlin.jvm.functions.Function1 action, MeldeVikState state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.action = action;
        this.state = state;
    }

    @Override
    public Object invoke() {
        switch (this.caseIndex) {
            case 0:
                MeldeVikState.Success success = (MeldeVikState.Success) this.state;
                MeldeVikUIModel model = success.calendar;
                this.action.invoke(model);
                break;
            default:
                MeldeVikState.Success status = (MeldeVikState.Success) this.state;
                MeldeVikUIModel model2 = status.calendar;
                this.action.invoke(model2);
                break;
        }
        return Unit.INSTANCE;
    }
}
