package app.ui.lambdas;

import M1.M_2;

import app.ui.compose15.MapScreenUtils;

import android.content.res.Resources;

import fr.ixvator.features.dallatra.phonenumberselection.PhoneNumberSelectionScreen;
import fr.ixvator.features.dallatra.phonenumberselection.PhoneNumberSelectionState;

import app.ads.ui2.SearchFiltersViewModel;
import app.snackbar.SnackbarHostState;

/**
 * Restart lambda shared by three composables; caseIndex, fixed by the constructor, picks which
 * call invoke makes and how the generic fields are cast back.
 */
public final class PhoneNumberScreenLambda implements he0.n_2 {
    public final Object firstCapture;
    public final Object secondCapture;
    public final Object thirdCapture;
    public final Y0.r_2 resultCapture;
    public final Object fourthCapture;
    public final Object fifthCapture;
    public final boolean flag;
    public final Object sixthCapture;
    public final Object seventhCapture;
    public final Object eighthCapture;
    /**
     * For cases 0 and 1 this holds the caller's changed mask; in case 2 it carries the second
     * constructor argument, an int passed straight through to PhoneNumberField.
     */
    public final int changedBits;
    /**
     * In case 2 this holds the changed mask instead of a defaults mask, since PhoneNumberField
     * takes no defaults argument.
     */
    public final int defaultBits;
    public final int caseIndex;

    /**
     * Capture constructor for TextButtonWithIcon (case 0)
     */
    public PhoneNumberScreenLambda(
            he0.a_2 firstCapture,
            String secondCapture,
            Y0.r_2 resultCapture,
            ObsaDexViewModel thirdCapture,
            DownloadDeliveryNoteContinuation fourthCapture,
            ButtonStyle fifthCapture,
            boolean flag,
            buttonstate.ButtonState sixthCapture,
            EdgePosition seventhCapture,
            j0.j_2 eighthCapture,
            int changedBits,
            int defaultBits
    ) {
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
        this.resultCapture = resultCapture;
        this.thirdCapture = thirdCapture;
        this.fourthCapture = fourthCapture;
        this.fifthCapture = fifthCapture;
        this.flag = flag;
        this.sixthCapture = sixthCapture;
        this.seventhCapture = seventhCapture;
        this.eighthCapture = eighthCapture;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
        this.caseIndex = 0;
    }

    /**
     * Capture constructor for CalendarScreen (case 1)
     */
    public PhoneNumberScreenLambda(
            SearchFiltersViewModel firstCapture,
            boolean flag,
            he0.k_2 secondCapture,
            he0.n_2 thirdCapture,
            Y0.r_2 resultCapture,
            he0.o_2 fourthCapture,
            he0.n_2 fifthCapture,
            n0.u_2 sixthCapture,
            SnackbarHostState seventhCapture,
            Nf0.B_2 eighthCapture,
            int changedBits,
            int defaultBits
    ) {
        this.firstCapture = firstCapture;
        this.flag = flag;
        this.secondCapture = secondCapture;
        this.thirdCapture = thirdCapture;
        this.resultCapture = resultCapture;
        this.fourthCapture = fourthCapture;
        this.fifthCapture = fifthCapture;
        this.sixthCapture = sixthCapture;
        this.seventhCapture = seventhCapture;
        this.eighthCapture = eighthCapture;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
        this.caseIndex = 1;
    }

    /**
     * Capture constructor for PhoneNumberField (case 2)
     */
    public PhoneNumberScreenLambda(
            String firstCapture,
            int secondCapture,
            String thirdCapture,
            boolean flag,
            PhoneNumberSelectionState sixthCapture,
            M_2 seventhCapture,
            he0.a_2 eighthCapture,
            he0.a_2 fifthCapture,
            he0.k_2 fourthCapture,
            Y0.r_2 resultCapture,
            Resources sixthCapture2,
            int defaultBits
    ) {
        // Case 2 stores its arguments in different fields than their names suggest; the default
        // branch of invoke reads them back from these same fields, so both sides must change
        // together.
        this.secondCapture = firstCapture;
        // The int argument goes into changedBits, which is why case 2 derives its changed value
        // from defaultBits.
        this.changedBits = secondCapture;
        this.thirdCapture = thirdCapture;
        this.flag = flag;
        this.fourthCapture = sixthCapture;
        this.fifthCapture = seventhCapture;
        this.firstCapture = eighthCapture;
        this.sixthCapture = fifthCapture;
        this.seventhCapture = fourthCapture;
        this.resultCapture = resultCapture;
        this.eighthCapture = sixthCapture2;
        this.defaultBits = defaultBits;
        this.caseIndex = 2;
    }

