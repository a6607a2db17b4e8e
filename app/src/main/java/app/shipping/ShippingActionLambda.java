/*
 * Wraps a two-argument callback as a no-argument function, with classId choosing fixed arguments
 * for it. Case 0 passes the ADDRESS form field and an empty string. Cases 1 to 3 pass a pair of
 * Booleans. Any other id passes two empty strings, and every case returns Unit.
 */
package app.shipping;

import fr.ixvator.features.proorderdetails.ui.deliverynote.models.DeliveryNoteFormField;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ShippingActionLambda implements Function0 {
    public final int classId;
    public final Function2 callback;

    @Override
    public final Object invoke() {
        // Function2.invoke takes plain Objects, so nothing checks that the id suits the callback.
        // A mismatch only shows up as a failure when the callback casts its arguments.
        switch (this.classId) {
            case 0:
                this.callback.invoke(DeliveryNoteFormField.ADDRESS, "");
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(Boolean.FALSE, Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke(Boolean.TRUE, Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                this.callback.invoke(Boolean.FALSE, Boolean.TRUE);
                return Unit.INSTANCE;
            case 4:
                this.callback.invoke("", "");
                return Unit.INSTANCE;
            case 5:
                this.callback.invoke("", "");
                return Unit.INSTANCE;
            case 6:
                this.callback.invoke("", "");
                return Unit.INSTANCE;
            default:
                this.callback.invoke("", "");
                return Unit.INSTANCE;
        }
    }

    public ShippingActionLambda(int classId, Function2 callback) {
        this.classId = classId;
        this.callback = callback;
    }
}
