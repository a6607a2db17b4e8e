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

/**
 * Restart lambda covering six composables; cases 0, 4 and 5 have typed constructors, and cases 1
 * to 3 go through the shared constructor with an explicit index.
 */
public final class DeliveryScreenLambda implements he0.n_2 {
    public final Object firstCapture;
    public final Object secondCapture;
    public final Object thirdCapture;
    public final Object fourthCapture;
    public final Object fifthCapture;
    public final Object sixthCapture;
    public final Object seventhCapture;
    public final Object eighthCapture;
    public final int changedBits;
    public final int defaultBits;
    public final int caseIndex;

    /**
     * Capture constructor for PlainTextButton (case 0)
     */
    public DeliveryScreenLambda(
            H1.h_2 firstCapture,
            he0.a_2 secondCapture,
            Q_2 thirdCapture,
            ObsaDexViewModel fourthCapture,
            DownloadDeliveryNoteContinuation fifthCapture,
            W_2 sixthCapture,
            EdgePosition seventhCapture,
            j0.j_2 eighthCapture,
            int changedBits,
            int defaultBits
    ) {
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
            he0.k_2 secondCapture,
            he0.k_2 thirdCapture,
            he0.a_2 fourthCapture,
            he0.k_2 fifthCapture,
            he0.a_2 sixthCapture,
            he0.a_2 seventhCapture,
            Y0.r_2 eighthCapture,
            int changedBits,
            int defaultBits
    ) {
        // Case 4 swaps argument order: its second and third arguments go to thirdCapture and
        // fourthCapture, and its fourth to secondCapture, matching the reads in case 4 of invoke.
        this.firstCapture = firstCapture;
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
            he0.k_2 thirdCapture,
            he0.k_2 fourthCapture,
            he0.a_2 fifthCapture,
            T0.e_2 sixthCapture,
            T0.e_2 seventhCapture,
            Y0.r_2 eighthCapture,
            int changedBits,
            int defaultBits
    ) {
        // Case 5 moves arguments one slot forward and puts the fifth into secondCapture; the
        // default branch reads them with the same mapping.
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
        // No type checks happen here; the caller must pass objects matching the casts in the
        // branch for the given index, or invoke throws ClassCastException.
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
        // Any index other than 0 to 4 ends up in the default branch and is treated as
        // profileContent.
        this.caseIndex = index;
    }

