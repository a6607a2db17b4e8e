package links2;

import android.util.Patterns;

import androidx.fragment.app.Fragment;

import androidx.compose.runtime.f_2;

import fr.ixvator.features.p2pf2fpaymenttrigger.PaymentCancelFragment;
import fr.ixvator.libraries.webview.ProgressWebViewActivity;

import app.config5.BundleFactory;

import base.Pair2;

import app.flow4.BrowserTabFlow;
import app.flow4.UnknownFlow;

import kotlin.jvm.functions.Function0;

/**
 * Runs one of several actions picked by variant, each using the same string value; variants 1, 2,
 * 5 and default all return f_2.j(value).
 */
public final class StringSwitchAction implements Function0 {
    public final int variant;
    public final String value;

    public StringSwitchAction(String value, int variant) {
        this.variant = variant;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        String value = this.value;
        switch (variant) {
            case 0:
                // Only a string matching the platform's web URL pattern becomes a BrowserTabFlow;
                // anything else, including an empty string, becomes UnknownFlow.
                return Patterns.WEB_URL.matcher(value).matches() ? new BrowserTabFlow(value) : new UnknownFlow(value);
            case 1: {
                int marker = ProgressWebViewActivity.classMarker;
                return f_2.j(value);
            }
            case 2:
                return f_2.j(value);
            case 3:
                // A null value is passed on as an empty string; the other variants pass value
                // unchanged.
                return f_2.j(value == null ? "" : value);
            case 4:
                Fragment paymentCancelFragment = new PaymentCancelFragment();
                // The string is stored under "purchase_id_arg" in the fragment's arguments.
                paymentCancelFragment.setArguments(BundleFactory.bundleOf(new Pair2("purchase_id_arg", value)));
                return paymentCancelFragment;
            case 5:
                return f_2.j(value);
            default:
                return f_2.j(value);
        }
    }
}
