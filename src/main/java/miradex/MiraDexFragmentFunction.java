package miradex;

import fr.ixvator.features.p2pf2fsellerinformation.P2PF2FMiraDexFragment;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

// Composable body of the seller information fragment, chosen by id.
public final class MiraDexFragmentFunction implements Function2 {

    /**
     * Selects the branch in invoke: 0 renders the actions, any other value renders the content.
     */
    public final int id;

    public final P2PF2FMiraDexFragment fragment;

    public MiraDexFragmentFunction(P2PF2FMiraDexFragment p2PF2FMiraDexFragment, int i) {
        this.id = i;
        this.fragment = p2PF2FMiraDexFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any id other than 0 falls through to renderContent, so new ids need their own case
        // before default.
        int i = this.id;
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        switch (i) {
            case 0:
                return P2PF2FMiraDexFragment.renderActions(this.fragment, composer, intValue);
            default:
                return P2PF2FMiraDexFragment.renderContent(this.fragment, composer, intValue);
        }
    }
}
