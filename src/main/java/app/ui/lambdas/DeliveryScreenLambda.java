/*
 * Holds the arguments of one of six composable calls in eight untyped slots plus two ints, and
 * replays the chosen call when invoked with a Composer. Each constructor records caseIndex. invoke
 * switches on it, casts the eight slots back to that target's parameter types, adds the force bit
 * to the first int and passes the rest on. Some constructors store parameters in slots other than
 * their position suggests, and invoke reads them back so every composable receives the captured
 * values in the constructor's declared order. Because the slots are untyped, a mismatch between
 * what was stored and what a case casts to shows up only as a ClassCastException inside invoke.
 */
package app.ui.lambdas;

import E0.Q_2;
import E0.W_2;

import categoryfilter.CategoryFilterKt;

import app.lambda2.ComponentsKt;

import fr.ixvator.features.p2pshippingincident.receptionconfirmation.ParcelReceivedConfirmationUiState;
import fr.ixvator.libraries.bdcui.compose.categoryfilters.CategoryFilterState;

import l0.v0_2;

import address.selection.LocationPageState;
import address.selection.LocationScreens;

import app.compose5.PelbeRaScreensKt;

import app.profile5.ProfileOperation;
import app.profile5.ProfileSection;

import app.compose.screens.ProfileComposables;

public final class DeliveryScreenLambda implements kotlin.jvm.functions.Function2 {
    /**
     * These eight slots are shared by every case. The type each one holds depends on caseIndex and
     * is fixed by the casts in the matching branch of invoke.
     */
    public final Object firstCapture;
    public final Object secondCapture;
    public final Object thirdCapture;
    public final Object fourthCapture;
    public final Object fifthCapture;
    public final Object sixthCapture;
    public final Object seventhCapture;
    public final Object eighthCapture;
    /**
     * changedBits becomes the first flags int once the force bit is added. defaultBits is
     * forwarded untouched as the final argument in every branch.
     */
    public final int changedBits;
    public final int defaultBits;
    /**
     * The dedicated constructors set this to 0, 4 or 5, and the shared constructor to any value.
     * invoke handles 0 to 4 explicitly and sends every other value to the profileContent branch.
     */
    public final int caseIndex;

    /**
     * Capture constructor for PlainTextButton (case 0)
     */
    public DeliveryScreenLambda(
            H1.h_2 firstCapture,
            kotlin.jvm.functions.Function0 secondCapture,
            Q_2 thirdCapture,
            ObsaDexViewModel fourthCapture,
            DownloadDeliveryNoteContinuation fifthCapture,
            W_2 sixthCapture,
            EdgePosition seventhCapture,
            j0.j_2 eighthCapture,
            int changedBits,
            int defaultBits
    ) {
        // Case 0 keeps its eight values in slot order, so invoke reads firstCapture through
        // eighthCapture straight back.
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
        this.thirdCapture = thirdCapture;
        this.fourthCapture = fourthCapture;
        this.fifthCapture = fifthCapture;
        this.sixthCapture = sixthCapture;
        this.seventhCapture = seventhCapture;
        this.eighthCapture = eighthCapture;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
        this.caseIndex = 0;
    }

    /**
     * Capture constructor for showLocationPage (case 4)
     */
    public DeliveryScreenLambda(
            LocationPageState firstCapture,
            kotlin.jvm.functions.Function1 secondCapture,
            kotlin.jvm.functions.Function1 thirdCapture,
            kotlin.jvm.functions.Function0 fourthCapture,
            kotlin.jvm.functions.Function1 fifthCapture,
            kotlin.jvm.functions.Function0 sixthCapture,
            kotlin.jvm.functions.Function0 seventhCapture,
            androidx.compose.ui.Modifier eighthCapture,
            int changedBits,
            int defaultBits
    ) {
        this.firstCapture = firstCapture;
        // The two Function1 parameters move one slot right, into thirdCapture and fourthCapture.
        // The Function0 given fourth takes secondCapture, which is where case 4 of invoke reads
        // each of them.
        this.thirdCapture = secondCapture;
        this.fourthCapture = thirdCapture;
        this.secondCapture = fourthCapture;
        this.fifthCapture = fifthCapture;
        this.sixthCapture = sixthCapture;
        this.seventhCapture = seventhCapture;
        this.eighthCapture = eighthCapture;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
        this.caseIndex = 4;
    }