    @Override
    public final Object invoke(Object param1, Object composer) {
        // Each branch casts fields to the types its constructor stored; a mismatch between
        // caseIndex and constructor would throw ClassCastException here.
        switch (caseIndex) {
            case 0: {
                he0.a_2 functionAction = (he0.a_2) this.firstCapture;
                String buttonLabel = (String) this.secondCapture;
                ObsaDexViewModel labelIcon = (ObsaDexViewModel) this.thirdCapture;
                DownloadDeliveryNoteContinuation buttonSlot = (DownloadDeliveryNoteContinuation) this.fourthCapture;
                ButtonStyle buttonStyle = (ButtonStyle) this.fifthCapture;
                buttonstate.ButtonState buttonState = (buttonstate.ButtonState) this.sixthCapture;
                EdgePosition edgePosition = (EdgePosition) this.seventhCapture;
                j0.j_2 interactionSource = (j0.j_2) this.eighthCapture;
                L0.l composerInstance = (L0.l) param1;
                ((Integer) composer).getClass();
                // Setting bit 0 marks the call as forced recomposition; for example 0b0110 becomes
                // 0b0111 before L0.w_2.z adjusts it.
                int changed = L0.w_2.z(this.changedBits | 1);
                ButtonsKt.access$TextButtonWithIcon(
                    functionAction,
                    buttonLabel,
                    this.resultCapture,
                    labelIcon,
                    buttonSlot,
                    buttonStyle,
                    this.flag,
                    buttonState,
                    edgePosition,
                    interactionSource,
                    composerInstance,
                    changed,
                    this.defaultBits
                );
                break;
            }
            case 1: {
                SearchFiltersViewModel viewModel = (SearchFiltersViewModel) this.firstCapture;
                he0.k_2 onScreenClicked = (he0.k_2) this.secondCapture;
                he0.n_2 onBackPressed = (he0.n_2) this.thirdCapture;
                he0.o_2 onEvent = (he0.o_2) this.fourthCapture;
                he0.n_2 uiState = (he0.n_2) this.fifthCapture;
                n0.u_2 navController = (n0.u_2) this.sixthCapture;
                SnackbarHostState screenEntry = (SnackbarHostState) this.seventhCapture;
                Nf0.B_2 coroutineScope = (Nf0.B_2) this.eighthCapture;
                L0.l composerInstance = (L0.l) param1;
                ((Integer) composer).getClass();
                int changed = L0.w_2.z(this.changedBits | 1);
                MapScreenUtils.CalendarScreen(
                    viewModel,
                    this.flag,
                    onScreenClicked,
                    onBackPressed,
                    this.resultCapture,
                    onEvent,
                    uiState,
                    navController,
                    screenEntry,
                    coroutineScope,
                    composerInstance,
                    changed,
                    this.defaultBits
                );
                break;
            }
            // Reached only for caseIndex 2, the only other value any constructor assigns.
            default: {
                String title = (String) this.secondCapture;
                String description = (String) this.thirdCapture;
                PhoneNumberSelectionState numberUiModelWrapper = (PhoneNumberSelectionState) this.fourthCapture;
                M_2 correctNumberButton = (M_2) this.fifthCapture;
                he0.a_2 onPhoneNumberChanged = (he0.a_2) this.firstCapture;
                he0.a_2 drawableId = (he0.a_2) this.sixthCapture;
                he0.k_2 onPhoneNumberIconClicked = (he0.k_2) this.seventhCapture;
                Resources resources = (Resources) this.eighthCapture;
                L0.l composerInstance = (L0.l) param1;
                ((Integer) composer).getClass();
                // Uses defaultBits because case 2 keeps its changed mask there; switching to
                // changedBits would pass the int argument instead.
                int changed = L0.w_2.z(this.defaultBits | 1);
                PhoneNumberSelectionScreen.access$PhoneNumberField(
                    title,
                    this.changedBits,
                    description,
                    this.flag,
                    numberUiModelWrapper,
                    correctNumberButton,
                    onPhoneNumberChanged,
                    drawableId,
                    onPhoneNumberIconClicked,
                    this.resultCapture,
                    resources,
                    composerInstance,
                    changed
                );
                break;
            }
        }
        // Every branch returns the same shared result object, so callers get no signal about which
        // branch ran.
        return Qd0.A_2.a;
    }
}
