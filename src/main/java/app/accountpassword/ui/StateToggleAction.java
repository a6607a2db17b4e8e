/*
 * Builds no-argument actions that each update one MutableState in a fixed way chosen by kind. The
 * action can set the state to true, false or null, flip a Boolean, or hand the state to a helper.
 * Because writes go through MutableState.setValue, Compose readers of that state observe each
 * change. Most kinds return Unit.INSTANCE. Kind 6 instead reads the current String and returns a
 * new value built from it, without writing.
 */
package app.accountpassword.ui;

import androidx.compose.runtime.MutableState;

import M1.B_2;

import kotlin.Unit;

import app.ui.compose15.AccordionSections;

import com.google.android.gms.internal.measurement.I1_2;

import fr.ixvator.features.adview.verticals.common.profile.AdViewProfileFragment;
import fr.ixvator.features.zalrevik.ui.ZalreVikScreenKt;

import kotlin.jvm.functions.Function0;

import oe0.x_2;

public final class StateToggleAction implements Function0 {
    /**
     * Values 0 to 28 have cases; anything else falls to the default branch, which flips a Boolean.
     */
    public final int kind;
    /**
     * The stored value's type must match the kind: Boolean for the flipping kinds, String for kind
     * 6, and a type that accepts null for kinds 1 and 9.
     */
    public final MutableState state;

    public StateToggleAction(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                MutableState mutableState = this.state;
                x_2[] properties = AdViewProfileFragment.delegatedProperties;
                // Clears the state to null, the same write as kind 9.
                mutableState.setValue(null);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 5:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 6:
                // Collapsed selection placed at the end of the current text
                MutableState mutableState2 = this.state;
                // The cast throws ClassCastException if the state holds anything but a String. For
                // a value of "abc", length is 3 and both arguments passed to I1_2.c are 3.
                int length = ((String) mutableState2.getValue()).length();
                // The only branch that returns a B_2 instead of Unit.INSTANCE.
                return new B_2(4, (String) this.state.getValue(), I1_2.c(length, length));
            case 7:
                // Negates the result of AccordionSections.isExpanded for this same state rather
                // than reading the value directly.
                this.state.setValue(Boolean.valueOf(!AccordionSections.isExpanded(this.state)));
                return Unit.INSTANCE;
            case 8:
                // Flips the stored Boolean, so TRUE becomes FALSE and FALSE becomes TRUE; a null
                // value throws NullPointerException when unboxed.
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 9:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 10:
                // Delegates the write to ZalreVikScreenKt.updateState with true instead of setting
                // the value here.
                ZalreVikScreenKt.updateState(this.state, true);
                return Unit.INSTANCE;
            case 11:
                // Same flip as kind 8; kind 19 and the default branch repeat it.
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 12:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 13:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 14:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 15:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 16:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 17:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 18:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 19:
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 20:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 21:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 22:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 23:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 24:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 25:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 26:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 27:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 28:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return Unit.INSTANCE;
        }
    }
}
