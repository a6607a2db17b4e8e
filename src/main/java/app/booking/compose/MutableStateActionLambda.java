/*
 * Bridges one MutableState to one Function1 callback. When invoked, it reads the state's current
 * value and passes it to the callback, in a form chosen by mode. Because the read happens at call
 * time, the callback sees the latest value, not the one present at construction. Most modes only
 * cast the value. Others convert it first, through Preconditions.asCollection,
 * SafeParcelReader.parsePrice, a SavePrivateNote wrapper, or a field taken from a ListingUiModel
 * or DalbeViaState. Modes 0 and 24 also write the state. A state holding another type than the
 * mode expects fails with ClassCastException.
 */
package app.booking.compose;

import app.accounttype.AccountMode;

import app.ads.grid.ListingUiModel;

import androidx.compose.runtime.MutableState;

import app.config5.SafeParcelReader;

import addetail.state.SavePrivateNote;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import fr.ixvator.features.dalbevia.models.DalbeViaShippingType;

import fr.ixvator.features.dalbevia.models.DalbeViaState;

import fr.ixvator.features.renleren.shipmentconfirmation.models.ParcelShipmentConfirmationUiState;

import util.checks.Preconditions;

import kotlin.Unit;

import java.util.List;

public final class MutableStateActionLambda implements Function0 {
    public final int mode;
    /**
     * Receives the converted value. The state is read before this is called, and in modes 0 and 24
     * it is written first.
     */
    public final Function1 callback;
    /**
     * Shared with the composable that created this lambda, so writes here are visible to it as
     * well.
     */
    public final MutableState stateHolder;

    public MutableStateActionLambda(final Function1 $callback, final MutableState $this_with, final int mode) {
        this.mode = mode;
        this.callback = $callback;
        this.stateHolder = $this_with;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Clears the state before notifying, so the state and the callback agree. The
                // callback gets the literal "" rather than a re-read of the state.
                this.stateHolder.setValue("");
                this.callback.invoke("");
                break;
            case 1:
                MutableState selectionState = this.stateHolder;
                Function1 function1 = this.callback;
                Object value = selectionState.getValue();
                // The stored List is handed over through Preconditions.asCollection rather than as
                // it is.
                function1.invoke(Preconditions.asCollection((List) value));
                break;
            case 2:
                MutableState shippingTypeState = this.stateHolder;
                Function1 function12 = this.callback;
                Object value2 = shippingTypeState.getValue();
                function12.invoke((DalbeViaShippingType) value2);
                break;
            case 3:
                MutableState textState = this.stateHolder;
                Function1 function13 = this.callback;
                Object value3 = textState.getValue();
                function13.invoke((String) value3);
                break;
            case 4:
                MutableState uiState = this.stateHolder;
                Function1 function14 = this.callback;
                Object value4 = uiState.getValue();
                function14.invoke((ParcelShipmentConfirmationUiState) value4);
                break;
            case 5:
                MutableState uiState2 = this.stateHolder;
                Function1 function15 = this.callback;
                Object value5 = uiState2.getValue();
                function15.invoke((ParcelShipmentConfirmationUiState) value5);
                break;
            case 6:
                MutableState noteState = this.stateHolder;
                Function1 function16 = this.callback;
                Object value6 = noteState.getValue();
                // The note text is wrapped in a SavePrivateNote before it is reported.
                function16.invoke(new SavePrivateNote((String) value6));
                break;
            case 7:
                // Passes the value without a cast, so whatever type the state holds reaches the
                // callback.
                this.callback.invoke(this.stateHolder.getValue());
                break;
            case 8:
                MutableState textState2 = this.stateHolder;
                Function1 function17 = this.callback;
                Object value7 = textState2.getValue();
                function17.invoke((String) value7);
                break;
            case 9:
                // Reaches through the state's adSummary at call time, so a shipping type changed
                // since construction is still reported.
                this.callback.invoke(((DalbeViaState) this.stateHolder.getValue()).adSummary.shippingType);
                break;
            case 10:
                MutableState state = this.stateHolder;
                Function1 function18 = this.callback;
                Object value8 = state.getValue();
                // The callback gets the result of SafeParcelReader.parsePrice applied to the
                // current text, not the text itself.
                function18.invoke(SafeParcelReader.parsePrice((String) value8));
                break;
            case 11:
                this.callback.invoke(this.stateHolder.getValue());
                break;
            case 12:
                // Modes 12 through 23 all behave the same way, each reporting the id of the
                // current ListingUiModel.
                this.callback.invoke(((ListingUiModel) this.stateHolder.getValue()).id);
                break;
            case 13:
                this.callback.invoke(((ListingUiModel) this.stateHolder.getValue()).id);
                break;
            case 14:
                this.callback.invoke(((ListingUiModel) this.stateHolder.getValue()).id);
                break;
            case 15:
                this.callback.invoke(((ListingUiModel) this.stateHolder.getValue()).id);
                break;
            case 16:
                this.callback.invoke(((ListingUiModel) this.stateHolder.getValue()).id);
                break;
            case 17:
                this.callback.invoke(((ListingUiModel) this.stateHolder.getValue()).id);
                break;
            case 18:
                this.callback.invoke(((ListingUiModel) this.stateHolder.getValue()).id);
                break;
            case 19:
                this.callback.invoke(((ListingUiModel) this.stateHolder.getValue()).id);
                break;
            case 20:
                this.callback.invoke(((ListingUiModel) this.stateHolder.getValue()).id);
                break;
            case 21:
                this.callback.invoke(((ListingUiModel) this.stateHolder.getValue()).id);
                break;
            case 22:
                this.callback.invoke(((ListingUiModel) this.stateHolder.getValue()).id);
                break;
            case 23:
                this.callback.invoke(((ListingUiModel) this.stateHolder.getValue()).id);
                break;
            case 24:
                // Toggles the flag, then reports the new value.
                MutableState toggleState = this.stateHolder;
                // A null value would throw when unboxed here, before the callback runs.
                toggleState.setValue(!((Boolean) toggleState.getValue()).booleanValue());
                Function1 it = this.callback;
                MutableState state2 = this.stateHolder;
                // The state is re-read after the write, so the callback gets the new value: a
                // false flag becomes true, and true is reported.
                Boolean bool = (Boolean) state2.getValue();
                bool.booleanValue();
                it.invoke(bool);
                break;
            case 25:
                MutableState textState3 = this.stateHolder;
                Function1 function19 = this.callback;
                Object value9 = textState3.getValue();
                function19.invoke((String) value9);
                break;
            case 26:
                MutableState textState4 = this.stateHolder;
                Function1 function110 = this.callback;
                Object value10 = textState4.getValue();
                function110.invoke((String) value10);
                break;
            case 27:
                MutableState listState = this.stateHolder;
                Function1 function111 = this.callback;
                Object value11 = listState.getValue();
                function111.invoke((List) value11);
                break;
            case 28:
                MutableState textState5 = this.stateHolder;
                Function1 function112 = this.callback;
                Object value12 = textState5.getValue();
                function112.invoke((String) value12);
                break;
            // Any mode not listed above, such as 29 or higher, or a negative one, lands here and
            // casts the value to AccountMode.
            default:
                MutableState accountModeState = this.stateHolder;
                Function1 function113 = this.callback;
                Object value13 = accountModeState.getValue();
                function113.invoke((AccountMode) value13);
                break;
        }
        return Unit.INSTANCE;
    }
}
