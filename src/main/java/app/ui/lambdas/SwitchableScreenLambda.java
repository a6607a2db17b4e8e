package app.ui.lambdas;

import E0.Q_2;
import E0.W_2;

import app.snackbar.SnackbarHostState;

import app.state5.AccessMode;
import app.state5.ActivationState2;
import app.state5.VehicleHistoryReportContentKt;

/**
 * Restart lambda with two layouts chosen by caseIndex: 0 for LabelButton and any other value for
 * VehicleHistoryReportContent.
 */
public final class SwitchableScreenLambda implements he0.n_2 {

    public final Object firstCapture;
    public final Object secondCapture;
    /**
     * In case 0 this field holds a ObsaDexViewModel, and the cast in invoke relies on it;
     * in case 1 it holds an ActivationState2.
     */
    public final Enum enumCapture;
    public final he0.a_2 thirdCapture;
    public final Object fourthCapture;
    public final Object fifthCapture;
    public final Object sixthCapture;
    public final Object seventhCapture;
    public final Object eighthCapture;
    public final Object ninthCapture;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Y0.r_2 modifier;
    public final int changedBits;
    public final int defaultBits;
    public final int thirdBits;
    public final int caseIndex;

    /**
     * Capture constructor for LabelButton case (0).
     */
    public SwitchableScreenLambda(
        String text,
        he0.a_2 modifier,
        Q_2 updatedPrice,
        Y0.r_2 webServiceInfo,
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
        // The he0.a_2 argument goes to thirdCapture and the updatedPrice argument to
        // secondCapture; invoke passes thirdCapture as LabelButton's second argument.
        this.thirdCapture = modifier;
        this.secondCapture = updatedPrice;
        this.modifier = webServiceInfo;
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
        he0.a_2 event,
        he0.a_2 stringList,
        he0.a_2 accessibilityLabel,
        he0.k_2 contentPadding,
        he0.a_2 bitmapDescriptor,
        he0.a_2 onAccessibility,
        he0.n_2 isLoaded,
        boolean _state2,
        boolean _effect2,
        Y0.r_2 modifier,
        int changedBits,
        int defaultBits,
        int thirdBits
    ) {
        this.caseIndex = 1;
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
        // Any caseIndex other than 0 takes the VehicleHistoryReportContent path.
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
            L0.l composer = (L0.l) param1;
            ((Integer) param2).getClass();
            // Bit 0 is forced on the first mask only, so 4 becomes 5; the second mask is adjusted
            // without it and the third passes through unchanged.
            int changed = L0.w_2.z(this.changedBits | 1);
            int changed2 = L0.w_2.z(this.defaultBits);
            int $changed = this.thirdBits;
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
            SnackbarHostState state = (SnackbarHostState) this.firstCapture;
            AccessMode accessMode = (AccessMode) this.secondCapture;
            ActivationState2 serviceInfoList = (ActivationState2) this.enumCapture;
            he0.a_2 stringList = (he0.a_2) this.fourthCapture;
            he0.a_2 accessibilityLabel = (he0.a_2) this.fifthCapture;
            he0.k_2 contentPadding = (he0.k_2) this.sixthCapture;
            he0.a_2 bitmapDescriptor = (he0.a_2) this.seventhCapture;
            he0.a_2 onAccessibility = (he0.a_2) this.eighthCapture;
            he0.n_2 isLoaded = (he0.n_2) this.ninthCapture;
            L0.l composer = (L0.l) param1;
            ((Integer) param2).getClass();
            int changed = L0.w_2.z(this.changedBits | 1);
            int changed2 = L0.w_2.z(this.defaultBits);
            int $changed = this.thirdBits;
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
        return Qd0.A_2.a;
    }
}
