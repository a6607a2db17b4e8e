package app.dashboard.ui;

import L0.S_2;
import L0.k_2;
import L0.l;
import L0.o_2;
import L0.w_2;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwner;

import app.coroutines14.MultiCaseSuspendLambda;
import app.dispatch10.MessageComposablesKt;
import app.elronix.ui.ActionFunctionReference;

import fr.ixvator.features.realestatelandlorddashboard.ui.error.SeltaVikDashboardMissingAdFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

/**
 * One Function2 class serving two composable bodies, chosen by switchId: 0 is the dialog host,
 * anything else is the screen content.
 */
public final class MissingAdFragmentContent implements Function2 {
    public final int switchId;
    public final SeltaVikDashboardMissingAdFragment fragment;

    public MissingAdFragmentContent(SeltaVikDashboardMissingAdFragment seltaVikDashboardMissingAdFragment, int i) {
        this.switchId = i;
        this.fragment = seltaVikDashboardMissingAdFragment;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        int switchId = this.switchId;
        l composer = (l) obj;
        int changed = (Integer) obj2;
        switch (switchId) {
            case 0:
                {
                    // Low two bits equal to 2 mean nothing changed and the call may be skipped; U
                    // decides whether to run or skip.
                    boolean shouldRun = (changed & 3) != 2;
                    int flags = changed & 1;
                    o_2 composerImpl = (o_2) composer;
                    boolean executing = composerImpl.U(flags, shouldRun);
                    Unit unit = Unit.INSTANCE;
                    if (executing) {
                        LifecycleOwner lifecycleOwner = (LifecycleOwner) composerImpl.k(l3.e_2.a);
                        SeltaVikDashboardMissingAdFragment seltaVikDashboardMissingAdFragment = this.fragment;
                        // Both inputs are checked with a non-short-circuit OR so each is recorded
                        // with the composer on every pass.
                        boolean inputsChanged = composerImpl.i(seltaVikDashboardMissingAdFragment) | composerImpl.i(lifecycleOwner);
                        Object effect = composerImpl.P();
                        // Rebuild the effect only when an input changed or nothing is remembered
                        // yet, so recomposition reuses the same lambda.
                        if (inputsChanged || effect == k_2.a) {
                            effect = new MultiCaseSuspendLambda(seltaVikDashboardMissingAdFragment, lifecycleOwner, null, 11);
                            composerImpl.p0(effect);
                        }
                        // The effect is keyed on Unit, so it starts once per entry into
                        // composition, not on every recomposition.
                        w_2.g(composerImpl, (Function2) effect, unit);
                        // The dialog content is this same class with switchId 1, so the other
                        // branch renders inside the dialog.
                        MessageComposablesKt.ShowContentDialog(false, false, T0.f_2.e(-1931989692, new MissingAdFragmentContent(seltaVikDashboardMissingAdFragment, 1), composerImpl), composerImpl, 384, 3);
                    } else {
                        // Skipping path: X lets the composer skip this group's content.
                        composerImpl.X();
                    }
                    return unit;
                }
            default:
                {
                    boolean shouldRun = (changed & 3) != 2;
                    int flags = changed & 1;
                    o_2 composerImpl = (o_2) composer;
                    if (composerImpl.U(flags, shouldRun)) {
                        SeltaVikDashboardMissingAdFragment seltaVikDashboardMissingAdFragment = this.fragment;
                        OnBackPressedDispatcher onBackPressedDispatcher = seltaVikDashboardMissingAdFragment.requireActivity().getOnBackPressedDispatcher();
                        // The back callback is remembered per dispatcher; a new dispatcher forces
                        // a new reference.
                        boolean dispatcherChanged = composerImpl.i(onBackPressedDispatcher);
                        Object backPressed = composerImpl.P();
                        S_2 empty = k_2.a;
                        if (dispatcherChanged || backPressed == empty) {
                            ActionFunctionReference reference = new ActionFunctionReference(0, onBackPressedDispatcher, OnBackPressedDispatcher.class, "onBackPressed", "onBackPressed()V", 0, 24);
                            composerImpl.p0(reference);
                            backPressed = reference;
                        }
                        // The remembered value is only ever an ActionFunctionReference created
                        // above, so the cast holds.
                        Function0 onBack = (Function0) (KFunction) backPressed;
                        ActionViewModel viewModel = (ActionViewModel) seltaVikDashboardMissingAdFragment.viewModelDelegate.getValue();
                        boolean viewModelChanged = composerImpl.i(viewModel);
                        Object backButtonClicked = composerImpl.P();
                        // Same remember pattern keyed on the view model, so a new view model gets
                        // a fresh callback.
                        if (viewModelChanged || backButtonClicked == empty) {
                            ActionFunctionReference reference = new ActionFunctionReference(0, viewModel, ActionViewModel.class, "onBackButtonClicked", "onBackButtonClicked()V", 0, 25);
                            composerImpl.p0(reference);
                            backButtonClicked = reference;
                        }
                        DashboardScreens.AdsScreen(0, composerImpl, null, onBack, (Function0) (KFunction) backButtonClicked);
                    } else {
                        composerImpl.X();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
