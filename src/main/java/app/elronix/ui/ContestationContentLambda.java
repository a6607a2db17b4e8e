package app.elronix.ui;

import android.os.Parcelable;

import app.transactions.listing.TransactionListingScreens;

import fr.ixvator.features.p2ppurchaseincident.elronix.DisputeOpeningFormUiState;
import fr.ixvator.features.pelrotix.ui.listing.model.TransactionListingState;

/**
 * One lambda class serves two screens; kind picks the target and decides how the shared fields are
 * read back.
 */
public final class ContestationContentLambda implements he0.n_2 {

    public final int kind;
    public final int changedFlags;
    /**
     * Typed as Parcelable and Object because each kind stores a different type here; the casts in
     * invoke must match the constructor that set kind.
     */
    public final Parcelable state;
    public final Object listingState;
    public final Qd0.e_2 content;
    public final he0.k_2 onSelect;
    public final he0.a_2 onDismiss;
    public final he0.a_2 onConfirm;
    public final he0.a_2 onRetry;
    public final he0.a_2 onCancel;
    public final he0.a_2 onBack;
    public final Qd0.e_2 composableLambda;
    public final he0.a_2 onSubmit;
    public final he0.a_2 onOpenHelp;
    public final Y0.r_2 modifier;

    /**
     * Kind 0 constructor for the dispute opening form; listingState, content and composableLambda
     * hold plain callbacks here, not listing state or composable content.
     */
    public ContestationContentLambda(DisputeOpeningFormUiState.DisputeOpeningFormContent disputeOpeningFormContent, he0.a_2 function0, he0.a_2 function02, he0.a_2 function03, he0.a_2 function04, he0.a_2 function05, he0.a_2 function06, he0.a_2 function07, he0.k_2 function1, he0.a_2 function08, he0.a_2 function09, he0.a_2 function010, Y0.r_2 modifier2, int i) {
        this.kind = 0;
        this.state = disputeOpeningFormContent;
        this.onDismiss = function0;
        this.onConfirm = function02;
        this.onRetry = function03;
        this.onCancel = function04;
        this.onBack = function05;
        this.onSubmit = function06;
        this.onOpenHelp = function07;
        this.onSelect = function1;
        this.listingState = function08;
        this.content = function09;
        this.composableLambda = function010;
        this.modifier = modifier2;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                L0.l composer = (L0.l) obj;
                ((Integer) obj2).intValue();
                // Setting bit 1 forces the recomposed call to run instead of reusing the skipped
                // result.
                int updateChangedFlags = L0.w_2.z(this.changedFlags | 1);
                // The three callbacks stored in listingState, content and composableLambda are
                // cast back to their callback type, so argument order must mirror the constructor.
                DisputeOpeningComposables.DisputeOpeningContent((DisputeOpeningFormUiState.DisputeOpeningFormContent) this.state, this.onDismiss, this.onConfirm, this.onRetry, this.onCancel, this.onBack, this.onSubmit, this.onOpenHelp, this.onSelect, (he0.a_2) this.listingState, (he0.a_2) this.content, (he0.a_2) this.composableLambda, this.modifier, composer, updateChangedFlags);
                return Qd0.A_2.a;
            default:
                L0.l composer2 = (L0.l) obj;
                ((Integer) obj2).intValue();
                // The listing case passes only the force bit, with no stored changed flags;
                // changedFlags here holds the first screen argument instead.
                int updateChangedFlags2 = L0.w_2.z(1);
                TransactionListingScreens.TransactionListingScreen(this.changedFlags, (TransactionListingState) this.state, (TransactionListingState) this.listingState, (he0.n_2) this.content, this.onSelect, this.onDismiss, this.onConfirm, this.onRetry, this.onCancel, this.onBack, (T0.e_2) this.composableLambda, this.onSubmit, this.onOpenHelp, this.modifier, composer2, updateChangedFlags2);
                return Qd0.A_2.a;
        }
    }

    /**
     * Kind 1 constructor for the transaction listing screen; the first int is a screen argument,
     * not changed flags.
     */
    public ContestationContentLambda(int i, TransactionListingState transactionListingState, TransactionListingState transactionListingState2, he0.n_2 function2, he0.k_2 function1, he0.a_2 function0, he0.a_2 function02, he0.a_2 function03, he0.a_2 function04, he0.a_2 function05, T0.e_2 composableLambda, he0.a_2 function06, he0.a_2 function07, Y0.r_2 modifier2, int i2) {
        this.kind = 1;
        this.changedFlags = i;
        this.state = transactionListingState;
        this.listingState = transactionListingState2;
        this.content = function2;
        this.onSelect = function1;
        this.onDismiss = function0;
        this.onConfirm = function02;
        this.onRetry = function03;
        this.onCancel = function04;
        this.onBack = function05;
        this.composableLambda = composableLambda;
        this.onSubmit = function06;
        this.onOpenHelp = function07;
        this.modifier = modifier2;
    }
}
