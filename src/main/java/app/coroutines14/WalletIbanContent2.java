package app.coroutines14;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.State;
import java.lang.Object;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.EffectsKt;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.lifecycle.LifecycleOwner;

import app.bririvex.ReferenceActionLambda;
import app.callbacks.ActivityCallbackLambda;
import app.dispatch10.MessageComposablesKt;
import app.lambdas.ActivityLambda;
import app.loading.LoaderComposables;

import fr.ixvator.features.ralrono.ui.iban.WalletIbanActivity;
import fr.ixvator.features.ralrono.ui.iban.WalletIbanState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import oe0.KFunction;

public final class WalletIbanContent2 implements Function2 {
    /**
     * Selects the branch in invoke: 0 for the dialog wrapper, and any other value for the dialog
     * body.
     */
    public final int classId;
    public final WalletIbanActivity activity;

    public WalletIbanContent2(WalletIbanActivity walletIbanActivity, int classId) {
        this.classId = classId;
        this.activity = walletIbanActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches return Unit; empty is the composer's marker for an unfilled slot, and each
        // remembered value is compared against it.
        Unit unit = Unit.INSTANCE;
        Object empty = Composer.Companion.getEmpty();
        WalletIbanActivity walletIbanActivity = this.activity;
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                int stable = WalletIbanActivity.$stable;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The first argument is false only when the low two bits of changed equal 2. For
                // example, changed 6 gives 6 & 3 = 2, so the composer may skip to the group end,
                // while changed 5 gives 1 and the body runs.
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    LifecycleOwner lifecycleOwner = (LifecycleOwner) composerImpl.consume(l3.e_2.a);
                    // The non-short-circuit | makes both changedInstance checks run on every pass.
                    // Each check uses a composer slot, so skipping one would shift the slots read
                    // after it.
                    boolean changedOwner = composerImpl.changedInstance(lifecycleOwner) | composerImpl.changedInstance(walletIbanActivity);
                    Object rememberedValue = composerImpl.rememberedValue();
                    // The effect block is rebuilt when either instance changes, or on first
                    // composition, when the slot still holds the empty marker.
                    if (changedOwner || rememberedValue == empty) {
                        rememberedValue = new WalletIbanLifecycleEffect((Object) lifecycleOwner, (Object) walletIbanActivity, (kotlin.coroutines.Continuation) null, 0);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    // Keyed on Unit, so the effect starts once on entering composition and is not
                    // restarted on recomposition, even when a new block was remembered above.
                    EffectsKt.LaunchedEffect(unit, (Function2) rememberedValue, composerImpl, 0);
                    // The dialog body is a new instance with classId 1, which runs the default
                    // branch. rememberComposableLambda keeps the same lambda object across
                    // recompositions.
                    MessageComposablesKt.ShowContentDialog(false, false, ComposableLambdaKt.rememberComposableLambda(-649385251, true, new WalletIbanContent2(walletIbanActivity, 1), composerImpl, 54), composerImpl, 384, 3);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                int changed2 = (Integer) obj2;
                int stable2 = WalletIbanActivity.$stable;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute((changed2 & 3) != 2, 1 & changed2)) {
                    // The loader flag starts as true, so the loader shows until a value is saved
                    // under this key.
                    State loaderVisibility = l3.b.c(walletIbanActivity.getViewModel().savedStateHandle.stateFlow(Boolean.TRUE, "saved_state:loader_visibility"), composerImpl2, 0);
                    // The IBAN state is null until one is saved under its key; null also routes to
                    // the loader.
                    WalletIbanState walletIbanState = (WalletIbanState) l3.b.c(walletIbanActivity.getViewModel().savedStateHandle
                            .stateFlow(null, "saved_state:wallet_iban_state"), composerImpl2, 0).getValue();
                    // Shows the IBAN screen once a state is available and the loader is hidden.
                    if (walletIbanState != null && !(Boolean) loaderVisibility.getValue()) {
                        // Each branch has its own replace-group key, so switching between the
                        // screen and the loader drops the other branch's slots instead of reusing
                        // them.
                        composerImpl2.startReplaceGroup(-1303002130);
                        boolean changedActivity = composerImpl2.changedInstance(walletIbanActivity);
                        // rememberedValue returns the next slot in order, so these remember blocks
                        // must run in the same order on every pass.
                        Object rememberedValue2 = composerImpl2.rememberedValue();
                        if (changedActivity || rememberedValue2 == empty) {
                            rememberedValue2 = new ActivityLambda(15, walletIbanActivity);
                            composerImpl2.updateRememberedValue(rememberedValue2);
                        }
                        Function0 activityAction = (Function0) rememberedValue2;
                        WalletIbanViewModel viewModel = walletIbanActivity.getViewModel();
                        boolean changedViewModel = composerImpl2.changedInstance(viewModel);
                        Object rememberedValue3 = composerImpl2.rememberedValue();
                        if (changedViewModel || rememberedValue3 == empty) {
                            // Bound reference to the view model's onMakeWireClick, remembered per
                            // view model instance. The view model is fetched again for each
                            // reference and checked on its own.
                            ReferenceActionLambda makeWireClick = new ReferenceActionLambda(0, viewModel, WalletIbanViewModel.class, "onMakeWireClick", "onMakeWireClick()V", 0, 28);
                            composerImpl2.updateRememberedValue(makeWireClick);
                            rememberedValue3 = makeWireClick;
                        }
                        // Stored as a KFunction and cast to Function0 to fill the screen's
                        // no-argument callback slot.
                        Function0 onMakeWireClick = (Function0) ((KFunction) rememberedValue3);
                        WalletIbanViewModel viewModel2 = walletIbanActivity.getViewModel();
                        boolean changedViewModel2 = composerImpl2.changedInstance(viewModel2);
                        Object rememberedValue4 = composerImpl2.rememberedValue();
                        if (changedViewModel2 || rememberedValue4 == empty) {
                            ReferenceActionLambda cancelClick = new ReferenceActionLambda(0, viewModel2, WalletIbanViewModel.class, "onCancelClick", "onCancelClick()V", 0, 29);
                            composerImpl2.updateRememberedValue(cancelClick);
                            rememberedValue4 = cancelClick;
                        }
                        Function0 onCancelClick = (Function0) ((KFunction) rememberedValue4);
                        boolean changedActivity2 = composerImpl2.changedInstance(walletIbanActivity);
                        Object rememberedValue5 = composerImpl2.rememberedValue();
                        if (changedActivity2 || rememberedValue5 == empty) {
                            rememberedValue5 = new ActivityCallbackLambda(16, walletIbanActivity);
                            composerImpl2.updateRememberedValue(rememberedValue5);
                        }
                        WalletIbanScreenKt.WalletIbanScreen(walletIbanState, activityAction, onMakeWireClick, onCancelClick, (Function1) rememberedValue5, null, composerImpl2, 0);
                        composerImpl2.endReplaceGroup();
                    } else {
                        composerImpl2.startReplaceGroup(-1302357330);
                        // Shown whenever the state is null or the flag is true, for example when
                        // the state is present but the flag is still true.
                        LoaderComposables.Loader(0, 3, 0L, composerImpl2, null);
                        composerImpl2.endReplaceGroup();
                    }
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
