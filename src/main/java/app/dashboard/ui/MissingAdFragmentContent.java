/*
 * Supplies Compose content for a SeltaVikDashboardMissingAdFragment as a function of a composer
 * and change flags, with switchId choosing the branch. Branch 0 starts an effect tied to the
 * fragment and the current LifecycleOwner. It then shows a content dialog whose body is a second
 * instance of this class with switchId 1. That instance, like any switchId other than 0, renders
 * DashboardScreens.AdsScreen. It passes two remembered callbacks: one calls the activity's
 * OnBackPressedDispatcher.onBackPressed and one calls the view model's onBackButtonClicked.
 */
package app.dashboard.ui;

import java.lang.Object;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.EffectsKt;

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

public final class MissingAdFragmentContent implements Function2 {
    public final int switchId;
    public final SeltaVikDashboardMissingAdFragment fragment;

    public MissingAdFragmentContent(SeltaVikDashboardMissingAdFragment seltaVikDashboardMissingAdFragment, int switchId) {
        this.switchId = switchId;
        this.fragment = seltaVikDashboardMissingAdFragment;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        int switchId = this.switchId;
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        switch (switchId) {
            case 0:
                {
                    // Work is skipped only when the low two bits of changed equal 2. For example,
                    // changed 2 gives shouldRun false, while 0, 1 or 3 give true; shouldExecute
                    // then decides whether to run or skip to the group end.
                    boolean shouldRun = (changed & 3) != 2;
                    int flags = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    boolean executing = composerImpl.shouldExecute(shouldRun, flags);
                    Unit unit = Unit.INSTANCE;
                    if (executing) {
                        LifecycleOwner lifecycleOwner = (LifecycleOwner) composerImpl.consume(l3.e_2.a);
                        SeltaVikDashboardMissingAdFragment seltaVikDashboardMissingAdFragment = this.fragment;
                        // The non-short-circuit | makes both changedInstance calls run on every
                        // pass, so each input is recorded in its slot even when the first one
                        // already changed.
                        boolean inputsChanged = composerImpl.changedInstance(seltaVikDashboardMissingAdFragment) | composerImpl.changedInstance(lifecycleOwner);
                        Object effect = composerImpl.rememberedValue();
                        // A new effect lambda is built only on first composition or when the
                        // fragment or lifecycle owner changed; otherwise the remembered one is
                        // reused.
                        if (inputsChanged || effect == Composer.Companion.getEmpty()) {
                            effect = new MultiCaseSuspendLambda(seltaVikDashboardMissingAdFragment, lifecycleOwner, null, 11);
                            composerImpl.updateRememberedValue(effect);
                        }
                        // Keyed on Unit, LaunchedEffect starts its block once on entering
                        // composition. It does not restart when a newer effect lambda is
                        // remembered later.
                        EffectsKt.LaunchedEffect(unit, (Function2) effect, composerImpl, 0);
                        MessageComposablesKt.ShowContentDialog(false, false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1931989692, true, new MissingAdFragmentContent(seltaVikDashboardMissingAdFragment, 1), composerImpl, 54), composerImpl, 384, 3);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    boolean shouldRun = (changed & 3) != 2;
                    int flags = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, flags)) {
                        SeltaVikDashboardMissingAdFragment seltaVikDashboardMissingAdFragment = this.fragment;
                        // requireActivity throws if the fragment is not attached to an activity,
                        // so this branch works only while the fragment is attached.
                        OnBackPressedDispatcher onBackPressedDispatcher = seltaVikDashboardMissingAdFragment.requireActivity().getOnBackPressedDispatcher();
                        boolean dispatcherChanged = composerImpl.changedInstance(onBackPressedDispatcher);
                        // The two remembered callbacks read consecutive slots. Their order must
                        // stay the same on every recomposition so that each gets its own stored
                        // value back.
                        Object backPressed = composerImpl.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        // Wraps the dispatcher's onBackPressed as a function reference and keeps
                        // it until the dispatcher instance changes.
                        if (dispatcherChanged || backPressed == empty) {
                            ActionFunctionReference reference = new ActionFunctionReference(0, onBackPressedDispatcher, OnBackPressedDispatcher.class, "onBackPressed", "onBackPressed()V", 0, 24);
                            composerImpl.updateRememberedValue(reference);
                            backPressed = reference;
                        }
                        Function0 onBack = (Function0) (KFunction) backPressed;
                        ActionViewModel viewModel = (ActionViewModel) seltaVikDashboardMissingAdFragment.viewModelDelegate.getValue();
                        boolean viewModelChanged = composerImpl.changedInstance(viewModel);
                        Object backButtonClicked = composerImpl.rememberedValue();
                        // The same pattern applies to the view model: a new reference to
                        // onBackButtonClicked is made only when the view model instance changes or
                        // nothing is stored yet.
                        if (viewModelChanged || backButtonClicked == empty) {
                            ActionFunctionReference reference = new ActionFunctionReference(0, viewModel, ActionViewModel.class, "onBackButtonClicked", "onBackButtonClicked()V", 0, 25);
                            composerImpl.updateRememberedValue(reference);
                            backButtonClicked = reference;
                        }
                        DashboardScreens.AdsScreen(0, composerImpl, null, onBack, (Function0) (KFunction) backButtonClicked);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
