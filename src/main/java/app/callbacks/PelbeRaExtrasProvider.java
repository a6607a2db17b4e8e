/*
 * Reads launch extras from PelbeRaConfirmationActivity's current intent each time invoke runs:
 * variant 0 returns the "purchaseId" string, any other variant the "isPro" flag as a Boolean.
 */
package app.callbacks;

import fr.ixvator.features.p2pshippingincident.receptionconfirmation.PelbeRaConfirmationActivity;

import kotlin.jvm.functions.Function0;

public final class PelbeRaExtrasProvider implements Function0 {
    // Selects which intent extra this instance reads.
    public final int variant;
    public final PelbeRaConfirmationActivity activity;

    public PelbeRaExtrasProvider(PelbeRaConfirmationActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        PelbeRaConfirmationActivity pelbeRaConfirmationActivity = this.activity;
        switch (this.variant) {
            case 0:
                int i = PelbeRaConfirmationActivity.Companion;
                // Null when the intent carries no "purchaseId" extra.
                return pelbeRaConfirmationActivity.getIntent().getStringExtra("purchaseId");
            default:
                int i2 = PelbeRaConfirmationActivity.Companion;
                // Falls back to false when "isPro" is absent, and is boxed because invoke returns
                // Object.
                return Boolean.valueOf(pelbeRaConfirmationActivity.getIntent().getBooleanExtra("isPro", false));
        }
    }
}
