/*
 * Holds the arguments of either ButtonsKt.access$LabelButton (caseIndex 0) or
 * VehicleHistoryReportContentKt.access$VehicleHistoryReportContent (caseIndex 1) and replays that
 * call with a supplied Composer. Both targets take thirteen values followed by three ints, so the
 * fields share that shape: untyped slots, one Enum slot, a typed Function0, two booleans and a
 * Modifier. invoke casts the slots back and derives the first two ints through updateChangedFlags,
 * adding the force bit only to the first.
 */
package app.ui.lambdas;

import E0.Q_2;
import E0.W_2;

import app.snackbar.SnackbarHostState;

import app.state5.AccessMode;
import app.state5.ActivationState2;
import app.state5.VehicleHistoryReportContentKt;

public final class SwitchableScreenLambda implements kotlin.jvm.functions.Function2 {

    public final Object firstCapture;
    public final Object secondCapture;
    /**
     * In case 0 this field holds a ObsaDexViewModel, and the cast in invoke relies on it;
     * in case 1 it holds an ActivationState2.
     */
    public final Enum enumCapture;
    /**
     * This slot is typed Function0 in both cases and is passed without a cast. It is LabelButton's
     * second argument and VehicleHistoryReportContent's fourth.
     */
    public final kotlin.jvm.functions.Function0 thirdCapture;
    public final Object fourthCapture;
    public final Object fifthCapture;
    public final Object sixthCapture;
    public final Object seventhCapture;
    public final Object eighthCapture;
    public final Object ninthCapture;
    /**
     * The two booleans sit at positions 7 and 12 for LabelButton, and at 11 and 12 for
     * VehicleHistoryReportContent.
     */
    public final boolean firstFlag;
    public final boolean secondFlag;
    /**
     * The Modifier is the fourth argument of LabelButton and the thirteenth of
     * VehicleHistoryReportContent.
     */
    public final androidx.compose.ui.Modifier modifier;
    public final int changedBits;
    public final int defaultBits;
    public final int thirdBits;
    /**
     * Only the two constructors assign this, to 0 or 1, so the else branch in invoke handles
     * exactly case 1.
     */
    public final int caseIndex;

    /**
     * Capture constructor for LabelButton case (0).
     */
    public SwitchableScreenLambda(
        String text,
        kotlin.jvm.functions.Function0 modifier,
        Q_2 updatedPrice,
        androidx.compose.ui.Modifier webServiceInfo,
        ObsaDexViewModel adDetailClickAction,
        DownloadDeliveryNoteContinuation onClick,
        boolean navigationMode,
        W_2 deleteAdState,
        f0.r_2 listState,
        buttonstate.ButtonState effect,
        EdgePosition _state,
        boolean _effect,
        j0.j_2 confirmationDialogView,
        int changedBits,
        int defaultBits,
        int thirdBits
    ) {
        this.caseIndex = 0;
        this.firstCapture = text;
        // The kotlin.jvm.functions.Function0 argument goes to thirdCapture and the updatedPrice argument to
        // secondCapture; invoke passes thirdCapture as LabelButton's second argument.
        this.thirdCapture = modifier;
        this.secondCapture = updatedPrice;
        this.modifier = webServiceInfo;
        // The enum argument fills the Enum slot, which invoke casts back to ObsaDexViewModel.
        this.enumCapture = adDetailClickAction;
        this.fourthCapture = onClick;
        this.firstFlag = navigationMode;
        this.fifthCapture = deleteAdState;
        this.sixthCapture = listState;
        this.seventhCapture = effect;
        this.eighthCapture = _state;
        this.secondFlag = _effect;
        this.ninthCapture = confirmationDialogView;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
        this.thirdBits = thirdBits;
    }