    /**
     * Capture constructor for profileContent (case 5)
     */
    public DeliveryScreenLambda(
            ProfileOperation firstCapture,
            ProfileSection secondCapture,
            kotlin.jvm.functions.Function1 thirdCapture,
            kotlin.jvm.functions.Function1 fourthCapture,
            kotlin.jvm.functions.Function0 fifthCapture,
            androidx.compose.runtime.internal.ComposableLambda sixthCapture,
            androidx.compose.runtime.internal.ComposableLambda seventhCapture,
            androidx.compose.ui.Modifier eighthCapture,
            int changedBits,
            int defaultBits
    ) {
        // The ProfileSection goes to thirdCapture and the two Function1 values to fourthCapture
        // and fifthCapture. The Function0 given fifth lands in secondCapture, matching the casts
        // in invoke's default branch.
        this.firstCapture = firstCapture;
        this.thirdCapture = secondCapture;
        this.fourthCapture = thirdCapture;
        this.fifthCapture = fourthCapture;
        this.secondCapture = fifthCapture;
        this.sixthCapture = sixthCapture;
        this.seventhCapture = seventhCapture;
        this.eighthCapture = eighthCapture;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
        this.caseIndex = 5;
    }

    // Shared constructor for the remaining cases; index selects the target composable
    public DeliveryScreenLambda(
            Object firstCapture,
            Object secondCapture,
            Qd0.e_2 thirdCapture,
            Object fourthCapture,
            Qd0.e_2 fifthCapture,
            Object sixthCapture,
            Object seventhCapture,
            Object eighthCapture,
            int changedBits,
            int defaultBits,
            int index
    ) {
        // Values are stored in slot order. For the chosen index, the caller must pass exactly the
        // types that branch casts. For example, index 1 needs a CategoryFilterState first, a
        // String second and a v0_2 eighth.
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
        this.thirdCapture = thirdCapture;
        this.fourthCapture = fourthCapture;
        this.fifthCapture = fifthCapture;
        this.sixthCapture = sixthCapture;
        this.seventhCapture = seventhCapture;
        this.eighthCapture = eighthCapture;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
        // index is not checked. 0 or 4 would reuse the PlainTextButton or showLocationPage branch,
        // and any value outside 0 to 4 reaches the profileContent branch.
        this.caseIndex = index;
    }

