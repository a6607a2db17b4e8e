/*
 * No-argument callback that turns the captured item's step into a navigation event with
 * StepNavigationKt.toNavigationEvent, hands it to onNavigate and returns Unit. The variant field
 * picks a switch branch, but both branches make the same call, so every variant behaves alike.
 */
package app.ui.screens4;

import app.qualerex.EditSummaryItemState;

import kotlin.Unit;

import fr.ixvator.domains.obvenex.models.navigation.StepNavigationKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NavigationEventCallback implements Function0 {
    public final int variant;
    public final Function1 onNavigate;
    /**
     * getStep is called on each invoke, so the step used is the one the item returns at call time,
     * not at construction.
     */
    public final EditSummaryItemState itemState;

    public NavigationEventCallback(Function1 onNavigate, EditSummaryItemState itemState, int variant) {
        this.variant = variant;
        this.onNavigate = onNavigate;
        this.itemState = itemState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.onNavigate.invoke(StepNavigationKt.toNavigationEvent(this.itemState.getStep()));
                return Unit.INSTANCE;
            default:
                this.onNavigate.invoke(StepNavigationKt.toNavigationEvent(this.itemState.getStep()));
                return Unit.INSTANCE;
        }
    }
}