    /**
     * Capture constructor for VehicleHistoryReportContent case (1).
     */
    public SwitchableScreenLambda(
        SnackbarHostState state,
        AccessMode _state,
        ActivationState2 serviceInfoList,
        kotlin.jvm.functions.Function0 event,
        kotlin.jvm.functions.Function0 stringList,
        kotlin.jvm.functions.Function0 accessibilityLabel,
        kotlin.jvm.functions.Function1 contentPadding,
        kotlin.jvm.functions.Function0 bitmapDescriptor,
        kotlin.jvm.functions.Function0 onAccessibility,
        kotlin.jvm.functions.Function2 isLoaded,
        boolean _state2,
        boolean _effect2,
        androidx.compose.ui.Modifier modifier,
        int changedBits,
        int defaultBits,
        int thirdBits
    ) {
        this.caseIndex = 1;
        // Case 1 stores every value in parameter order. The ActivationState2 takes the Enum slot
        // and the first Function0 takes thirdCapture.
        this.firstCapture = state;
        this.secondCapture = _state;
        this.enumCapture = serviceInfoList;
        this.thirdCapture = event;
        this.fourthCapture = stringList;
        this.fifthCapture = accessibilityLabel;
        this.sixthCapture = contentPadding;
        this.seventhCapture = bitmapDescriptor;
        this.eighthCapture = onAccessibility;
        this.ninthCapture = isLoaded;
        this.firstFlag = _state2;
        this.secondFlag = _effect2;
        this.modifier = modifier;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
        this.thirdBits = thirdBits;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        // A value other than 0 can only be 1, given the constructors.
        if (this.caseIndex == 0) {
            String text = (String) this.firstCapture;
            Q_2 updatedPrice = (Q_2) this.secondCapture;
            ObsaDexViewModel adDetailClickAction = (ObsaDexViewModel) this.enumCapture;
            DownloadDeliveryNoteContinuation onClick = (DownloadDeliveryNoteContinuation) this.fourthCapture;
            W_2 deleteAdState = (W_2) this.fifthCapture;
            f0.r_2 listState = (f0.r_2) this.sixthCapture;
            buttonstate.ButtonState effect = (buttonstate.ButtonState) this.seventhCapture;
            EdgePosition state = (EdgePosition) this.eighthCapture;
            j0.j_2 confirmationDialogView = (j0.j_2) this.ninthCapture;
            // param1 must be the Composer. The next line only makes a null or non-Integer second
            // argument throw.
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) param1;
            ((Integer) param2).getClass();
            // Only the first int gets the force bit. For example, stored bits 0b0010 become 0b0011
            // before normalization, while the second int is normalized as is and the third is
            // forwarded raw.
            int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
            int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.defaultBits);
            int $changed = this.thirdBits;
            // thirdCapture is passed second, restoring the Function0 to the position the
            // constructor's second parameter held.
            ButtonsKt.access$LabelButton(
                text,
                this.thirdCapture,
                updatedPrice,
                this.modifier,
                adDetailClickAction,
                onClick,
                this.firstFlag,
                deleteAdState,
                listState,
                effect,
                state,
                this.secondFlag,
                confirmationDialogView,
                composer,
                changed,
                changed2,
                $changed
            );
        } else {
            // The else branch reads the slots in the same order the case 1 constructor filled
            // them.
            SnackbarHostState state = (SnackbarHostState) this.firstCapture;
            AccessMode accessMode = (AccessMode) this.secondCapture;
            ActivationState2 serviceInfoList = (ActivationState2) this.enumCapture;
            kotlin.jvm.functions.Function0 stringList = (kotlin.jvm.functions.Function0) this.fourthCapture;
            kotlin.jvm.functions.Function0 accessibilityLabel = (kotlin.jvm.functions.Function0) this.fifthCapture;
            kotlin.jvm.functions.Function1 contentPadding = (kotlin.jvm.functions.Function1) this.sixthCapture;
            kotlin.jvm.functions.Function0 bitmapDescriptor = (kotlin.jvm.functions.Function0) this.seventhCapture;
            kotlin.jvm.functions.Function0 onAccessibility = (kotlin.jvm.functions.Function0) this.eighthCapture;
            kotlin.jvm.functions.Function2 isLoaded = (kotlin.jvm.functions.Function2) this.ninthCapture;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) param1;
            ((Integer) param2).getClass();
            // The three ints are derived exactly as in case 0.
            int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
            int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.defaultBits);
            int $changed = this.thirdBits;
            // thirdCapture is passed fourth and the Modifier last, just before the Composer and
            // the three ints.
            VehicleHistoryReportContentKt.access$VehicleHistoryReportContent(
                state,
                accessMode,
                serviceInfoList,
                this.thirdCapture,
                stringList,
                accessibilityLabel,
                contentPadding,
                bitmapDescriptor,
                onAccessibility,
                isLoaded,
                this.firstFlag,
                this.secondFlag,
                this.modifier,
                composer,
                changed,
                changed2,
                $changed
            );
        }
        // Both branches end here, so invoke always returns Unit after exactly one call.
        return kotlin.Unit.INSTANCE;
    }
}
