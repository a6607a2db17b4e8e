/*
 * Exposes two click handlers of P2PF2FMiraDexFragment as one no-argument function. Id 0 runs
 * onDismissClicked, any other id runs onCancelClicked, and whatever the handler returns is passed
 * back to the caller unchanged.
 */
package miradex;

import fr.ixvator.features.p2pf2fsellerinformation.P2PF2FMiraDexFragment;

import kotlin.jvm.functions.Function0;

// Click callback of the seller information fragment, chosen by id.
public final class MiraDexFragmentSupplier implements Function0 {

    public final int id;

    public final P2PF2FMiraDexFragment fragment;

    public MiraDexFragmentSupplier(P2PF2FMiraDexFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return P2PF2FMiraDexFragment.onDismissClicked(this.fragment);
            default:
                return P2PF2FMiraDexFragment.onCancelClicked(this.fragment);
        }
    }
}
