/*
 * Composable bodies for Dac7FormActivity, chosen by id. Id 0 wraps the content in
 * ShowContentDialog, handing it a remembered composable lambda that is a new Dac7FormContent with
 * id 1; any other id draws the form itself. With the dac7Form feature flag on, the form is
 * Dac7FormScreen with activity callbacks. Otherwise the view model's stateFlow drives formScreen,
 * with callbacks bound to view model methods. Both bodies let the composer skip them when
 * shouldExecute says so.
 */
package app.tax.form;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.compose.runtime.Effects;

import kotlin.Unit;

import androidx.compose.foundation.layout.FillElement;

import app.lifecycle.compose.ComposeLocals;
import app.parcel.labeless.ActionFunction;
import androidx.lifecycle.ViewModelLazy;
import app.featureflags.FeatureFlags;
import app.dispatch10.MessageComposablesKt;
import app.ui.content.SuspendStateMachine;
import adview.dispatch.LambdaDispatcher;
import belvotro.ReceiverDispatcher;
import dac7.form.ui.Dac7FormScreenKt;

import app.reflect.ComposeFunction0;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.fenlelia.libraries.dac7.form.Dac7FormActivity;
import com.fenlelia.libraries.dac7.form.Dac7FormScreenState;

public final class Dac7FormContent implements Function2 {
    /**
     * Selects the body in invoke: 0 for the dialog wrapper, anything else for the form content.
     */
    public final int id;
    /**
     * Activity whose viewModel, finish method and instance identity feed the remembered callbacks.
     */
    public final Dac7FormActivity listener;

