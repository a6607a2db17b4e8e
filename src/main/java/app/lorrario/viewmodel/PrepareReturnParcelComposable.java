/*
 * Composable bodies for the return-parcel preparation screen, nested by kind. Kind 0 shows a
 * content dialog that holds kind 1, kind 1 wraps kind 2 in a content surface, and kind 2 draws
 * PrepareReturnParcelScreen from the view model's UI state. Kind 2 also wires the screen's four
 * actions as remembered function references to the activity and the view model, so they keep their
 * identity while those instances stay the same. Every branch skips to the end of its group when
 * the composer reports nothing to redo.
 */
package app.lorrario.viewmodel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import adview.profile.ui.ActionFunction;

import app.welletra.ComposeUtils;

import app.dispatch10.MessageComposablesKt;

import androidx.lifecycle.ViewModelLazy;
import app.security.seeds.PrepareReturnParcelScreen;

import app.ui.compose.AdViewActionDispatcher;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.e_2;

import fr.ixvator.features.lorrario.preparereturnparcel.PrepareReturnParcelActivity;
import fr.ixvator.features.lorrario.preparereturnparcel.PrepareReturnParcelViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.reflect.KFunction;

public final class PrepareReturnParcelComposable implements Function2 {
    public final int kind;
    public final PrepareReturnParcelActivity activity;

    public PrepareReturnParcelComposable(PrepareReturnParcelActivity prepareReturnParcelActivity, int kind) {
        this.kind = kind;
        this.activity = prepareReturnParcelActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Kinds 0 and 1 each create a new instance of this class for the next level, remembered
        // under its own fixed key so that recomposition reuses the lambda.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                int i = PrepareReturnParcelActivity.stable;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    MessageComposablesKt.ShowContentDialog(false, false, ComposableLambdaKt.rememberComposableLambda(703605407, true, new PrepareReturnParcelComposable(this.activity, 1), composerImpl, 54), composerImpl, 384, 3);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                int i2 = PrepareReturnParcelActivity.stable;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // Only the content lambda is supplied, and the other surface arguments are
                    // passed as null or zero.
                    ComposeUtils.ContentSurface(null, null, 0L, 0L, 0.0f, null, ComposableLambdaKt.rememberComposableLambda(193057763, true, new PrepareReturnParcelComposable(this.activity, 2), composerImpl2, 54), composerImpl2, 1572864, 63);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                final PrepareReturnParcelActivity prepareReturnParcelActivity = this.activity;
                // The activity and the view-model holder are captured once, so every remembered
                // reference below binds to them.
                final ViewModelLazy viewModelLazy = prepareReturnParcelActivity.viewModel;
                Composer composer3 = (Composer) obj;
                int intValue3 = (Integer) obj2;
                int i3 = PrepareReturnParcelActivity.stable;
                ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                if (composerImpl3.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    // The screen receives the value read here rather than its holder, so it sees a
                    // new UI state only when this body runs again.
                    PrepareReturnParcelViewModel.PrepareReturnParcelUiState prepareReturnParcelUiState = (PrepareReturnParcelViewModel.PrepareReturnParcelUiState) l3.b.c(((PrepareReturnParcelViewModel) viewModelLazy.getValue()).uiState, composerImpl3, 0).getValue();
                    FillElement modifierFillMaxSize = e_2.c;
                    // Each of the four callbacks uses its own remembered slot, in a fixed order.
                    // Compose matches remembered values by position, so reordering these blocks or
                    // making one of them conditional would hand a callback the wrong cached
                    // object.
                    boolean changed = composerImpl3.changedInstance(prepareReturnParcelActivity);
                    Object remembered = composerImpl3.rememberedValue();
                    // A reference is rebuilt only when the bound instance has changed since the
                    // last composition or the slot is still empty.
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new ActionFunction(0, prepareReturnParcelActivity, PrepareReturnParcelActivity.class, "finish", "finish()V", 0, 24);
                        composerImpl3.updateRememberedValue(remembered);
                    }
                    KFunction finishFunction = (KFunction) remembered;
                    PrepareReturnParcelViewModel prepareReturnParcelViewModel = (PrepareReturnParcelViewModel) viewModelLazy.getValue();
                    boolean changed2 = composerImpl3.changedInstance(prepareReturnParcelViewModel);
                    Object remembered2 = composerImpl3.rememberedValue();
                    if (changed2 || remembered2 == Composer.Companion.getEmpty()) {
                        // The first constructor argument matches the parameter count of the
                        // referenced method: 0 for getVoucherUrl()V here and 1 for
                        // downloadVoucher(String) below.
                        remembered2 = new ActionFunction(0, prepareReturnParcelViewModel, PrepareReturnParcelViewModel.class, "getVoucherUrl", "getVoucherUrl()V", 0, 25);
                        composerImpl3.updateRememberedValue(remembered2);
                    }
                    KFunction getVoucherUrlFunction = (KFunction) remembered2;
                    boolean changed3 = composerImpl3.changedInstance(prepareReturnParcelActivity);
                    Object remembered3 = composerImpl3.rememberedValue();
                    if (changed3 || remembered3 == Composer.Companion.getEmpty()) {
                        // Arity 1, which is why this reference is later cast to Function1 taking a
                        // String.
                        remembered3 = new AdViewActionDispatcher(1, prepareReturnParcelActivity, PrepareReturnParcelActivity.class, "downloadVoucher", "downloadVoucher(Ljava/lang/String;)V", 0, 23);
                        composerImpl3.updateRememberedValue(remembered3);
                    }
                    KFunction downloadVoucherFunction = (KFunction) remembered3;
                    PrepareReturnParcelViewModel prepareReturnParcelViewModel2 = (PrepareReturnParcelViewModel) viewModelLazy.getValue();
                    boolean changed4 = composerImpl3.changedInstance(prepareReturnParcelViewModel2);
                    Object remembered4 = composerImpl3.rememberedValue();
                    if (changed4 || remembered4 == Composer.Companion.getEmpty()) {
                        // Bound to the view model, like getVoucherUrl, and checked against the
                        // instance read just above.
                        remembered4 = new ActionFunction(0, prepareReturnParcelViewModel2, PrepareReturnParcelViewModel.class, "resetDownloadVoucherButtonStateError", "resetDownloadVoucherButtonStateError()V", 0, 26);
                        composerImpl3.updateRememberedValue(remembered4);
                    }
                    KFunction resetErrorFunction = (KFunction) remembered4;
                    // The arguments are positional: finish, error reset, voucher URL request, then
                    // download, which differs from the order they were built in. Swapping two
                    // Function0 values would still compile but would wire the wrong action.
                    PrepareReturnParcelScreen.Screen((Function0) finishFunction, (Function0) resetErrorFunction, (Function0) getVoucherUrlFunction, (Function1) downloadVoucherFunction, prepareReturnParcelUiState, modifierFillMaxSize, composerImpl3, 196608);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
