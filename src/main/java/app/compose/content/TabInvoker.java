/*
 * Runs one of two composable screens when invoked. invoke treats the first argument as the
 * Composer and unboxes the second as an Integer whose value goes unused. Kind 0 renders
 * ComposeScreenFunctions.BottomSheetContent, and any other kind renders
 * TransactionListingScreens.TransactionTabs, each with the stored store and modifier. Both
 * branches return Unit.
 */
package app.compose.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import app.transactions.listing.TransactionListingScreens;

import kotlin.jvm.functions.Function2;

import q0.A_2;

public final class TabInvoker implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final A_2 store;

    public TabInvoker(int kind, int caseId, Modifier modifier, A_2 store) {
        // The branch selector is taken from caseId; the first constructor parameter is not stored.
        this.kind = caseId;
        this.store = store;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Each branch passes its own fixed value through updateChangedFlags before making
                // the composable call.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ComposeScreenFunctions.BottomSheetContent(this.store, this.modifier, composer, changed);
                return kotlin.Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(49);
                TransactionListingScreens.TransactionTabs(this.store, this.modifier, composer2, changed2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
