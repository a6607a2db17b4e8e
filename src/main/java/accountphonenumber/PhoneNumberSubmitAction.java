/*
 * Zero-argument callback that submits the captured phone number through the activity, passing the
 * navigation controller and the current Boolean held in the MutableState, then returns Unit. Both
 * values of kind lead to the same call, so kind does not change behavior.
 */
package accountphonenumber;

import navigation.NavController;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import fr.ixvator.features.accountphonenumber.AccountPhoneNumberActivity;

public final class PhoneNumberSubmitAction implements Function0 {

    public final AccountPhoneNumberActivity activity;
    public final String phoneNumber;
    public final NavController request;
    public final MutableState state;
    public final int kind;

    public PhoneNumberSubmitAction(AccountPhoneNumberActivity activity, String phoneNumber, NavController request, MutableState state, int kind) {

        this.kind = kind;
        this.activity = activity;
        this.phoneNumber = phoneNumber;
        this.request = request;
        this.state = state;
    }

    @Override
    public final Object invoke() {

        int kind = this.kind;
        Unit unit = Unit.INSTANCE;

        AccountPhoneNumberActivity activity;
        String phoneNumber;
        NavController request;
        MutableState state;
        int i;

        // Any kind other than 0 falls to default, which repeats the case 0 steps.
        switch (kind) {

            case 0:
                i = AccountPhoneNumberActivity.stability;

                activity = this.activity;
                phoneNumber = this.phoneNumber;
                request = this.request;
                state = this.state;

                // The flag is read from state at invoke time, so changes made after construction
                // are seen; a non-Boolean value would fail the cast with ClassCastException.
                activity.submitPhoneNumber(request, phoneNumber, (Boolean) state.getValue());

                return unit;

            default:
                i = AccountPhoneNumberActivity.stability;

                activity = this.activity;
                phoneNumber = this.phoneNumber;
                request = this.request;
                state = this.state;

                activity.submitPhoneNumber(request, phoneNumber, (Boolean) state.getValue());

                return unit;

        }
    }
}
