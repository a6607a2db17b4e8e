package app.ui.screens4;

import app.qualerex.EditSummaryItemState;

import kotlin.Unit;

import fr.ixvator.domains.obvenex.models.navigation.NavigationEvent;
import fr.ixvator.domains.obvenex.models.navigation.StepNavigationKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Callback that converts the item's step to a navigation event and passes it to onNavigate.
 */
public final class NavigationEventCallback implements Function0 {
    public final int variant;
    public final Function1 onNavigate;
    public final EditSummaryItemState itemState;

    public NavigationEventCallback(Function1 function1, EditSummaryItemState editSummaryItemState, int i) {
        this.variant = i;
        this.onNavigate = function1;
        this.itemState = editSummaryItemState;
    }

    @Override
    public final Object invoke() {
        // Both variants currently do the same thing, so changing one does not change the other.
        switch (this.variant) {
            case 0:
                // The step is read when the callback fires, not when the callback is built.
                NavigationEvent navigationEventToNavigationEvent = StepNavigationKt.toNavigationEvent(this.itemState.getStep());
                this.onNavigate.invoke(navigationEventToNavigationEvent);
                return Unit.INSTANCE;
            default:
                NavigationEvent navigationEventToNavigationEvent2 = StepNavigationKt.toNavigationEvent(this.itemState.getStep());
                this.onNavigate.invoke(navigationEventToNavigationEvent2);
                return Unit.INSTANCE;
        }
    }
}
