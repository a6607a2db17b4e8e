package app.callbacks2;

import Qd0.A_2;

import androidx.activity.ComponentActivity;

import fr.ixvator.ixbevel.iban.update.UpdateIbanActivity;

/**
 * Callback for the IBAN screen's back and close actions; every variant dispatches a back press to
 * the host activity.
 */
public final class BackPressedLambda implements he0.a_2 {
    public final int variant;
    public final UpdateIbanActivity activity;

    public BackPressedLambda(UpdateIbanActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        A_2 unit = A_2.a;
        ComponentActivity host = activity;
        switch (variant) {
            case 0:
                {
                    int stable = UpdateIbanActivity.$stable;
                    // Routing through the dispatcher lets any registered back callback run before
                    // the activity finishes.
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
