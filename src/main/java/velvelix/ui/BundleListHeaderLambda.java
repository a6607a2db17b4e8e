/*
 * Renders header text taken from a BundleListState, with $variant picking the behaviour; the
 * constructor fixes $variant for the object's life. Both invoke overloads switch on it, but the
 * generic one only casts and hands on to the typed one. There, variant 0 chooses between two
 * string resources by filterCount, and any other variant shows text only when filterCount is
 * positive.
 */
package velvelix.ui;

import kotlin.Unit;
import fr.ixvator.features.velvelix.model.BundleListState;

public final class BundleListHeaderLambda implements kotlin.jvm.functions.Function2 {
    public final int $variant;
    public final BundleListState $state;

    public BundleListHeaderLambda(BundleListState state, int variant) {
        this.$variant = variant;
        this.$state = state;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.$variant) {
            case 0:
                invoke((androidx.compose.runtime.Composer) composer, ((Integer) changed).intValue());
                return Unit.INSTANCE;
            default:
                invoke((androidx.compose.runtime.Composer) composer, ((Integer) changed).intValue());
                return Unit.INSTANCE;
        }
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int changed) {
        switch (this.$variant) {
            case 0: {
                // shouldExecute is false exactly when the low two bits of changed equal 2, so 6
                // gives false and 5 gives true. U receives it together with bit 0 as forceFlag,
                // and X runs when U returns false.
                boolean shouldExecute = (changed & 3) != 2;
                int forceFlag = changed & 1;
                L0.o_2 composerImpl = (L0.o_2) composer;
                if (composerImpl.U(forceFlag, shouldExecute)) {
                    // Picks the first resource when filterCount is above 0, and the second for a
                    // count of 0 or below.
                    String message = androidx.compose.ui.res.StringResources_androidKt.stringResource(this.$state.filterCount > 0 ? 2132084628 : 2132084622, composerImpl, 0);
                    cE.w_2.i(message, null, 0L, 0L, null, null, 0L, null, 3, 0L, 0, false, 0, 0, null, mb.m_2.a(((mb.l) composerImpl.k(mb.m_2.l)).g), composerImpl, 0, 0, 65022);
                    return;
                }
                composerImpl.X();
                return;
            }
            default: {
                boolean shouldExecute = (changed & 3) != 2;
                int forceFlag = changed & 1;
                L0.o_2 composerImpl = (L0.o_2) composer;
                if (composerImpl.U(forceFlag, shouldExecute)) {
                    // Each branch calls e0 with its own key, so the single q(false) below follows
                    // an e0 on either path. With no filters, nothing else is emitted.
                    if (this.$state.filterCount > 0) {
                        composerImpl.e0(-1344970159);
                        String message = androidx.compose.ui.res.StringResources_androidKt.stringResource(2132084627, composerImpl, 0);
                        cE.w_2.i(message, null, 0L, 0L, null, null, 0L, null, 3, 0L, 0, false, 0, 0, null, ((mb.l) composerImpl.k(mb.m_2.l)).g, composerImpl, 0, 0, 65022);
                    } else {
                        composerImpl.e0(-1357437119);
                    }
                    composerImpl.q(false);
                    return;
                }
                composerImpl.X();
                return;
            }
        }
    }
}
