/*
 * No-argument callback that reads or updates one captured MutableState and reports to a captured
 * Function1, with the variant number choosing one of twenty branches. The state must hold the type
 * its variant expects, a Boolean, a String or a TextFieldValue, or the cast throws
 * ClassCastException. Several variants share the same behaviour, and groups differ in whether the
 * state is written before or after the callback runs.
 */
package app.ui.screens4;

import androidx.compose.runtime.MutableState;

import app.dynamicform2.FormAction;
import app.dynamicform2.SearchRepository;

import app.profile5.ProfileSignIn;
import app.profile5.ProfileSignOut;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import textinput.TextFieldValue;

import ui.events2.Search;

public final class ShippingUiActionCallback implements Function0 {
    public final int variant;
    public final Function1 callback;
    public final MutableState state;

    public ShippingUiActionCallback(Function1 callback, MutableState state, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Variants 0 and 1 pass the current Boolean unchanged; booleanValue throws
                // NullPointerException when the state holds null.
                Boolean bool = (Boolean) this.state.getValue();
                bool.booleanValue();
                this.callback.invoke(bool);
                return Unit.INSTANCE;
            case 1:
                Boolean bool2 = (Boolean) this.state.getValue();
                bool2.booleanValue();
                this.callback.invoke(bool2);
                return Unit.INSTANCE;
            case 2:
                // Variants 2, 9 and 17 pass the String as it is, while variants 3 and 4 wrap it in
                // a Search.
                this.callback.invoke((String) this.state.getValue());
                return Unit.INSTANCE;
            case 3:
                this.callback.invoke(new Search((String) this.state.getValue()));
                return Unit.INSTANCE;
            case 4:
                this.callback.invoke(new Search((String) this.state.getValue()));
                return Unit.INSTANCE;
            case 5:
                MutableState mutableState = this.state;
                // Variants 5 and 10 flip the flag first, so the callback gets the new value. For
                // example, a state of true becomes false, and false is what gets reported.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                Boolean bool3 = (Boolean) mutableState.getValue();
                bool3.booleanValue();
                this.callback.invoke(bool3);
                return Unit.INSTANCE;
            case 6:
                // Variants 6 and 7 report sign-out or sign-in before setting the flag to false or
                // true, so the callback runs while the state still holds its old value.
                this.callback.invoke(ProfileSignOut.INSTANCE);
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 7:
                this.callback.invoke(ProfileSignIn.INSTANCE);
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 8:
                // Variants 8 and 18 pass only the text of the field value's annotatedString.
                this.callback.invoke(((TextFieldValue) this.state.getValue()).annotatedString.text);
                return Unit.INSTANCE;
            case 9:
                this.callback.invoke((String) this.state.getValue());
                return Unit.INSTANCE;
            case 10:
                MutableState mutableState2 = this.state;
                mutableState2.setValue(Boolean.valueOf(!((Boolean) mutableState2.getValue()).booleanValue()));
                Boolean bool4 = (Boolean) mutableState2.getValue();
                bool4.booleanValue();
                this.callback.invoke(bool4);
                return Unit.INSTANCE;
            case 11:
                // Variants 11 to 16 clear the flag before reporting: SearchRepository for 11, 15
                // and 16, and FormAction for 12, 13 and 14.
                this.state.setValue(Boolean.FALSE);
                this.callback.invoke(SearchRepository.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                this.state.setValue(Boolean.FALSE);
                this.callback.invoke(FormAction.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                this.state.setValue(Boolean.FALSE);
                this.callback.invoke(FormAction.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                this.state.setValue(Boolean.FALSE);
                this.callback.invoke(FormAction.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                this.state.setValue(Boolean.FALSE);
                this.callback.invoke(SearchRepository.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                this.state.setValue(Boolean.FALSE);
                this.callback.invoke(SearchRepository.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                this.callback.invoke((String) this.state.getValue());
                return Unit.INSTANCE;
            case 18:
                this.callback.invoke(((TextFieldValue) this.state.getValue()).annotatedString.text);
                return Unit.INSTANCE;
            default:
                // Any other variant, negative ones included, stores an empty String and reports
                // it, so the state is expected to hold a String here.
                this.state.setValue("");
                this.callback.invoke("");
                return Unit.INSTANCE;
        }
    }
}
