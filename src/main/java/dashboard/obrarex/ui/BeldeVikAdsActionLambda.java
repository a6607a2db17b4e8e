/*
 * Click handler for the ads screen: each instance captures the screen state and an onAction
 * callback and, when invoked, builds one event from state.tabUi, passes it to onAction and returns
 * Unit. classId picks the event: 0 to 3 send bump-up, pause, unpause and delete events for the tab
 * status, 4 sends MultiSelection, 5 sends Filters built from the multi-selection setting, and any
 * other value sends Filters with the tab's current filter state. The two-argument constructor
 * fixes classId at 4.
 */
package dashboard.obrarex.ui;

import kotlin.Unit;
import adoptions.status.BeldeVikAdsScreenState;
import adoptions.status.BeldeVikAdsTabUi;
import adoptions.status.SelectionMode;
import fr.ixvator.features.dashboardproads.BeldeVikAdsStatusType;
import fr.ixvator.features.dashboardproads.ui.base.model.BeldeVikAdsStatus;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import ui.events2.Filters;
import ui.events2.MultiBumpUp;
import ui.events2.MultiDelete;
import ui.events2.MultiPause;
import ui.events2.MultiSelection;
import ui.events2.MultiUnpause;

public final class BeldeVikAdsActionLambda implements Function0 {
    // Selects which action this lambda sends.
    public final int classId;
    /**
     * Receives each built event; its return value is discarded.
     */
    public final Function1 onAction;
    public final BeldeVikAdsScreenState state;

    public BeldeVikAdsActionLambda(int classId, Function1 onAction, BeldeVikAdsScreenState state) {
        this.classId = classId;
        this.onAction = onAction;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0: {
                MultiBumpUp multiBumpUp = new MultiBumpUp(this.state.tabUi.status);
                this.onAction.invoke(multiBumpUp);
                return Unit.INSTANCE;
            }
            case 1: {
                // Pause and unpause always carry MULTIPLE_SELECTION, whatever selectionMode the
                // tab currently has.
                MultiPause multiPause = new MultiPause(this.state.tabUi.status, SelectionMode.MULTIPLE_SELECTION);
                this.onAction.invoke(multiPause);
                return Unit.INSTANCE;
            }
            case 2: {
                MultiUnpause multiUnpause = new MultiUnpause(this.state.tabUi.status, SelectionMode.MULTIPLE_SELECTION);
                this.onAction.invoke(multiUnpause);
                return Unit.INSTANCE;
            }
            case 3: {
                MultiDelete multiDelete = new MultiDelete(this.state.tabUi.status);
                this.onAction.invoke(multiDelete);
                return Unit.INSTANCE;
            }
            case 4: {
                BeldeVikAdsTabUi tabUi = this.state.tabUi;
                BeldeVikAdsStatus status = tabUi.status;
                // Only this branch checks status for null: with no status nothing is sent and the
                // click does nothing.
                if (status == null) {
                    return Unit.INSTANCE;
                }
                MultiSelection multiSelection = new MultiSelection(status, tabUi.selectionMode);
                this.onAction.invoke(multiSelection);
                return Unit.INSTANCE;
            }
            case 5: {
                Boolean multiSelectionEnabled = this.state.tabUi.filters.multiSelectionEnabled;
                // A null multiSelectionEnabled counts as false, so null yields Filters(false,
                // None).
                boolean enabled = multiSelectionEnabled == null ? false : multiSelectionEnabled.booleanValue();
                Filters filters = new Filters(enabled, BeldeVikAdsStatusType.None.INSTANCE);
                this.onAction.invoke(filters);
                return Unit.INSTANCE;
            }
            // Any classId above 5 or below 0 sends Filters with false and the tab's current filter
            // state.
            default: {
                Filters filters = new Filters(false, this.state.tabUi.filters.state);
                this.onAction.invoke(filters);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fixed to classId 4, so an instance built here sends MultiSelection or, when the status is
     * null, nothing.
     */
    public BeldeVikAdsActionLambda(Function1 onAction, BeldeVikAdsScreenState state) {
        this.classId = 4;
        this.state = state;
        this.onAction = onAction;
    }
}
