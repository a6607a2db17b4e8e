/*
 * Supplies the Compose content for SeltaVikDashboardRenvaLinFragment in two stages selected by
 * variant. Variant 0 opens a content dialog whose body is a remembered composable lambda wrapping
 * a new instance of this class with variant 1. Variant 1 reads the view model's state, and once a
 * non-null value exists it draws RenvaLinScreen with remembered callbacks for back navigation,
 * favorite toggling and opening messaging, then starts an effect built from the fragment and that
 * state. Each stage jumps to the end of its group instead when the composer reports nothing to
 * execute.
 */
package app.renvalin;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Updater;

import app.jalnodor.EnumEntriesFactory;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import lazyvalues.LazyValue;

import androidx.compose.ui.Modifier;

import app.compose12.MultiplexedSuspendLambda;

import app.contact.usage.ActivityActionReference;

import app.dispatch10.MessageComposablesKt;

import cyrenex.ui.DispatchingFunctionReference;

import fr.ixvator.features.realestatelandlorddashboard.ui.withoutprofile.CandidateWithoutTenantProfileState;
import fr.ixvator.features.realestatelandlorddashboard.ui.withoutprofile.SeltaVikDashboardRenvaLinFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import reflection.ComposeFunction0;

public final class RenvaLinContent implements Function2 {

    /**
     * 0 selects the dialog wrapper; any other value selects the screen body.
     */
    public final int variant;
    /**
     * Provides the view model through its viewModelDelegate and is the target of the back and
     * messaging callbacks.
     */
    public final SeltaVikDashboardRenvaLinFragment fragment;

    public RenvaLinContent(SeltaVikDashboardRenvaLinFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Skips the content when nothing changed since the last composition
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The dialog body is this same class running its default branch.
                    MessageComposablesKt.ShowContentDialog(false, false, ComposableLambdaKt.rememberComposableLambda(1391619657, true, new RenvaLinContent(this.fragment, 1), composerImpl, 54), composerImpl, 384, 3);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                LazyValue viewModelLazy = this.fragment.viewModelDelegate;
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // Reads the current value from the view model's getState() through
                    // collectAsState; when that value is null, this branch draws nothing and
                    // starts no effect.
                    CandidateWithoutTenantProfileState candidateWithoutTenantProfileState = (CandidateWithoutTenantProfileState) EnumEntriesFactory.collectAsState(((RenvaLinViewModel) viewModelLazy.getValue()).getState(), composerImpl2, 0).getValue();
                    if (candidateWithoutTenantProfileState != null) {
                        Modifier modifier = androidx.compose.foundation.layout.e_2.d(Modifier.Companion, 1.0f);
                        RenvaLinViewModel renvaLinViewModel = (RenvaLinViewModel) viewModelLazy.getValue();
                        boolean changed = composerImpl2.changed(renvaLinViewModel);
                        Object rememberedValue = composerImpl2.rememberedValue();
                        Object composerEmpty = Composer.Companion.getEmpty();
                        // The stored reference is reused unless the view model instance differs
                        // from the previous pass or the slot still holds the empty marker on first
                        // composition, so the screen gets the same callback object across
                        // recompositions.
                        if (changed || rememberedValue == composerEmpty) {
                            // Bound reference to the view model's no-argument toggleFavorite().
                            rememberedValue = new ActivityActionReference(0, renvaLinViewModel, RenvaLinViewModel.class, "toggleFavorite", "toggleFavorite()V", 0, 17);
                            composerImpl2.updateRememberedValue(rememberedValue);
                        }
                        ComposeFunction0 toggleFavorite = (ComposeFunction0) rememberedValue;
                        SeltaVikDashboardRenvaLinFragment seltaVikDashboardRenvaLinFragment = this.fragment;
                        boolean changed2 = composerImpl2.changed(seltaVikDashboardRenvaLinFragment);
                        // Remembered slots are read positionally, so this read must keep its place
                        // relative to the others on every pass.
                        Object rememberedValue2 = composerImpl2.rememberedValue();
                        if (changed2 || rememberedValue2 == composerEmpty) {
                            // Reference to the fragment's onBackPressed(), rebuilt only when the
                            // fragment instance changes.
                            rememberedValue2 = new ActivityActionReference(0, seltaVikDashboardRenvaLinFragment, SeltaVikDashboardRenvaLinFragment.class, "onBackPressed", "onBackPressed()V", 0, 18);
                            composerImpl2.updateRememberedValue(rememberedValue2);
                        }
                        ComposeFunction0 onBackPressed = (ComposeFunction0) rememberedValue2;
                        SeltaVikDashboardRenvaLinFragment seltaVikDashboardRenvaLinFragment2 = this.fragment;
                        boolean changed3 = composerImpl2.changed(seltaVikDashboardRenvaLinFragment2);
                        Object rememberedValue3 = composerImpl2.rememberedValue();
                        if (changed3 || rememberedValue3 == composerEmpty) {
                            // Reference to openMessaging(String) on the fragment, cast below to
                            // Function1 for the screen.
                            rememberedValue3 = new DispatchingFunctionReference(1, seltaVikDashboardRenvaLinFragment2, SeltaVikDashboardRenvaLinFragment.class, "openMessaging", "openMessaging(Ljava/lang/String;)V", 0, 5);
                            composerImpl2.updateRememberedValue(rememberedValue3);
                        }
                        RenvaLinKt.RenvaLinScreen(candidateWithoutTenantProfileState, (Function0) onBackPressed, (Function0) toggleFavorite, (Function1) (ComposeFunction0) rememberedValue3, modifier, composerImpl2, 24576);
                        Boolean isTenantInFavorite = candidateWithoutTenantProfileState.isTenantInFavorite();
                        // The non-short-circuit | makes both changed checks run every time; each
                        // one records its key in the composer, and skipping the second would shift
                        // later slots.
                        boolean changed4 = composerImpl2.changed(this.fragment) | composerImpl2.changed(candidateWithoutTenantProfileState);
                        Object rememberedValue4 = composerImpl2.rememberedValue();
                        if (changed4 || rememberedValue4 == composerEmpty) {
                            // The suspend lambda captures the fragment and this state snapshot and
                            // is rebuilt whenever either instance changes.
                            rememberedValue4 = new MultiplexedSuspendLambda(this.fragment, candidateWithoutTenantProfileState, null, 2);
                            composerImpl2.updateRememberedValue(rememberedValue4);
                        }
                        // Re-runs whenever the favorite flag changes
                        Updater.runEffect(composerImpl2, (Function2) rememberedValue4, isTenantInFavorite);
                    }
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
