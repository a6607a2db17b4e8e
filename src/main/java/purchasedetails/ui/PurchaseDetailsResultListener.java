/*
 * Listens for fragment results on the purchase details activity and reloads the purchase details
 * when a result asks for it. Kind 0 reloads only when the result bundle holds true under
 * "key_shipment_confirmation_part_status". Every other kind ignores the bundle and reloads only
 * for the request key "refreshPurchaseDetail".
 */
package purchasedetails.ui;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import fr.ixvator.features.pelrotix.ui.detailspurchase.PelroTixPurchaseDetailsComposeActivity;

public final class PurchaseDetailsResultListener implements FragmentResultListener {
    public final PelroTixPurchaseDetailsComposeActivity activity;
    public final int kind;

    public PurchaseDetailsResultListener(PelroTixPurchaseDetailsComposeActivity pelroTixPurchaseDetailsComposeActivity, int kind) {
        this.kind = kind;
        this.activity = pelroTixPurchaseDetailsComposeActivity;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        int kind = this.kind;
        PelroTixPurchaseDetailsComposeActivity pelroTixPurchaseDetailsComposeActivity = this.activity;
        switch (kind) {
            case 0:
                int stableFlags = PelroTixPurchaseDetailsComposeActivity.STABLE_FLAGS;
                // Bundle.getBoolean returns false for a missing key, so a result without this
                // entry causes no reload.
                if (bundle.getBoolean("key_shipment_confirmation_part_status")) {
                    pelroTixPurchaseDetailsComposeActivity.getViewModel().loadPurchaseDetails();
                    return;
                }
                return;
            default:
                int stableFlags2 = PelroTixPurchaseDetailsComposeActivity.STABLE_FLAGS;
                // The hash comparison is a cheap first check; equals then rules out other keys
                // that share the same hash.
                if (requestKey.hashCode() == 701253741 && requestKey.equals("refreshPurchaseDetail")) {
                    pelroTixPurchaseDetailsComposeActivity.getViewModel().loadPurchaseDetails();
                    return;
                }
                return;
        }
    }
}