    @Override
    public final Object invoke(Object param1, Object composer) {
        // caseIndex is final, so a given instance always takes the same branch.
        switch (caseIndex) {
            case 0: {
                // Each cast throws ClassCastException if the slot holds another type, while null
                // passes every cast unchanged.
                H1.h_2 textUiModel = (H1.h_2) this.firstCapture;
                kotlin.jvm.functions.Function0 onTextButtonCLicked = (kotlin.jvm.functions.Function0) this.secondCapture;
                Q_2 accessibilityModel = (Q_2) this.thirdCapture;
                ObsaDexViewModel form = (ObsaDexViewModel) this.fourthCapture;
                DownloadDeliveryNoteContinuation buttonWidget = (DownloadDeliveryNoteContinuation) this.fifthCapture;
                W_2 formProviderModel = (W_2) this.sixthCapture;
                EdgePosition sharedControlsController = (EdgePosition) this.seventhCapture;
                j0.j_2 debugAnnotator = (j0.j_2) this.eighthCapture;
                // param1 must be the Composer. The following line casts the second argument to
                // Integer and calls getClass only so that null or a non-Integer value throws; the
                // number is never used.
                androidx.compose.runtime.Composer composerInstance = (androidx.compose.runtime.Composer) param1;
                ((Integer) composer).getClass();
                // The lowest bit is Compose's force flag. For example, stored changedBits of 0
                // become 1 before updateChangedFlags normalizes them.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                // PlainTextButton's second int is its default mask, which is passed on unchanged.
                int defaults = this.defaultBits;
                // The Composer follows the eight captured values, and the two ints come last.
                ButtonsKt.PlainTextButton(
                    textUiModel,
                    onTextButtonCLicked,
                    accessibilityModel,
                    form,
                    buttonWidget,
                    formProviderModel,
                    sharedControlsController,
                    debugAnnotator,
                    composerInstance,
                    changed,
                    defaults
                );
                break;
            }
            case 1: {
                // Case 1 is built only through the shared constructor, so each slot maps directly
                // onto CategoryFilterContent's parameter at the same position.
                CategoryFilterState loadedState = (CategoryFilterState) this.firstCapture;
                String accessibilityPaneTitle = (String) this.secondCapture;
                kotlin.jvm.functions.Function1 contentPadding = (kotlin.jvm.functions.Function1) this.thirdCapture;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.fourthCapture;
                kotlin.jvm.functions.Function2 state = (kotlin.jvm.functions.Function2) this.fifthCapture;
                n0.u_2 scrollState = (n0.u_2) this.sixthCapture;
                Nf0.B_2 listState = (Nf0.B_2) this.seventhCapture;
                v0_2 coroutineScope = (v0_2) this.eighthCapture;
                androidx.compose.runtime.Composer composerInstance = (androidx.compose.runtime.Composer) param1;
                ((Integer) composer).getClass();
                // This uses the same force-bit step as case 0, and defaultBits again goes through
                // unchanged.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                CategoryFilterKt.CategoryFilterContent(
                    loadedState,
                    accessibilityPaneTitle,
                    contentPadding,
                    modifier,
                    state,
                    scrollState,
                    listState,
                    coroutineScope,
                    composerInstance,
                    changed,
                    this.defaultBits
                );
                break;
            }
            case 2: {
                // Case 2 also comes from the shared constructor. Its fifth slot must hold an
                // he0.p_2, the only non-Function callback among its captures.
                ParcelReceivedConfirmationUiState.ParcelDeliveryInfo uiState = (ParcelReceivedConfirmationUiState.ParcelDeliveryInfo) this.firstCapture;
                kotlin.jvm.functions.Function0 pullToRefreshState = (kotlin.jvm.functions.Function0) this.secondCapture;
                kotlin.jvm.functions.Function1 onNavigationClick = (kotlin.jvm.functions.Function1) this.thirdCapture;
                kotlin.jvm.functions.Function1 onURLClick = (kotlin.jvm.functions.Function1) this.fourthCapture;
                he0.p_2 onStateChange = (he0.p_2) this.fifthCapture;
                kotlin.jvm.functions.Function0 onConfirmationClick = (kotlin.jvm.functions.Function0) this.sixthCapture;
                kotlin.jvm.functions.Function3 snackbarHostState = (kotlin.jvm.functions.Function3) this.seventhCapture;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.eighthCapture;
                androidx.compose.runtime.Composer composerInstance = (androidx.compose.runtime.Composer) param1;
                ((Integer) composer).getClass();
                // The branch uses the same Integer check and force bit as the other cases.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                PelbeRaScreensKt.ParcelReceivedScaffold(
                    uiState,
                    pullToRefreshState,
                    onNavigationClick,
                    onURLClick,
                    onStateChange,
                    onConfirmationClick,
                    snackbarHostState,
                    modifier,
                    composerInstance,
                    changed,
                    this.defaultBits
                );
                break;
            }
            case 3: {
                // Case 3 opens with the Modifier, followed by one Function3 and six Function2
                // values, all passed to SectionLayout in slot order.
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.firstCapture;
                kotlin.jvm.functions.Function3 actions = (kotlin.jvm.functions.Function3) this.secondCapture;
                kotlin.jvm.functions.Function2 description = (kotlin.jvm.functions.Function2) this.thirdCapture;
                kotlin.jvm.functions.Function2 icon = (kotlin.jvm.functions.Function2) this.fourthCapture;
                kotlin.jvm.functions.Function2 title = (kotlin.jvm.functions.Function2) this.fifthCapture;
                kotlin.jvm.functions.Function2 content = (kotlin.jvm.functions.Function2) this.sixthCapture;
                kotlin.jvm.functions.Function2 links = (kotlin.jvm.functions.Function2) this.seventhCapture;
                kotlin.jvm.functions.Function2 render = (kotlin.jvm.functions.Function2) this.eighthCapture;
                androidx.compose.runtime.Composer composerInstance = (androidx.compose.runtime.Composer) param1;
                ((Integer) composer).getClass();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                ComponentsKt.SectionLayout(
                    modifier,
                    actions,
                    description,
                    icon,
                    title,
                    content,
                    links,
                    render,
                    composerInstance,
                    changed,
                    this.defaultBits
                );
                break;
            }
            case 4: {
                // Slots are read third, fourth, then second, to undo the case 4 constructor's
                // shuffle. For example, the Function0 that constructor received fourth sits in
                // secondCapture and comes back here as showLocationPage's fourth argument.
                LocationPageState uiState = (LocationPageState) this.firstCapture;
                kotlin.jvm.functions.Function1 onPrimaryButtonClicked = (kotlin.jvm.functions.Function1) this.thirdCapture;
                kotlin.jvm.functions.Function1 onSecondaryButtonClicked = (kotlin.jvm.functions.Function1) this.fourthCapture;
                kotlin.jvm.functions.Function0 onContactSellerClicked = (kotlin.jvm.functions.Function0) this.secondCapture;
                kotlin.jvm.functions.Function1 onMapClick = (kotlin.jvm.functions.Function1) this.fifthCapture;
                kotlin.jvm.functions.Function0 navigateToLocationEditing = (kotlin.jvm.functions.Function0) this.sixthCapture;
                kotlin.jvm.functions.Function0 onGoBack = (kotlin.jvm.functions.Function0) this.seventhCapture;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.eighthCapture;
                androidx.compose.runtime.Composer composerInstance = (androidx.compose.runtime.Composer) param1;
                ((Integer) composer).getClass();
                // This is the same force-bit derivation as every other branch.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                LocationScreens.showLocationPage(
                    uiState,
                    onPrimaryButtonClicked,
                    onSecondaryButtonClicked,
                    onContactSellerClicked,
                    onMapClick,
                    navigateToLocationEditing,
                    onGoBack,
                    modifier,
                    composerInstance,
                    changed,
                    this.defaultBits
                );
                break;
            }
            default: {
                // This branch runs for caseIndex 5 and for any other index outside 0 to 4. It
                // reads thirdCapture, fourthCapture, fifthCapture and then secondCapture, which
                // restores the order the case 5 constructor received them in.
                ProfileOperation state = (ProfileOperation) this.firstCapture;
                ProfileSection contentPadding = (ProfileSection) this.thirdCapture;
                kotlin.jvm.functions.Function1 onContentPaddingToggle = (kotlin.jvm.functions.Function1) this.fourthCapture;
                kotlin.jvm.functions.Function1 onReset = (kotlin.jvm.functions.Function1) this.fifthCapture;
                kotlin.jvm.functions.Function0 decoration = (kotlin.jvm.functions.Function0) this.secondCapture;
                androidx.compose.runtime.internal.ComposableLambda scrollState = (androidx.compose.runtime.internal.ComposableLambda) this.sixthCapture;
                androidx.compose.runtime.internal.ComposableLambda listState = (androidx.compose.runtime.internal.ComposableLambda) this.seventhCapture;
                androidx.compose.ui.Modifier contentWindowInsets = (androidx.compose.ui.Modifier) this.eighthCapture;
                androidx.compose.runtime.Composer composerInstance = (androidx.compose.runtime.Composer) param1;
                ((Integer) composer).getClass();
                // The force bit is added here too, and defaultBits is passed on as stored.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                // The two ComposableLambda slots are passed sixth and seventh and the Modifier
                // eighth, just before the Composer.
                ProfileComposables.profileContent(
                    state,
                    contentPadding,
                    onContentPaddingToggle,
                    onReset,
                    decoration,
                    scrollState,
                    listState,
                    contentWindowInsets,
                    composerInstance,
                    changed,
                    this.defaultBits
                );
                break;
            }
        }
        // Every branch ends with break, so invoke makes exactly one composable call and then
        // always returns Unit.
        return kotlin.Unit.INSTANCE;
    }
}
