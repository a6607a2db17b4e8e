/*
 * Renders the transaction listing as a Compose function of the composer and the changed flags,
 * with one class serving two roles chosen by constructor. The seven-argument constructor sets
 * variant 1: it builds two remembered lambdas, one from the snackbar host state and one from the
 * listing state, and passes them to Ya.a_2.a together with zero insets. The eight-argument
 * constructor sets variant 0, which calls TransactionListingScreens.TransactionListingContent
 * again with the stored arguments. Three fields hold different types depending on variant.
 */
package app.transactions.listing;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import app.snackbar.j_2;
import app.booking.compose.TransactionListingLambda;
import fr.ixvator.features.pelrotix.ui.listing.model.TransactionListingState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import l0.M_2;
import app.ui.lambdas2.ComposeLambda;
import app.ui.layout2.u_2;

public final class TransactionListingContent implements Function2 {
    // 0 renders the listing content, 1 renders the scaffold around it
    public final int variant;
    /**
     * Holds a j_2 snackbar host state under variant 1 and the first Function0 action under variant
     * 0; invoke casts it back per branch, so a value stored for the wrong variant fails with
     * ClassCastException.
     */
    public final Object snackbarHostOrFirstAction;
    public final Function1 firstCallback;
    /**
     * MutableState under variant 1, the second Function0 action under variant 0, with the same
     * cast rule.
     */
    public final Object stateHolderOrSecondAction;
    /**
     * u_2 list state under variant 1, the Modifier under variant 0, with the same cast rule.
     */
    public final Object listStateOrModifier;
    public final TransactionListingState state;
    public final Function1 secondCallback;
    /**
     * Passed through unchanged to TransactionListingLambda or to the listing call.
     */
    public final long packedValue;

    public TransactionListingContent(j_2 snackbarHostState, Function1 firstCallback, MutableState mutableState, u_2 listState, TransactionListingState state, Function1 secondCallback, long packedValue) {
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
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Re-invokes the listing composable with the stored state, callbacks and
                // packedValue; the flags passed are updateChangedFlags(1) whatever changed value
                // arrived.
                TransactionListingScreens.TransactionListingContent(this.state, this.firstCallback, this.secondCallback, this.packedValue, (kotlin.jvm.functions.Function0) this.snackbarHostOrFirstAction, (kotlin.jvm.functions.Function0) this.stateHolderOrSecondAction, (Modifier) this.listStateOrModifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // When the low two bits of the changed flags equal 2, the composer may skip this
                // group, and skipToGroupEnd keeps the earlier output.
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    float zero = 0;
                    // All four inset values are 0, so Ya.a_2.a gets no padding from insets.
                    M_2 insets = new M_2(zero, zero, zero, zero);
                    // The two lambdas use distinct fixed keys so each remembered lambda is matched
                    // to its own slot across recompositions.
                    Ya.a_2.a(Y0.ComposerImpl.b, null, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1331038739, true, new ComposeLambda((j_2) this.snackbarHostOrFirstAction, this.firstCallback, (MutableState) this.stateHolderOrSecondAction, 11), composerImpl, 54), null, 0, 0L, 0L, insets, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(252214212, true, new TransactionListingLambda((u_2) this.listStateOrModifier, this.state, this.secondCallback, this.packedValue), composerImpl, 54), composerImpl, 805309440, 246);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    public TransactionListingContent(TransactionListingState state, Function1 firstCallback, Function1 secondCallback, long packedValue, kotlin.jvm.functions.Function0 firstAction, kotlin.jvm.functions.Function0 secondAction, Modifier modifier, int flags) {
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
