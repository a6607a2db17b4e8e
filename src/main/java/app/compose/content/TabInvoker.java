package app.compose.content;

import L0.l;
import L0.w_2;

import Y0.r_2;

import app.transactions.listing.TransactionListingScreens;

import kotlin.jvm.functions.Function2;

import q0.A_2;

public final class TabInvoker implements Function2 {
    public final int kind;
    public final r_2 modifier;
    public final A_2 store;

    public TabInvoker(int kind, int caseId, r_2 modifier, A_2 store) {
        // kind takes caseId, not the kind parameter, which is unused.
        this.kind = caseId;
        this.store = store;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                l composer = (l) obj;
                ((Integer) obj2).intValue();
                // Case 0 renders the bottom sheet with change flags 1.
                int changed = w_2.z(1);
                ComposeScreenFunctions.BottomSheetContent(this.store, this.modifier, composer, changed);
                return kotlin.Unit.INSTANCE;
            default:
                l composer2 = (l) obj;
                ((Integer) obj2).intValue();
                // Default case renders the transaction tabs with change flags 49.
                int changed2 = w_2.z(49);
                TransactionListingScreens.TransactionTabs(this.store, this.modifier, composer2, changed2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
