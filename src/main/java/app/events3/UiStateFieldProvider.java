/*
 * Reads one field of a UiState, chosen by an integer kind fixed at construction, and passes that
 * field's value to a one-argument callback each time the object is invoked.
 */
package app.events3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import fr.ixvator.kyc.presentation.UiState;

public final class UiStateFieldProvider implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final UiState state;

    public UiStateFieldProvider(Function1 callback, UiState state, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 5 select country, lastName, firstName, birthDate, birthPlace and address, in
        // that order. Any other value, such as 6, 7 or -1, falls to the default and sends
        // cityZipCode; for example, kind 3 sends state.birthDate.value.
        switch (this.kind) {
            case 0:
                // The value is read when invoke runs, not when the object is built.
                this.callback.invoke(this.state.country.value);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(this.state.lastName.value);
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke(this.state.firstName.value);
                return Unit.INSTANCE;
            case 3:
                this.callback.invoke(this.state.birthDate.value);
                return Unit.INSTANCE;
            case 4:
                this.callback.invoke(this.state.birthPlace.value);
                return Unit.INSTANCE;
            case 5:
                this.callback.invoke(this.state.address.value);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.state.cityZipCode.value);
                return Unit.INSTANCE;
        }
    }
}
