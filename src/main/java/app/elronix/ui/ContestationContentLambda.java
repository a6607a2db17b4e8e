/*
 * One class serves two replay callbacks, and kind chooses between them. Kind 0 replays
 * DisputeOpeningComposables.DisputeOpeningContent, and kind 1 replays
 * TransactionListingScreens.TransactionListingScreen. Each constructor fixes kind and fills the
 * shared fields, several of which are loosely typed so that both variants fit. invoke casts those
 * fields back to the types its branch needs, so a field holds only what its own constructor
 * stored.
 */
package app.elronix.ui;

import android.os.Parcelable;

import app.transactions.listing.TransactionListingScreens;

import fr.ixvator.features.p2ppurchaseincident.elronix.DisputeOpeningFormUiState;
import fr.ixvator.features.pelrotix.ui.listing.model.TransactionListingState;

public final class ContestationContentLambda implements kotlin.jvm.functions.Function2 {

    /**
     * Set to 0 by the dispute-form constructor and to 1 by the listing constructor. Any value
     * other than 0 takes the listing branch.
     */
    public final int kind;
    /**
     * In kind 0 this is the flag word that invoke processes. In kind 1 it holds the first
     * constructor int and is passed as TransactionListingScreen's first plain argument.
     */
    public final int changedFlags;
    /**
     * Holds a DisputeOpeningFormContent in kind 0 and the first TransactionListingState in kind 1.
     */
    public final Parcelable state;
    /**
     * Holds a Function0 in kind 0 and the second TransactionListingState in kind 1.
     */
    public final Object listingState;
    /**
     * Holds a Function0 in kind 0 and a Function2 in kind 1.
     */
    public final Qd0.e_2 content;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final kotlin.jvm.functions.Function0 onConfirm;
    public final kotlin.jvm.functions.Function0 onRetry;
    public final kotlin.jvm.functions.Function0 onCancel;
    public final kotlin.jvm.functions.Function0 onBack;
    /**
     * Holds a Function0 in kind 0 and a ComposableLambda in kind 1.
     */
    public final Qd0.e_2 composableLambda;
    public final kotlin.jvm.functions.Function0 onSubmit;
    public final kotlin.jvm.functions.Function0 onOpenHelp;
    public final androidx.compose.ui.Modifier modifier;

    /**
     * Builds the kind-0 variant. Its listingState, content and composableLambda arguments are all
     * Function0 values, and invoke casts them back to Function0.
     */
    public ContestationContentLambda(DisputeOpeningFormUiState.DisputeOpeningFormContent disputeOpeningFormContent, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function0 onConfirm, kotlin.jvm.functions.Function0 onRetry, kotlin.jvm.functions.Function0 onCancel, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function0 onSubmit, kotlin.jvm.functions.Function0 onOpenHelp, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function0 listingState, kotlin.jvm.functions.Function0 content, kotlin.jvm.functions.Function0 composableLambda, androidx.compose.ui.Modifier modifier2, int changedFlags) {
        this.kind = 0;
        this.state = disputeOpeningFormContent;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onRetry = onRetry;
        this.onCancel = onCancel;
        this.onBack = onBack;
        this.onSubmit = onSubmit;
        this.onOpenHelp = onOpenHelp;
        this.onSelect = onSelect;
        this.listingState = listingState;
        this.content = content;
        this.composableLambda = composableLambda;
        this.modifier = modifier2;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // Sets bit 0 before updateChangedFlags runs, so for example a stored 6 becomes 7.
                int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Passes the callbacks in constructor order, then the composer and the processed
                // flag word last.
                DisputeOpeningComposables.DisputeOpeningContent((DisputeOpeningFormUiState.DisputeOpeningFormContent) this.state, this.onDismiss, this.onConfirm, this.onRetry, this.onCancel, this.onBack, this.onSubmit, this.onOpenHelp, this.onSelect, (kotlin.jvm.functions.Function0) this.listingState, (kotlin.jvm.functions.Function0) this.content, (kotlin.jvm.functions.Function0) this.composableLambda, this.modifier, composer, updateChangedFlags);
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // This branch reads no stored flag word and derives its flags from the constant 1
                // alone.
                int updateChangedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // Requires state and listingState to hold TransactionListingState, content to hold
                // a Function2 and composableLambda a ComposableLambda, or the casts throw
                // ClassCastException. The kind-1 constructor stores exactly those types.
                TransactionListingScreens.TransactionListingScreen(this.changedFlags, (TransactionListingState) this.state, (TransactionListingState) this.listingState, (kotlin.jvm.functions.Function2) this.content, this.onSelect, this.onDismiss, this.onConfirm, this.onRetry, this.onCancel, this.onBack, (androidx.compose.runtime.internal.ComposableLambda) this.composableLambda, this.onSubmit, this.onOpenHelp, this.modifier, composer2, updateChangedFlags2);
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Builds the kind-1 variant and stores its arguments unchanged in the shared fields.
     */
    public ContestationContentLambda(int changedFlags, TransactionListingState transactionListingState, TransactionListingState transactionListingState2, kotlin.jvm.functions.Function2 content, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function0 onConfirm, kotlin.jvm.functions.Function0 onRetry, kotlin.jvm.functions.Function0 onCancel, kotlin.jvm.functions.Function0 onBack, androidx.compose.runtime.internal.ComposableLambda composableLambda, kotlin.jvm.functions.Function0 onSubmit, kotlin.jvm.functions.Function0 onOpenHelp, androidx.compose.ui.Modifier modifier2, int i2) {
        this.kind = 1;
        this.changedFlags = changedFlags;
        this.state = transactionListingState;
        this.listingState = transactionListingState2;
        this.content = content;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onRetry = onRetry;
        this.onCancel = onCancel;
        this.onBack = onBack;
        this.composableLambda = composableLambda;
        this.onSubmit = onSubmit;
        this.onOpenHelp = onOpenHelp;
        this.modifier = modifier2;
    }
}
