package app.elronix.ui;

import android.os.Parcelable;

import app.transactions.listing.TransactionListingScreens;

import fr.ixvator.features.p2ppurchaseincident.elronix.DisputeOpeningFormUiState;
import fr.ixvator.features.pelrotix.ui.listing.model.TransactionListingState;

/**
 * One lambda class serves two screens; kind picks the target and decides how the shared fields are
 * read back.
 */
public final class ContestationContentLambda implements kotlin.jvm.functions.Function2 {

    public final int kind;
    public final int changedFlags;
    /**
     * Typed as Parcelable and Object because each kind stores a different type here; the casts in
     * invoke must match the constructor that set kind.
     */
    public final Parcelable state;
    public final Object listingState;
    public final Qd0.e_2 content;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final kotlin.jvm.functions.Function0 onConfirm;
    public final kotlin.jvm.functions.Function0 onRetry;
    public final kotlin.jvm.functions.Function0 onCancel;
    public final kotlin.jvm.functions.Function0 onBack;
    public final Qd0.e_2 composableLambda;
    public final kotlin.jvm.functions.Function0 onSubmit;
    public final kotlin.jvm.functions.Function0 onOpenHelp;
    public final androidx.compose.ui.Modifier modifier;

    /**
     * Kind 0 constructor for the dispute opening form; listingState, content and composableLambda
     * hold plain callbacks here, not listing state or composable content.
     */
    public ContestationContentLambda(DisputeOpeningFormUiState.DisputeOpeningFormContent disputeOpeningFormContent, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, kotlin.jvm.functions.Function0 function03, kotlin.jvm.functions.Function0 function04, kotlin.jvm.functions.Function0 function05, kotlin.jvm.functions.Function0 function06, kotlin.jvm.functions.Function0 function07, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function0 function08, kotlin.jvm.functions.Function0 function09, kotlin.jvm.functions.Function0 function010, androidx.compose.ui.Modifier modifier2, int i) {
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
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // Setting bit 1 forces the recomposed call to run instead of reusing the skipped
                // result.
                int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // The three callbacks stored in listingState, content and composableLambda are
                // cast back to their callback type, so argument order must mirror the constructor.
                DisputeOpeningComposables.DisputeOpeningContent((DisputeOpeningFormUiState.DisputeOpeningFormContent) this.state, this.onDismiss, this.onConfirm, this.onRetry, this.onCancel, this.onBack, this.onSubmit, this.onOpenHelp, this.onSelect, (kotlin.jvm.functions.Function0) this.listingState, (kotlin.jvm.functions.Function0) this.content, (kotlin.jvm.functions.Function0) this.composableLambda, this.modifier, composer, updateChangedFlags);
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // The listing case passes only the force bit, with no stored changed flags;
                // changedFlags here holds the first screen argument instead.
                int updateChangedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                TransactionListingScreens.TransactionListingScreen(this.changedFlags, (TransactionListingState) this.state, (TransactionListingState) this.listingState, (kotlin.jvm.functions.Function2) this.content, this.onSelect, this.onDismiss, this.onConfirm, this.onRetry, this.onCancel, this.onBack, (androidx.compose.runtime.internal.ComposableLambda) this.composableLambda, this.onSubmit, this.onOpenHelp, this.modifier, composer2, updateChangedFlags2);
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Kind 1 constructor for the transaction listing screen; the first int is a screen argument,
     * not changed flags.
     */
    public ContestationContentLambda(int i, TransactionListingState transactionListingState, TransactionListingState transactionListingState2, kotlin.jvm.functions.Function2 function2, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, kotlin.jvm.functions.Function0 function03, kotlin.jvm.functions.Function0 function04, kotlin.jvm.functions.Function0 function05, androidx.compose.runtime.internal.ComposableLambda composableLambda, kotlin.jvm.functions.Function0 function06, kotlin.jvm.functions.Function0 function07, androidx.compose.ui.Modifier modifier2, int i2) {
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
