/*
 * Kotlin no-argument function bound to an UpdateIbanActivity: invoke calls d on the activity's
 * OnBackPressedDispatcher and returns Unit. The screen content remembers instances of it as
 * callbacks, so one object may be invoked many times.
 */
package app.callbacks2;

import kotlin.Unit;

import androidx.activity.ComponentActivity;

import fr.ixvator.ixbevel.iban.update.UpdateIbanActivity;

public final class BackPressedLambda implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final UpdateIbanActivity activity;

    public BackPressedLambda(UpdateIbanActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        ComponentActivity host = activity;
        // Variant 0 and any other value run identical steps, so the variant number does not change
        // what invoke does; the back and close callbacks are built with 0 and 1.
        switch (variant) {
            case 0:
                {
                    int stable = UpdateIbanActivity.$stable;
                    host.getOnBackPressedDispatcher().d();
                    return unit;
                }
            default:
                {
                    int stable = UpdateIbanActivity.$stable;
                    host.getOnBackPressedDispatcher().d();
                    return unit;
                }
        }
    }
}
