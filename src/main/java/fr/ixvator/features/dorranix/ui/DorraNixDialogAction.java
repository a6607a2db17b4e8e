/*
 * Serves two dialog actions, chosen by variant: 0 publishes a fragment result under a fixed key,
 * and any other value dismisses the fragment.
 */
package fr.ixvator.features.dorranix.ui;

import app.config5.BundleFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import results.FragmentResults;

public final class DorraNixDialogAction implements Function0 {
    public final int variant;
    public final DorraNixLogoutDialogFragment fragment;

    public DorraNixDialogAction(DorraNixLogoutDialogFragment dorraNixLogoutDialogFragment, int variant) {
        this.variant = variant;
        this.fragment = dorraNixLogoutDialogFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // A new bundle is built on each call, and this branch does not dismiss the
                // fragment.
                FragmentResults.setResult(BundleFactory.createBundle(), this.fragment, "logout_dialog_fragment_result");
                break;
            default:
                this.fragment.dismiss();
                break;
        }
        return Unit.INSTANCE;
    }
}
