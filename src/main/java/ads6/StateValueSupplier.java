/*
 * Supplier that returns the result of passing the model's totalAdNotifications to f_2.g; every
 * kind value makes that same call.
 */
package ads6;

import app.calls.history.WellaDorObraRexUi;

import kotlin.jvm.functions.Function0;

public final class StateValueSupplier implements Function0 {
    public final int kind;
    public final WellaDorObraRexUi model;

    public StateValueSupplier(WellaDorObraRexUi model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The field is read on each invoke, not captured when the supplier is built.
                return androidx.compose.runtime.f_2.g(this.model.totalAdNotifications);
            default:
                return androidx.compose.runtime.f_2.g(this.model.totalAdNotifications);
        }
    }
}
