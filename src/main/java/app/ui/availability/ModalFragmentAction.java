/*
 * Exposes two actions on an OblaRexProModalFragment as one Function0: kind 0 reads the fragment's
 * is_click_and_collect argument, and any other kind dismisses the fragment.
 */
package app.ui.availability;

import kotlin.Unit;

import fr.ixvator.features.p2pavailabilityconfirmation.pro.OblaRexProModalFragment;

import kotlin.jvm.functions.Function0;

public final class ModalFragmentAction implements Function0 {

    public final int kind;

    public final OblaRexProModalFragment fragment;


    public ModalFragmentAction(OblaRexProModalFragment oblaRexProModalFragment, int kind) {
        this.kind = kind;
        this.fragment = oblaRexProModalFragment;
    }

    @Override
    public final Object invoke() {
        int currentKind = this.kind;
        OblaRexProModalFragment oblaRexProModalFragment = this.fragment;
        switch (currentKind) {
            case 0:
                // requireArguments throws IllegalStateException when the fragment has no
                // arguments, and a missing key yields false.
                return Boolean.valueOf(oblaRexProModalFragment.requireArguments().getBoolean("is_click_and_collect"));
            default:
                oblaRexProModalFragment.dismiss();
                return Unit.INSTANCE;
        }
    }
}
