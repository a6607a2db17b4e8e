/*
 * Reads the current map command and sheet state on each invoke, then either launches an
 * ExpandedAction on the sheet in the stored scope or sends MapDismissEvent to onDismiss. Both
 * index branches run the same steps, so index does not change the outcome.
 */
package app.map;

import app.booking.compose.ExpandedAction;

import com.fenlelia.spark.components.bottomsheet.SheetState;
import app.chat.SheetStateHolder;
import androidx.compose.material3.SheetValue;

import app.mapsearch.AdsLoadedState;
import app.mapsearch.MapDismissEvent;
import app.mapsearch.MapSearchCommand;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ExpandSheetAction implements Function0 {
    public final int index;
    /**
     * Receives MapDismissEvent.INSTANCE whenever the launch condition fails.
     */
    public final Function1 onDismiss;
    /**
     * Called on every invoke for the current MapSearchCommand, so each decision uses the value at
     * that moment.
     */
    public final Function0 mapState;
    public final SheetStateHolder sheetState;
    public final CoroutineScope scope;

    public ExpandSheetAction(Function0 mapState, SheetStateHolder sheetStateHolder, CoroutineScope coroutineScope, Function1 onDismiss, int index) {
        this.index = index;
        this.mapState = mapState;
        this.sheetState = sheetStateHolder;
        this.scope = coroutineScope;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                MapSearchCommand mapSearchCommand = (MapSearchCommand) this.mapState.invoke();
                SheetState sheetState2 = this.sheetState.value;
                // The launch happens only when both hold: the command is AdsLoadedState and the
                // sheet's current value is Expanded. Example: AdsLoadedState with a
                // PartiallyExpanded sheet, or any other command with an Expanded sheet, both
                // dismiss.
                if (!(mapSearchCommand instanceof AdsLoadedState) || sheetState2.getCurrentValue() != SheetValue.Expanded) {
                    this.onDismiss.invoke(MapDismissEvent.INSTANCE);
                } else {
                    // launch returns at once, so invoke returns Unit without waiting for the sheet
                    // change.
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ExpandedAction(sheetState2, null, 26));
                }
                return Unit.INSTANCE;
            default:
                MapSearchCommand mapSearchCommand2 = (MapSearchCommand) this.mapState.invoke();
                SheetState sheetState3 = this.sheetState.value;
                if (!(mapSearchCommand2 instanceof AdsLoadedState) || sheetState3.getCurrentValue() != SheetValue.Expanded) {
                    this.onDismiss.invoke(MapDismissEvent.INSTANCE);
                } else {
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ExpandedAction(sheetState3, null, 26));
                }
                return Unit.INSTANCE;
        }
    }
}
