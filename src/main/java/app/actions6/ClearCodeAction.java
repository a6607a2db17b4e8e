/*
 * Function1 callback bound to a view model. When invoked with a number, it writes a changed copy
 * of the current ValidateCodeState back through setState. The mode picks which field changes.
 */
package app.actions6;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import fr.ixvator.features.dallano.validatecode.ValidateCodeState;
import fr.ixvator.features.dallano.validatecode.ValidateCodeViewModel;

public final class ClearCodeAction implements Function1 {
    public final ValidateCodeViewModel data;
    public final int mode;

    public ClearCodeAction(ValidateCodeViewModel validateCodeViewModel, int mode) {
        this.mode = mode;
        this.data = validateCodeViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                ((Number) obj).longValue();
                // In Kotlin's copy$default, a set mask bit keeps the current value. Mask 15 sets
                // bits 0 to 3, so the first four fields are kept and only the fifth becomes true.
                this.data.setState(ValidateCodeState.copy$default((ValidateCodeState) this.data.stateFlow.flow.getValue(), null, null, false, null, true, 15));
                return Unit.INSTANCE;
            default:
                ((Number) obj).longValue();
                // Mask 30 sets bits 1 to 4, so fields two to five are kept and only the first
                // field, the event, becomes ClearCode.
                this.data.setState(ValidateCodeState.copy$default((ValidateCodeState) this.data.stateFlow.flow.getValue(), ValidateCodeState.Event.ClearCode.INSTANCE, null, false, null, false, 30));
                return Unit.INSTANCE;
        }
    }
}
