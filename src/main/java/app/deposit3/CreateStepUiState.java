/*
 * Combines a boolean toggle, the current ScreenState and the latest NavigationAction into a
 * ShippingProUiState. invoke copies these into a fresh instance and runs invokeSuspend, which
 * returns without suspending. Visibility comes from the deposit user journey in the step state:
 * INSERTION always shows, EDITION and PROLONG show only when the view model reports the seller is
 * not fees-eligible, and a missing journey hides.
 */
package app.deposit3;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.deposit.state.ScreenState;
import kotlin.ResultKt;
import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney;
import fr.ixvator.features.obvenex.ui.formtemplate.StepState;

import kotlin.jvm.functions.Function4;

import kotlin.NoWhenBranchMatchedException;

public final class CreateStepUiState extends SuspendLambda implements Function4 {
    public boolean toggled;
    public NavigationAction navigationAction;
    public ScreenState screenState;
    public final ShippingProViewModel viewModel;

    public CreateStepUiState(ShippingProViewModel shippingProViewModel, Continuation continuation) {
        super(4, continuation);
        this.viewModel = shippingProViewModel;
    }

    @Override // functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        // A fresh instance per call keeps concurrent combinations from overwriting each other's
        // captured fields.
        CreateStepUiState createStepUiState = new CreateStepUiState(this.viewModel, (Continuation) obj4);
        createStepUiState.toggled = booleanValue;
        createStepUiState.screenState = (ScreenState) obj2;
        createStepUiState.navigationAction = (NavigationAction) obj3;
        return createStepUiState.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean toggled = this.toggled;
        ScreenState screenState = this.screenState;
        NavigationAction navigationAction = this.navigationAction;
        ResultKt.throwOnFailure(obj);
        StepState stepState;
        DepositUserJourney userJourney;
        // A null ScreenState or a null stepState leaves userJourney null, which maps to -1 below
        // and hides the element.
        if (screenState != null && (stepState = screenState.stepState) != null) {
            userJourney = stepState.userJourney;
        } else {
            userJourney = null;
        }
        int journeyIndex;
        if (userJourney == null) {
            journeyIndex = -1;
        } else {
            journeyIndex = DepositJourneyMapping.$SwitchMap$fr$ixvator$domains$obvenex$models$navigation$DepositUserJourney[userJourney.ordinal()];
        }
        ShippingProViewModel viewModel = this.viewModel;
        boolean visible = false;
        // Trace: EDITION maps to 1, so visible stays false when getSellersFeesEligible is true and
        // becomes true when it is false. INSERTION maps to 3 and is visible either way. An
        // unmapped constant maps to 0 and throws NoWhenBranchMatchedException.
        if (journeyIndex != -1) {
            if (journeyIndex != 1 && journeyIndex != 2) {
                if (journeyIndex != 3) {
                    throw new NoWhenBranchMatchedException();
                }
                visible = true;
            } else if (!viewModel.getSellersFeesEligible()) {
                visible = true;
            }
        }
        // Eligibility is passed on as its own field, beside the visibility derived from it.
        boolean sellersFeesEligible = viewModel.getSellersFeesEligible();
        return new ShippingProUiState(visible, toggled, screenState, sellersFeesEligible, navigationAction);
    }
}