    public Dac7FormContent(Dac7FormActivity dac7FormActivity, int n) {
        this.id = n;
        this.listener = dac7FormActivity;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n = this.id;
        Unit unit = Unit.INSTANCE;
        boolean bl = false;
        switch (n) {
            case 0: {
                // Outer wrapper that hosts the form content (id 1)
                Composer composer = (Composer) object;
                int changedFlags = (Integer) object2;
                int stable = Dac7FormActivity.stable;
                // False only when the low two bits of changedFlags are exactly 2; e.g. 2 or 6 give
                // false, while 0, 1 or 3 give true. With bl false, the ternary equals the
                // comparison itself.
                boolean shouldRender = (changedFlags & 3) != 2 ? true : bl;
                int skipFlag = changedFlags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // shouldExecute decides from the changed check and the low bit whether to run the
                // body or keep the previous output via skipToGroupEnd.
                if (composerImpl.shouldExecute(shouldRender, skipFlag)) {
                    // The inner lambda is remembered under a fixed key, so recompositions reuse
                    // one id-1 body instead of building a new one each time.
                    MessageComposablesKt.ShowContentDialog(false, false,
                            ComposableLambdaKt.rememberComposableLambda(-220792477, true, new Dac7FormContent(this.listener, 1), composerImpl, 54),
                            composerImpl, 384, 3);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Dac7FormActivity activity = this.listener;
                ViewModelLazy viewModel = activity.viewModel;
                Composer composer = (Composer) object;
                int changedFlags = (Integer) object2;
                int stable = Dac7FormActivity.stable;
                boolean shouldRender = (changedFlags & 3) != 2;
                int skipFlag = 1 & changedFlags;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRender, skipFlag)) {
                    // The flag is read on every recomposition, so flipping it switches between the
                    // two replace groups below, whose distinct keys keep their slots apart.
                    boolean flagEnabled = FeatureFlags.dac7Form.isEnabled();
                    Object empty = Composer.Companion.getEmpty();
                    if (flagEnabled) {
                        composerImpl.startReplaceGroup(-2033669390);
                        FillElement fillModifier = androidx.compose.foundation.layout.e_2.c;
                        // Every remembered callback here follows one rule: it is rebuilt when the
                        // activity instance differs from the last composition or the slot is still
                        // empty, and otherwise reused. This hands the screen a stable function
                        // object.
                        boolean activityChanged = composerImpl.changedInstance(activity);
                        Object finishAction = composerImpl.rememberedValue();
                        if (activityChanged || finishAction == empty) {
                            finishAction = new ActionFunction(0, activity, Dac7FormActivity.class, "finish", "finish()V", 0, 8);
                            composerImpl.updateRememberedValue(finishAction);
                        }
                        Function0 onFinish = (Function0) (ComposeFunction0) finishAction;
                        boolean activityChangedAgain = composerImpl.changedInstance(activity);
                        Object secondAction = composerImpl.rememberedValue();
                        if (activityChangedAgain || secondAction == empty) {
                            secondAction = new LambdaDispatcher(24, activity);
                            composerImpl.updateRememberedValue(secondAction);
                        }
                        // Both callbacks and the FillElement modifier go to Dac7FormScreen; its
                        // remaining parameter is passed as null.
                        Dac7FormScreenKt.Dac7FormScreen(onFinish, (Function0) secondAction, fillModifier, null, composerImpl, 384);
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.startReplaceGroup(-2033321260);
                        // The view model's stateFlow is turned into a State whose current value,
                        // read below as Dac7FormScreenState, is the state given to formScreen.
                        State state = androidx.compose.runtime.f_2.b(((Dac7FormViewModel) viewModel.getValue()).stateFlow, composerImpl, 0);
                        // The current lifecycle owner from the composition locals is the key
                        // handed with the effect to Effects.launchedEffect.
                        Object effectKey = composerImpl.consume(ComposeLocals.localLifecycleOwner);
                        boolean activityChanged = composerImpl.changedInstance(activity);
                        Object effect = composerImpl.rememberedValue();
                        if (activityChanged || effect == empty) {
                            // The effect, a SuspendStateMachine bound to the activity, is
                            // remembered per activity instance like the callbacks.
                            effect = new SuspendStateMachine(14, null, activity);
                            composerImpl.updateRememberedValue(effect);
                        }
                        Effects.launchedEffect(composerImpl, (Function2) effect, effectKey);
                        Dac7FormScreenState screenState = (Dac7FormScreenState) state.getValue();
                        boolean activityChangedAgain = composerImpl.changedInstance(activity);
                        Object finishAction = composerImpl.rememberedValue();
                        if (activityChangedAgain || finishAction == empty) {
                            ActionFunction finishFunction = new ActionFunction(0, activity, Dac7FormActivity.class, "finish", "finish()V", 0, 9);
                            composerImpl.updateRememberedValue(finishFunction);
                            finishAction = finishFunction;
                        }
                        Function0 onFinish = (Function0) (ComposeFunction0) finishAction;
                        // Send, change and error callbacks are keyed on the view model instance
                        // rather than the activity, each read afresh from the lazy holder.
                        Dac7FormViewModel sendViewModel = (Dac7FormViewModel) viewModel.getValue();
                        boolean sendChanged = composerImpl.changedInstance(sendViewModel);
                        Object sendAction = composerImpl.rememberedValue();
                        if (sendChanged || sendAction == empty) {
                            sendAction = new ActionFunction(0, sendViewModel, Dac7FormViewModel.class, "onSendTaxId", "onSendTaxId()V", 0, 10);
                            composerImpl.updateRememberedValue(sendAction);
                        }
                        Function0 onSendTaxId = (Function0) (ComposeFunction0) sendAction;
                        Dac7FormViewModel changeViewModel = (Dac7FormViewModel) viewModel.getValue();
                        boolean changeChanged = composerImpl.changedInstance(changeViewModel);
                        Object changeAction = composerImpl.rememberedValue();
                        if (changeChanged || changeAction == empty) {
                            // Unlike the others, this callback takes one argument, the tax id text
                            // as a String, and forwards it to onTaxIdValueChange.
                            changeAction = new ReceiverDispatcher(1, changeViewModel, Dac7FormViewModel.class, "onTaxIdValueChange",
                                    "onTaxIdValueChange(Ljava/lang/String;)V", 0, 16);
                            composerImpl.updateRememberedValue(changeAction);
                        }
                        Function1 onTaxIdValueChange = (Function1) (ComposeFunction0) changeAction;
                        Dac7FormViewModel errorViewModel = (Dac7FormViewModel) viewModel.getValue();
                        boolean errorChanged = composerImpl.changedInstance(errorViewModel);
                        Object errorAction = composerImpl.rememberedValue();
                        if (errorChanged || errorAction == empty) {
                            errorAction = new ActionFunction(0, errorViewModel, Dac7FormViewModel.class, "onSaveTinErrorShown", "onSaveTinErrorShown()V", 0,
                                    11);
                            composerImpl.updateRememberedValue(errorAction);
                        }
                        // formScreen receives the state plus the finish, send, change and
                        // error-shown callbacks; the sixth argument is passed as null.
                        Dac7FormContentKt.formScreen(screenState, onFinish, onSendTaxId, onTaxIdValueChange, (Function0) (ComposeFunction0) errorAction, null, composerImpl, 0);
                        composerImpl.endGroup(false);
                    }
                } else {
                    // Skipping leaves the previously composed form in place without reading the
                    // flag or the view model.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
