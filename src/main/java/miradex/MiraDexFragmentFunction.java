/*
 * Adapts two static render methods of P2PF2FMiraDexFragment to the two-argument function that
 * Compose calls with a composer and a changed-flags integer. On each call the stored id picks the
 * target: 0 renders the actions, and any other value, negatives included, renders the content.
 */
package miradex;

import fr.ixvator.features.p2pf2fsellerinformation.P2PF2FMiraDexFragment;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

// Composable body of the seller information fragment, chosen by id.
public final class MiraDexFragmentFunction implements Function2 {

    public final int id;

    public final P2PF2FMiraDexFragment fragment;

    public MiraDexFragmentFunction(P2PF2FMiraDexFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int id = this.id;
        Composer composer = (Composer) composerArg;
        // Unboxing throws if the flags argument is null or not an Integer.
        int changed = (Integer) changedArg;
        switch (id) {
            case 0:
                return P2PF2FMiraDexFragment.renderActions(this.fragment, composer, changed);
            default:
                return P2PF2FMiraDexFragment.renderContent(this.fragment, composer, changed);
        }
    }
}
