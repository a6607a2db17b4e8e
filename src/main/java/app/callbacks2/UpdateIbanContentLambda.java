package app.callbacks2;

import L0.Q0_2;
import L0.S_2;
import L0.k_2;
import L0.l;
import L0.o_2;

import Ot.m_2;

import kotlin.Unit;

import T0.f_2;

import Ui.i_2;

import app.account.iban.UpdateIbanScreens;

import fr.ixvator.ixbevel.iban.update.UpdateIbanActivity;
import fr.ixvator.ixbevel.iban.update.UpdateIbanViewModel;

import kotlin.jvm.functions.Function2;

import app.dispatch10.s_2;

import oe0.g_2;

import references.SingleArgFunctionReference;

public final class UpdateIbanContentLambda implements Function2 {
    public final int variant;
    public final UpdateIbanActivity activity;

    public UpdateIbanContentLambda(UpdateIbanActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    // Variant 0 hosts variant 1's content; variant 1 renders the update IBAN screen.
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // Variant 0 wraps variant 1's content in the s_2.e container; any other variant value
        // renders the update IBAN screen.
        int variant = this.variant;
        A_2 unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                {
                    l composer = (l) composerObj;
                    int changed = (Integer) changedObj;
                    int stable = UpdateIbanActivity.$stable;
                    // A changed value whose low two bits equal 2 lets the composer skip this
                    // group; the low bit forces composing anyway.
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    o_2 composerImpl = (o_2) composer;
                    if (composerImpl.U(forceFlag, shouldCompose)) {
                        s_2.e(false, false, f_2.e(1544892399, new UpdateIbanContentLambda(activity, 1), composerImpl),
                                composerImpl, 384, 3);
                    } else {
                        // Skipping leaves the previously emitted content in place.
                        composerImpl.X();
                    }
                    return unit;
                }
            default:
                {
                    UpdateIbanActivity owner = activity;
                    i_2 viewModelLazy = owner.viewModelLazy;
                    l composer = (l) composerObj;
                    int changed = (Integer) changedObj;
                    int stable = UpdateIbanActivity.$stable;
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    o_2 composerImpl = (o_2) composer;
                    if (composerImpl.U(forceFlag, shouldCompose)) {
                        // Both values come from the view model's saved state, so they survive
                        // process recreation; the IBAN defaults to an empty string.
                        Q0_2 validationState = m_2.r(((UpdateIbanViewModel) viewModelLazy.getValue()).savedStateHandle
                                .stateFlow("saved_state:validateIban", false, null), composerImpl, 0);
                        Q0_2 ibanState = m_2.s(((UpdateIbanViewModel) viewModelLazy.getValue()).savedStateHandle
                                .stateFlow("saved_state:currentIban", false, null), "", composerImpl, 48);
                        UpdateIbanViewModel.UpdateIbanState state =
                                (UpdateIbanViewModel.UpdateIbanState) validationState.getValue();
                        String currentIban = (String) ibanState.getValue();
                        UpdateIbanViewModel viewModel = (UpdateIbanViewModel) viewModelLazy.getValue();
                        boolean viewModelChanged = composerImpl.i(viewModel);
                        Object ibanChangedRef = composerImpl.P();
                        S_2 empty = k_2.a;
                        // Each callback is rebuilt only when its receiver changed or nothing is
                        // remembered yet, so recomposition reuses the same instance.
                        if (viewModelChanged || ibanChangedRef == empty) {
                            ibanChangedRef = new SingleArgFunctionReference(1, viewModel, UpdateIbanViewModel.class,
                                    "onIbanChanged", "onIbanChanged(Ljava/lang/String;)V", 0, 27);
                            composerImpl.p0(ibanChangedRef);
                        }
                        g_2 ibanChangedFunction = (g_2) ibanChangedRef;
                        boolean ownerChanged = composerImpl.i(owner);
                        Object successRef = composerImpl.P();
                        if (ownerChanged || successRef == empty) {
                            NoArgFunctionReference successReference = new NoArgFunctionReference(0, owner,
                                    UpdateIbanActivity.class, "handleUpdateSuccess", "handleUpdateSuccess()V", 0, 0);
                            composerImpl.p0(successReference);
                            successRef = successReference;
                        }
                        g_2 successFunction = (g_2) successRef;
                        UpdateIbanViewModel validatingViewModel = (UpdateIbanViewModel) viewModelLazy.getValue();
                        boolean validatingViewModelChanged = composerImpl.i(validatingViewModel);
                        Object validateRef = composerImpl.P();
                        if (validatingViewModelChanged || validateRef == empty) {
                            validateRef = new NoArgFunctionReference(0, validatingViewModel, UpdateIbanViewModel.class,
                                    "validateUpdate", "validateUpdate()V", 0, 1);
                            composerImpl.p0(validateRef);
                        }
                        g_2 validateFunction = (g_2) validateRef;
                        kotlin.jvm.functions.Function1 onIbanChanged = (kotlin.jvm.functions.Function1) ibanChangedFunction;
                        boolean ownerChangedForBack = composerImpl.i(owner);
                        Object backRef = composerImpl.P();
                        // Back and close are both BackPressedLambda instances, variants 0 and 1,
                        // and each is remembered in its own slot.
                        if (ownerChangedForBack || backRef == empty) {
                            backRef = new BackPressedLambda(owner, 0);
                            composerImpl.p0(backRef);
                        }
                        kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) backRef;
                        kotlin.jvm.functions.Function0 onSuccess = (kotlin.jvm.functions.Function0) successFunction;
                        kotlin.jvm.functions.Function0 onValidate = (kotlin.jvm.functions.Function0) validateFunction;
                        boolean ownerChangedForClose = composerImpl.i(owner);
                        Object closeRef = composerImpl.P();
                        if (ownerChangedForClose || closeRef == empty) {
                            closeRef = new BackPressedLambda(owner, 1);
                            composerImpl.p0(closeRef);
                        }
                        // The order of the remembered slots above must stay fixed, because each
                        // P() call reads the next slot.
                        UpdateIbanScreens.updateIbanScreen(state, currentIban, onIbanChanged, onBack, onSuccess,
                                onValidate, (kotlin.jvm.functions.Function0) closeRef, null, composerImpl, 0);
                    } else {
                        composerImpl.X();
                    }
                    return unit;
                }
        }
    }
}
