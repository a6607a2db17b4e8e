/*
 * Captures the arguments for ButtonsKt.access$TextButtonWithIcon, MapScreenUtils.CalendarScreen or
 * PhoneNumberSelectionScreen.access$PhoneNumberField, chosen by caseIndex, and replays that call
 * with a supplied Composer. Besides eight untyped slots it keeps a Modifier and a boolean in typed
 * fields, because each target takes them at a different position. The phone-number case reuses the
 * two int fields the other way round. changedBits carries an ordinary int argument and defaultBits
 * carries the change flags. In every case invoke casts the slots back and passes values in the
 * order the matching constructor declared them.
 */
package app.ui.lambdas;

import M1.M_2;

import app.ui.compose15.MapScreenUtils;

import android.content.res.Resources;

import fr.ixvator.features.dallatra.phonenumberselection.PhoneNumberSelectionScreen;
import fr.ixvator.features.dallatra.phonenumberselection.PhoneNumberSelectionState;

import app.ads.ui2.SearchFiltersViewModel;
import app.snackbar.SnackbarHostState;

public final class PhoneNumberScreenLambda implements kotlin.jvm.functions.Function2 {
    public final Object firstCapture;
    public final Object secondCapture;
    public final Object thirdCapture;
    /**
     * Every case forwards this Modifier: as the third argument in case 0, the fifth in case 1 and
     * the tenth in case 2.
     */
    public final androidx.compose.ui.Modifier resultCapture;
    public final Object fourthCapture;
    public final Object fifthCapture;
    /**
     * The boolean is passed seventh in case 0, second in case 1 and fourth in case 2.
     */
    public final boolean flag;
    public final Object sixthCapture;
    public final Object seventhCapture;
    public final Object eighthCapture;
    /**
     * In cases 0 and 1 changedBits gets the force bit and defaultBits is forwarded as is. Case 2
     * swaps these roles.
     */
    public final int changedBits;
    public final int defaultBits;
    /**
     * Each constructor sets a fixed 0, 1 or 2 and the field is final, so invoke's default branch
     * runs only for case 2.
     */
    public final int caseIndex;

    /**
     * Capture constructor for TextButtonWithIcon (case 0)
     */
    public PhoneNumberScreenLambda(
            kotlin.jvm.functions.Function0 firstCapture,
            String secondCapture,
            androidx.compose.ui.Modifier resultCapture,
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
        // Case 0 stores its values in parameter order, apart from the Modifier and boolean, which
        // go to their dedicated fields.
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
            kotlin.jvm.functions.Function1 secondCapture,
            kotlin.jvm.functions.Function2 thirdCapture,
            androidx.compose.ui.Modifier resultCapture,
            kotlin.jvm.functions.Function3 fourthCapture,
            kotlin.jvm.functions.Function2 fifthCapture,
            n0.u_2 sixthCapture,
            SnackbarHostState seventhCapture,
            Nf0.B_2 eighthCapture,
            int changedBits,
            int defaultBits
    ) {
        // Case 1 also stores its values in parameter order. The SearchFiltersViewModel takes the
        // first slot and the Nf0.B_2 the eighth.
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
            kotlin.jvm.functions.Function0 eighthCapture,
            kotlin.jvm.functions.Function0 fifthCapture,
            kotlin.jvm.functions.Function1 fourthCapture,
            androidx.compose.ui.Modifier resultCapture,
            Resources sixthCapture2,
            int defaultBits
    ) {
        // Parameters are scattered across the slots so that the default branch reads them back in
        // declared order. The first String goes to secondCapture, the PhoneNumberSelectionState to
        // fourthCapture and the M_2 to fifthCapture. The three functions go to firstCapture,
        // sixthCapture and seventhCapture, and the Resources to eighthCapture.
        this.secondCapture = firstCapture;
        // In this case changedBits holds a plain int argument of PhoneNumberField, not change
        // flags.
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
        // In this case defaultBits holds the change flags, and invoke adds the force bit to them.
        this.defaultBits = defaultBits;
        this.caseIndex = 2;
    }

