/*
 * Captures every argument of one of two screen-content composables so that Compose can re-run it
 * with a new Composer. The fields are typed broadly because one class serves both calls: ids 0 to
 * 2 redraw ShipmentConfirmationContent with a SnackbarController host and the shipment UI state,
 * and any other id redraws LocationContent with a ScreenState host, a String and a ListState. Each
 * constructor fixes which shapes the fields hold, and invoke casts them back by classId, so a
 * mismatch between the constructor used and classId fails with ClassCastException.
 */
package renleren.shipmentconfirmation.ui;

import app.location.compose.LocationComposablesKt;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.Function;

import app.ui.support.ScreenState;

import androidx.compose.ui.Modifier;

import app.snackbar.SnackbarController;

import fr.ixvator.features.renleren.shipmentconfirmation.models.ParcelShipmentConfirmationUiState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui.layout2.ListState;

public final class ShipmentConfirmationLambda2 implements Function2 {
    public final int classId;
    /**
     * Holds a ScreenState from the location constructor or a SnackbarController from the shipment
     * constructor; invoke casts it according to classId.
     */
    public final Object host;
    /**
     * A String for the location screen and a Function0 for the shipment screen.
     */
    public final Object content;
    public final Function1 onChange;
    public final Function1 onSelect;
    public final Function1 onToggle;
    public final Function0 onClose;
    /**
     * A Function2 for the location screen and a Function0 for the shipment screen, so it is stored
     * as Function to accept either.
     */
    public final Function onAction;
    public final Function0 onOpen;
    public final Function0 onConfirmShipment;
    /**
     * A Function1 for the location screen and a Function0 for the shipment screen.
     */
    public final Function onResult;
    public final Function0 onRetry;
    public final Modifier modifier;
    /**
     * A ListState for location content and a ParcelShipmentConfirmationUiState for shipment
     * content.
     */
    public final Object state;
    /**
     * Change flags from the original call; invoke sets bit 0 on them before updating.
     */
    public final int changed;
    /**
     * Passed unchanged to the target composable on every recomposition.
     */
    public final int defaults;

    /**
     * Location-screen constructor; classId is fixed at 3, which invoke routes to the default
     * branch and LocationContent.
     */
    public ShipmentConfirmationLambda2(ScreenState host, String content, Function1 onChange, Function1 onSelect, Function1 onToggle, Function0 onClose, Function2 onAction, Function0 onOpen, Function0 onConfirmShipment, Function1 onResult, Function0 onRetry,
            Modifier modifier, ListState state, int changed, int defaults) {
        this.classId = 3;
        this.host = host;
        this.content = content;
        this.onChange = onChange;
        this.onSelect = onSelect;
        this.onToggle = onToggle;
        this.onClose = onClose;
        this.onAction = onAction;
        this.onOpen = onOpen;
        this.onConfirmShipment = onConfirmShipment;
        this.onResult = onResult;
        this.onRetry = onRetry;
        this.modifier = modifier;
        this.state = state;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Ids 0, 1 and 2 run identical code, so they differ only in the value the shipment
        // constructor was given.
        switch (classId) {
            case 0: {
                SnackbarController host = (SnackbarController) this.host;
                Function0 content = (Function0) this.content;
                Function0 onAction = (Function0) this.onAction;
                Function0 onResult = (Function0) this.onResult;
                ParcelShipmentConfirmationUiState state = (ParcelShipmentConfirmationUiState) this.state;
                // The Integer argument is only null-checked through getClass; its value is never
                // read.
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                // For example, a stored changed value of 6 becomes 7 after OR 1 and then goes
                // through updateChangedFlags.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int defaults = this.defaults;
                // The argument order differs from the field order: onClose, onOpen and
                // onConfirmShipment come before the three Function1 callbacks, and content follows
                // onRetry.
                ShipmentConfirmationContentKt.ShipmentConfirmationContent(host, this.onClose, onOpen, onConfirmShipment, onChange, onSelect, onToggle, onRetry, content, onAction, onResult, state, modifier, composer, changed, defaults);
                break;
            }
            case 1: {
                SnackbarController host = (SnackbarController) this.host;
                Function0 content = (Function0) this.content;
                Function0 onAction = (Function0) this.onAction;
                Function0 onResult = (Function0) this.onResult;
                ParcelShipmentConfirmationUiState state = (ParcelShipmentConfirmationUiState) this.state;
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int defaults = this.defaults;
                ShipmentConfirmationContentKt.ShipmentConfirmationContent(host, this.onClose, onOpen, onConfirmShipment, onChange, onSelect, onToggle, onRetry, content, onAction, onResult, state, modifier, composer, changed, defaults);
                break;
            }
            case 2: {
                SnackbarController host = (SnackbarController) this.host;
                Function0 content = (Function0) this.content;
                Function0 onAction = (Function0) this.onAction;
                Function0 onResult = (Function0) this.onResult;
                ParcelShipmentConfirmationUiState state = (ParcelShipmentConfirmationUiState) this.state;
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int defaults = this.defaults;
                ShipmentConfirmationContentKt.ShipmentConfirmationContent(host, this.onClose, onOpen, onConfirmShipment, onChange, onSelect, onToggle, onRetry, content, onAction, onResult, state, modifier, composer, changed, defaults);
                break;
            }
            default: {
                // Reached only for ids above 2; the casts rely on the field types set by the
                // location constructor.
                ScreenState host = (ScreenState) this.host;
                String content = (String) this.content;
                Function2 onAction = (Function2) this.onAction;
                Function1 onResult = (Function1) this.onResult;
                ListState state = (ListState) this.state;
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int defaults = this.defaults;
                // Arguments follow the location constructor's order, with state after modifier,
                // whereas the shipment call passes state before modifier.
                LocationComposablesKt.LocationContent(host, content, onChange, onSelect, onToggle, this.onClose, onAction, onOpen, onConfirmShipment, onResult, onRetry, modifier, state, composer, changed, defaults);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Shipment-screen constructor; the caller must pass classId 0, 1 or 2, because any other value
     * routes invoke to the location branch and its casts.
     */
    public ShipmentConfirmationLambda2(SnackbarController host, Function0 onClose, Function0 onOpen, Function0 onConfirmShipment, Function1 onChange, Function1 onSelect, Function1 onToggle, Function0 onRetry, Function0 content,
            Function0 onAction, Function0 onResult, ParcelShipmentConfirmationUiState state, Modifier modifier, int changed, int defaults, int classId) {
        this.classId = classId;
        this.host = host;
        this.onClose = onClose;
        this.onOpen = onOpen;
        this.onConfirmShipment = onConfirmShipment;
        this.onChange = onChange;
        this.onSelect = onSelect;
        this.onToggle = onToggle;
        this.onRetry = onRetry;
        this.content = content;
        this.onAction = onAction;
        this.onResult = onResult;
        this.state = state;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }
}
