/*
 * Reads a boolean launch flag from an activity's intent on each call. Index 0 reads
 * "is_from_transaction_details" and any other index reads "is_face_to_face". A missing extra gives
 * false.
 */
package app.p2p.screen;

import fr.ixvator.features.p2pavailabilityconfirmation.OblaRexActivity;

import kotlin.jvm.functions.Function0;

public final class IntentFlagProvider implements Function0 {
    public final int index;
    public final OblaRexActivity activity;

    public IntentFlagProvider(OblaRexActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override 
    public final Object invoke() {
        OblaRexActivity oblaRexActivity = this.activity;
        switch (this.index) {
            case 0:
                int i2 = OblaRexActivity.DEFAULT_CODE;
                // The result is boxed as a Boolean because invoke returns Object.
                return Boolean.valueOf(oblaRexActivity.getIntent().getBooleanExtra("is_from_transaction_details", false));
            default:
                int i3 = OblaRexActivity.DEFAULT_CODE;
                return Boolean.valueOf(oblaRexActivity.getIntent().getBooleanExtra("is_face_to_face", false));
        }
    }
}
