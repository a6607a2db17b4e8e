/*
 * Compose content lambda for the installments summary fragment, with two variants. Variant 0 calls
 * ShowContentDialog whose body is a remembered variant-1 instance for the same fragment. Variant 1
 * reads the ShowDetailViewModel state, launches a one-off effect, and draws
 * RepresentativeSummarySection when the state carries a SimulationSummary. Objects created inside
 * variant 1 are stored through the composer and rebuilt only when the fragment or view model is
 * reported as changed or the slot is empty. That way recompositions reuse the same effect block
 * and handler.
 */
package app.payment.split;

import androidx.compose.runtime.State;
import java.lang.Object;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.EffectsKt;

import kotlin.Unit;

import app.ui4.RepresentativeFormComposables;
import app.dispatch10.MessageComposablesKt;
import app.config5.SuspendCaseLambda;
import app.transaction3.ListingActionFunction;

import fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.summary.InstallmentsSimulationsSummaryFragment;

public final class SummaryComposable implements kotlin.jvm.functions.Function2 {
    // 0 wraps the content in a dialog, any other value renders the summary section
    public final int variant;
    public final InstallmentsSimulationsSummaryFragment $fragment;

    public SummaryComposable(InstallmentsSimulationsSummaryFragment installmentsSimulationsSummaryFragment, int variant) {
        this.variant = variant;
        this.$fragment = installmentsSimulationsSummaryFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // Both variants split the Integer mask the same way; for example, changed = 2
                // gives hasChanges false and forceFlag 0.
                int changed = (Integer) obj2;
                // Skips the body when the caller reports nothing changed
                boolean hasChanges = (changed & 3) != 2;
                int forceFlag = changed & 1;
                L0.o_2 composerImpl = (L0.o_2) composer;
                if (composerImpl.U(forceFlag, hasChanges)) {
                    MessageComposablesKt.ShowContentDialog(false, false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-387457957, true, new SummaryComposable(this.$fragment, 1), composerImpl, 54), composerImpl, 384, 3);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
            default: {
                InstallmentsSimulationsSummaryFragment installmentsSimulationsSummaryFragment = this.$fragment;
                Ui.i_2 viewModelLazy = installmentsSimulationsSummaryFragment.viewModelLazy;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = (Integer) obj2;
                boolean hasChanges = (changed & 3) != 2;
                int forceFlag = changed & 1;
                L0.o_2 composerImpl = (L0.o_2) composer;
                boolean shouldCompose = composerImpl.U(forceFlag, hasChanges);
                // Unit serves both as the constant LaunchedEffect key and as the return value.
                Unit unit = Unit.INSTANCE;
                if (shouldCompose) {
                    // The view model state is passed to f_2.b, and the returned State is read
                    // further down as a CancellationStatus.
                    State uiState = androidx.compose.runtime.f_2.b(((ShowDetailViewModel) viewModelLazy.getValue()).state, composerImpl, 0);
                    boolean fragmentChanged = composerImpl.i(installmentsSimulationsSummaryFragment);
                    Object rememberedEffect = composerImpl.P();
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    // Getting Composer.Companion.getEmpty() back from P means the slot was never
                    // written, so the first pass always builds the effect block.
                    if (fragmentChanged || rememberedEffect == empty) {
                        // Built with arguments 27, null and the fragment, then stored with p0 so
                        // later passes read this same object back from P.
                        rememberedEffect = new SuspendCaseLambda(27, null, installmentsSimulationsSummaryFragment);
                        composerImpl.p0(rememberedEffect);
                    }
                    // With the constant key Unit, LaunchedEffect starts the block once on entering
                    // composition and does not restart on recomposition, even if a new block was
                    // stored.
                    EffectsKt.LaunchedEffect(unit, (kotlin.jvm.functions.Function2) rememberedEffect, composerImpl, 0);
                    SimulationSummary summary = ((CancellationStatus) uiState.getValue()).summary;
                    // A null summary emits nothing beyond the e0 call; each branch passes its own
                    // e0 key, and both are followed by q(false).
                    if (summary == null) {
                        composerImpl.e0(2112470258);
                    } else {
                        composerImpl.e0(2112470259);
                        ShowDetailViewModel viewModel = (ShowDetailViewModel) viewModelLazy.getValue();
                        boolean viewModelChanged = composerImpl.i(viewModel);
                        Object rememberedClick = composerImpl.P();
                        if (viewModelChanged || rememberedClick == empty) {
                            // The handler is built from the view model and the name onInfoClick,
                            // and is recreated only when i reports the view model changed or the
                            // slot is empty.
                            ListingActionFunction listingActionFunction = new ListingActionFunction(0, viewModel, ShowDetailViewModel.class, "onInfoClick", "onInfoClick()V", 0, 22);
                            composerImpl.p0(listingActionFunction);
                            rememberedClick = listingActionFunction;
                        }
                        // The stored object is cast through oe0.g_2 to Function0 and passed
                        // alongside the non-null summary.
                        RepresentativeFormComposables.RepresentativeSummarySection(summary, (kotlin.jvm.functions.Function0) (oe0.g_2) rememberedClick, null, composerImpl, 0);
                    }
                    composerImpl.q(false);
                } else {
                    composerImpl.X();
                }
                return unit;
            }
        }
    }
}
