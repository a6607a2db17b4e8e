/*
 * No-argument action that turns one field of a RepresentativeFormState into a change event and
 * passes that event to a callback. The variant picks the field: 0 is first name, 1 is email, 2 is
 * address, 3 is phone number, and any other value is last name.
 */
package app.kyc.representative;

import fr.ixvator.kyc.presentation.RepresentativeFormState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.coroutines12.AddressChange;
import app.coroutines12.EmailChange;
import app.coroutines12.FirstNameChange;
import app.coroutines12.LastNameChange;
import obsalin.PhoneChange;

import kotlin.Unit;

public final class RepresentativeFormAction implements Function0 {
    public final int variant;
    public final RepresentativeFormState state;
    public final Function1 callback;

    public RepresentativeFormAction(Function1 callback, RepresentativeFormState state, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public Object invoke() {
        // Sends the change event that matches the field this action was created for.
        switch (this.variant) {
            case 0:
                // Each branch reads the field's value when invoke runs, not when the action is
                // built, and wraps it in the matching event type.
                this.callback.invoke(new FirstNameChange(this.state.firstName.value));
                break;
            case 1:
                this.callback.invoke(new EmailChange(this.state.email.value));
                break;
            case 2:
                this.callback.invoke(new AddressChange(this.state.address.value));
                break;
            case 3:
                this.callback.invoke(new PhoneChange(this.state.phoneNumber.value));
                break;
            default:
                // Example: a variant of 4 or -1 falls through to this branch and sends a
                // LastNameChange.
                this.callback.invoke(new LastNameChange(this.state.lastName.value));
                break;
        }
        return Unit.INSTANCE;
    }
}