    @Override
    public final Object invoke(Object param1, Object composer) {
        // Branches 0 to 4 match their constructors exactly; all other indices fall to the
        // profileContent branch.
        switch (caseIndex) {
            case 0: {
                H1.h_2 textUiModel = (H1.h_2) this.firstCapture;
                he0.a_2 onTextButtonCLicked = (he0.a_2) this.secondCapture;
                Q_2 accessibilityModel = (Q_2) this.thirdCapture;
                ObsaDexViewModel form = (ObsaDexViewModel) this.fourthCapture;
                DownloadDeliveryNoteContinuation buttonWidget = (DownloadDeliveryNoteContinuation) this.fifthCapture;
                W_2 formProviderModel = (W_2) this.sixthCapture;
                EdgePosition sharedControlsController = (EdgePosition) this.seventhCapture;
                j0.j_2 debugAnnotator = (j0.j_2) this.eighthCapture;
                L0.l composerInstance = (L0.l) param1;
                ((Integer) composer).getClass();
                // Bit 0 is forced on before adjustment, so 0b1000 becomes 0b1001.
                int changed = L0.w_2.z(this.changedBits | 1);
                // PlainTextButton takes a second changed mask, so defaultBits goes through the
                // same adjustment but without bit 0 forced on.
                int changed2 = L0.w_2.z(this.defaultBits);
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
                    changed2
                );
                break;
            }
            case 1: {
                CategoryFilterState loadedState = (CategoryFilterState) this.firstCapture;
                String accessibilityPaneTitle = (String) this.secondCapture;
                he0.k_2 contentPadding = (he0.k_2) this.thirdCapture;
                Y0.r_2 modifier = (Y0.r_2) this.fourthCapture;
                he0.n_2 state = (he0.n_2) this.fifthCapture;
                n0.u_2 scrollState = (n0.u_2) this.sixthCapture;
                Nf0.B_2 listState = (Nf0.B_2) this.seventhCapture;
                v0_2 coroutineScope = (v0_2) this.eighthCapture;
                L0.l composerInstance = (L0.l) param1;
                ((Integer) composer).getClass();
                int changed = L0.w_2.z(this.changedBits | 1);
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
                ParcelReceivedConfirmationUiState.ParcelDeliveryInfo uiState = (ParcelReceivedConfirmationUiState.ParcelDeliveryInfo) this.firstCapture;
                he0.a_2 pullToRefreshState = (he0.a_2) this.secondCapture;
                he0.k_2 onNavigationClick = (he0.k_2) this.thirdCapture;
                he0.k_2 onURLClick = (he0.k_2) this.fourthCapture;
                he0.p_2 onStateChange = (he0.p_2) this.fifthCapture;
                he0.a_2 onConfirmationClick = (he0.a_2) this.sixthCapture;
                he0.o_2 snackbarHostState = (he0.o_2) this.seventhCapture;
                Y0.r_2 modifier = (Y0.r_2) this.eighthCapture;
                L0.l composerInstance = (L0.l) param1;
                ((Integer) composer).getClass();
                int changed = L0.w_2.z(this.changedBits | 1);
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
                Y0.r_2 modifier = (Y0.r_2) this.firstCapture;
                he0.o_2 actions = (he0.o_2) this.secondCapture;
                he0.n_2 description = (he0.n_2) this.thirdCapture;
                he0.n_2 icon = (he0.n_2) this.fourthCapture;
                he0.n_2 title = (he0.n_2) this.fifthCapture;
                he0.n_2 content = (he0.n_2) this.sixthCapture;
                he0.n_2 links = (he0.n_2) this.seventhCapture;
                he0.n_2 render = (he0.n_2) this.eighthCapture;
                L0.l composerInstance = (L0.l) param1;
                ((Integer) composer).getClass();
                int changed = L0.w_2.z(this.changedBits | 1);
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
                LocationPageState uiState = (LocationPageState) this.firstCapture;
                // The order of these reads follows the swapped storage in the case 4 constructor,
                // not the field numbering.
                he0.k_2 onPrimaryButtonClicked = (he0.k_2) this.thirdCapture;
                he0.k_2 onSecondaryButtonClicked = (he0.k_2) this.fourthCapture;
                he0.a_2 onContactSellerClicked = (he0.a_2) this.secondCapture;
                he0.k_2 onMapClick = (he0.k_2) this.fifthCapture;
                he0.a_2 navigateToLocationEditing = (he0.a_2) this.sixthCapture;
                he0.a_2 onGoBack = (he0.a_2) this.seventhCapture;
                Y0.r_2 modifier = (Y0.r_2) this.eighthCapture;
                L0.l composerInstance = (L0.l) param1;
                ((Integer) composer).getClass();
                int changed = L0.w_2.z(this.changedBits | 1);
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
            // Catch-all branch; it assumes the case 5 layout, including the second argument stored
            // in thirdCapture and the fifth in secondCapture.
            default: {
                ProfileOperation state = (ProfileOperation) this.firstCapture;
                ProfileSection contentPadding = (ProfileSection) this.thirdCapture;
                he0.k_2 onContentPaddingToggle = (he0.k_2) this.fourthCapture;
                he0.k_2 onReset = (he0.k_2) this.fifthCapture;
                he0.a_2 decoration = (he0.a_2) this.secondCapture;
                T0.e_2 scrollState = (T0.e_2) this.sixthCapture;
                T0.e_2 listState = (T0.e_2) this.seventhCapture;
                Y0.r_2 contentWindowInsets = (Y0.r_2) this.eighthCapture;
                L0.l composerInstance = (L0.l) param1;
                ((Integer) composer).getClass();
                int changed = L0.w_2.z(this.changedBits | 1);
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
        // Same unit-like result for every branch.
        return Qd0.A_2.a;
    }
}
