package app.transactions.listing;

import L0.a0_2;
import L0.l;
import L0.o_2;
import L0.w_2;
import Qd0.A_2;
import Y0.r_2;
import app.snackbar.j_2;
import app.booking.compose.TransactionListingLambda;
import fr.ixvator.features.pelrotix.ui.listing.model.TransactionListingState;
import he0.k_2;
import he0.n_2;
import l0.M_2;
import app.ui.lambdas2.ComposeLambda;
import app.ui.layout2.u_2;

/**
 * One class serves two composable lambdas; which fields are meaningful depends on the variant set
 * by the constructor used.
 */
public final class TransactionListingContent implements n_2 {
    // 0 renders the listing content, 1 renders the scaffold around it
    public final int variant;
    /**
     * Holds the snackbar host state in variant 1 and the first action in variant 0; the casts in
     * invoke rely on this pairing.
     */
    public final Object snackbarHostOrFirstAction;
    public final k_2 firstCallback;
    public final Object stateHolderOrSecondAction;
    public final Object listStateOrModifier;
    public final TransactionListingState state;
    public final k_2 secondCallback;
    public final long packedValue;

    /**
     * Builds variant 1, the scaffold that hosts the snackbar and the listing.
     */
    public TransactionListingContent(j_2 snackbarHostState, k_2 firstCallback, a0_2 mutableState, u_2 listState, TransactionListingState state, k_2 secondCallback, long packedValue) {
        this.variant = 1;
        this.snackbarHostOrFirstAction = snackbarHostState;
        this.firstCallback = firstCallback;
        this.stateHolderOrSecondAction = mutableState;
        this.listStateOrModifier = listState;
        this.state = state;
        this.secondCallback = secondCallback;
        this.packedValue = packedValue;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                l composer = (l) composerArg;
                ((Number) changedArg).intValue();
                TransactionListingScreens.TransactionListingContent(this.state, this.firstCallback, this.secondCallback, this.packedValue, (he0.a_2) this.snackbarHostOrFirstAction, (he0.a_2) this.stateHolderOrSecondAction, (r_2) this.listStateOrModifier, composer, w_2.z(1));
                return A_2.a;
            }
            default: {
                l composer = (l) composerArg;
                int intValue = ((Number) changedArg).intValue();
                o_2 composerImpl = (o_2) composer;
                if (composerImpl.U(intValue & 1, (intValue & 3) != 2)) {
                    // All-zero insets so the scaffold adds no padding of its own.
                    float zero = 0;
                    M_2 insets = new M_2(zero, zero, zero, zero);
                    Ya.a_2.a(Y0.o_2.b, null, null, T0.f_2.e(-1331038739, new ComposeLambda((j_2) this.snackbarHostOrFirstAction, this.firstCallback, (a0_2) this.stateHolderOrSecondAction, 11), composerImpl), null, 0, 0L, 0L, insets, T0.f_2.e(252214212, new TransactionListingLambda((u_2) this.listStateOrModifier, this.state, this.secondCallback, this.packedValue), composerImpl), composerImpl, 805309440, 246);
                } else {
                    composerImpl.X();
                }
                return A_2.a;
            }
        }
    }

    /**
     * Builds variant 0; the trailing flags argument is not stored.
     */
    public TransactionListingContent(TransactionListingState state, k_2 firstCallback, k_2 secondCallback, long packedValue, he0.a_2 firstAction, he0.a_2 secondAction, r_2 modifier, int flags) {
        this.variant = 0;
        this.state = state;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.packedValue = packedValue;
        this.snackbarHostOrFirstAction = firstAction;
        this.stateHolderOrSecondAction = secondAction;
        this.listStateOrModifier = modifier;
    }
}
