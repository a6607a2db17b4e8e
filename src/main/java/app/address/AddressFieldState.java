/*
 * Holds one address field's observable state. At construction the validator is run on the field
 * and the initial value, and the field, value and result are wrapped in a MutableStateFlow.
 * lazyState and state refer to that same flow, and getLabel reads the current value string from
 * it.
 */
package app.address;

import app.flow3.FlowKt;
import flow.MutableStateFlow;
import app.ui.compose7.SwitchLambda;
import app.compose.lambdas.SwitchingComposableLambda;

public final class AddressFieldState {

    public final AddressField field;

    public final MutableStateFlow lazyState;

    public final SwitchingComposableLambda validator;
    public final SwitchLambda scope;

    public final MutableStateFlow state;

    public AddressFieldState(String value, AddressField field, SwitchingComposableLambda validator, SwitchLambda scope) {
        this.field = field;
        this.validator = validator;
        this.scope = scope;
        // The validator receives the field first and then the value. Its result is unboxed, so a
        // null return throws NullPointerException.
        boolean isValid = (Boolean) validator.invoke(field, value);
        this.lazyState = FlowKt.mutableStateFlow(new BillingAddressFieldState(field, value, isValid));
        this.state = lazyState;
    }

    public final String getLabel() {
        return ((BillingAddressFieldState) state.getValue()).value;
    }
}
