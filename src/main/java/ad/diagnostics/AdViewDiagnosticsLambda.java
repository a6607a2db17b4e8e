/*
 * Two composable bodies for the diagnostics fragment, chosen by the int given at construction. Id
 * 0 wraps the content in ShowContentDialog, passing a remembered lambda of this same class with id
 * 1; any other id renders the diagnostics themselves. The content branch launches a SuspendBlock
 * effect, collects the view model's uiState, and, when a state is present, draws CriteriaItem with
 * a click handler bound to the view model's onCriteriaClick. Both branches do their work only when
 * composerImpl.U returns true, and otherwise call X.
 */
package ad.diagnostics;

import java.lang.Object;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.EffectsKt;

import kotlin.Unit;

import Qf0.g0_2;
import Qf0.w0_2;

import realestate.criteria.CriteriaActionHandler;

import criteriaui.CriteriaComposables;

import fr.ixvator.features.adview.verticals.realestate.common.diagnostics.AdViewDiagnosticsFragment;

import app.ad2.SuspendBlock;

import app.dispatch10.MessageComposablesKt;

public final class AdViewDiagnosticsLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch in invoke: 0 for the dialog wrapper, any other value for the content.
     */
    public final int $r8$classId;
    public final AdViewDiagnosticsFragment this$0;

    public AdViewDiagnosticsLambda(AdViewDiagnosticsFragment adViewDiagnosticsFragment, int classId) {
        this.$r8$classId = classId;
        this.this$0 = adViewDiagnosticsFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0: {
                // Outer container hosting the diagnostics content (variant 1)
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = (Integer) obj2;
                // False only when the low two bits of changed equal 2; for example changed 2 or 6
                // gives false, while 0, 1 or 3 give true.
                boolean notSkippable = (changed & 3) != 2;
                int forceFlag = changed & 1;
                L0.o_2 composerImpl = (L0.o_2) composer;
                if (composerImpl.U(forceFlag, notSkippable)) {
                    // The nested lambda gets id 1, so it runs the default branch and renders the
                    // dialog's content.
                    MessageComposablesKt.ShowContentDialog(false, false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(395309436, true, new AdViewDiagnosticsLambda(this.this$0, 1), composerImpl, 54), composerImpl, 384, 3);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
            default: {
                AdViewDiagnosticsFragment adViewDiagnosticsFragment = this.this$0;
                // Read through getValue twice below, once for uiState and once for the click
                // handler's target.
                Ui.i_2 lazy = adViewDiagnosticsFragment.viewModelLazy;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int changed2 = (Integer) obj2;
                boolean notSkippable2 = (changed2 & 3) != 2;
                int forceFlag2 = changed2 & 1;
                L0.o_2 composerImpl2 = (L0.o_2) composer2;
                boolean shouldCompose = composerImpl2.U(forceFlag2, notSkippable2);
                Unit unit = Unit.INSTANCE;
                if (shouldCompose) {
                    // The effect block is rebuilt only when the fragment instance changed or the
                    // slot still holds Composer.Companion.getEmpty(); otherwise the stored block
                    // is reused.
                    boolean fragmentChanged = composerImpl2.i(adViewDiagnosticsFragment);
                    Object rememberedEffect = composerImpl2.P();
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (fragmentChanged || rememberedEffect == empty) {
                        rememberedEffect = new SuspendBlock(9, null, adViewDiagnosticsFragment);
                        composerImpl2.p0(rememberedEffect);
                    }
                    // Keyed on the constant Unit, so the effect starts when first composed and is
                    // not relaunched on recomposition.
                    EffectsKt.LaunchedEffect(unit, (kotlin.jvm.functions.Function2) rememberedEffect, composerImpl2, 0);
                    w0_2 uiState = ((AdViewDiagnosticsViewModel) lazy.getValue()).uiState;
                    // The collected state may be null; in that case nothing is drawn in this pass.
                    AdViewDiagnosticsState2 adViewDiagnosticsState2 = (AdViewDiagnosticsState2) l3.b.c(new g0_2(uiState), composerImpl2, 0).getValue();
                    if (adViewDiagnosticsState2 != null) {
                        AdViewDiagnosticsViewModel value = (AdViewDiagnosticsViewModel) lazy.getValue();
                        boolean viewModelChanged = composerImpl2.i(value);
                        Object rememberedHandler = composerImpl2.P();
                        // Same remember pattern as the effect: a new handler is stored only when
                        // the view model instance differs or the slot is empty, so CriteriaItem
                        // keeps getting the same handler object.
                        if (viewModelChanged || rememberedHandler == empty) {
                            // Refers to the view model's onCriteriaClick, taking one AdParam, by
                            // name and signature.
                            CriteriaActionHandler criteriaActionHandler = new CriteriaActionHandler(1, value, AdViewDiagnosticsViewModel.class, "onCriteriaClick",
                                    "onCriteriaClick(Lfr/ixvator/core/ad/AdParam;)V", 0, 25);
                            composerImpl2.p0(criteriaActionHandler);
                            rememberedHandler = criteriaActionHandler;
                        }
                        CriteriaComposables.CriteriaItem(adViewDiagnosticsState2, (kotlin.jvm.functions.Function1) (oe0.g_2) rememberedHandler, null, composerImpl2, 0);
                    }
                } else {
                    composerImpl2.X();
                }
                // Returns Unit whether or not anything was composed.
                return unit;
            }
        }
    }
}