    @Override
    public final Object invoke(Object param1, Object composer) {
        // caseIndex is final, so an instance always dispatches to the same target.
        switch (caseIndex) {
            case 0: {
                kotlin.jvm.functions.Function0 functionAction = (kotlin.jvm.functions.Function0) this.firstCapture;
                String buttonLabel = (String) this.secondCapture;
                ObsaDexViewModel labelIcon = (ObsaDexViewModel) this.thirdCapture;
                DownloadDeliveryNoteContinuation buttonSlot = (DownloadDeliveryNoteContinuation) this.fourthCapture;
                ButtonStyle buttonStyle = (ButtonStyle) this.fifthCapture;
                buttonstate.ButtonState buttonState = (buttonstate.ButtonState) this.sixthCapture;
                EdgePosition edgePosition = (EdgePosition) this.seventhCapture;
                j0.j_2 interactionSource = (j0.j_2) this.eighthCapture;
                // param1 must be the Composer. The following cast-and-getClass only makes a null
                // or non-Integer second argument throw; its value is unused.
                androidx.compose.runtime.Composer composerInstance = (androidx.compose.runtime.Composer) param1;
                ((Integer) composer).getClass();
                // OR-ing in 1 sets Compose's force bit before normalization. For example, stored
                // bits 0b0100 become 0b0101.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                // The stored Modifier and boolean are passed directly, without casts, at third and
                // seventh position.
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
                // Case 1 reads its slots in order and passes the boolean second, right after the
                // view model.
                SearchFiltersViewModel viewModel = (SearchFiltersViewModel) this.firstCapture;
                kotlin.jvm.functions.Function1 onScreenClicked = (kotlin.jvm.functions.Function1) this.secondCapture;
                kotlin.jvm.functions.Function2 onBackPressed = (kotlin.jvm.functions.Function2) this.thirdCapture;
                kotlin.jvm.functions.Function3 onEvent = (kotlin.jvm.functions.Function3) this.fourthCapture;
                kotlin.jvm.functions.Function2 uiState = (kotlin.jvm.functions.Function2) this.fifthCapture;
                n0.u_2 navController = (n0.u_2) this.sixthCapture;
                SnackbarHostState screenEntry = (SnackbarHostState) this.seventhCapture;
                Nf0.B_2 coroutineScope = (Nf0.B_2) this.eighthCapture;
                androidx.compose.runtime.Composer composerInstance = (androidx.compose.runtime.Composer) param1;
                ((Integer) composer).getClass();
                // This uses the same force-bit step as case 0, with defaultBits forwarded last.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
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
            default: {
                // Slots are read second, third, fourth and fifth, then first, sixth, seventh and
                // eighth. This reverses the case 2 constructor's mapping, so the Function0 it took
                // eighth comes back as PhoneNumberField's seventh argument.
                String title = (String) this.secondCapture;
                String description = (String) this.thirdCapture;
                PhoneNumberSelectionState numberUiModelWrapper = (PhoneNumberSelectionState) this.fourthCapture;
                M_2 correctNumberButton = (M_2) this.fifthCapture;
                kotlin.jvm.functions.Function0 onPhoneNumberChanged = (kotlin.jvm.functions.Function0) this.firstCapture;
                kotlin.jvm.functions.Function0 drawableId = (kotlin.jvm.functions.Function0) this.sixthCapture;
                kotlin.jvm.functions.Function1 onPhoneNumberIconClicked = (kotlin.jvm.functions.Function1) this.seventhCapture;
                Resources resources = (Resources) this.eighthCapture;
                androidx.compose.runtime.Composer composerInstance = (androidx.compose.runtime.Composer) param1;
                ((Integer) composer).getClass();
                // Here the force bit goes onto defaultBits, the field the case 2 constructor
                // filled with the change flags.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.defaultBits | 1);
                // PhoneNumberField receives changedBits as its second argument and ends with a
                // single flags int, with no default mask after it.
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
        // Each branch breaks after one call, so invoke always returns Unit.
        return kotlin.Unit.INSTANCE;
    }
}
