/*
 * Supplies the update IBAN screen's Compose content through a Function2 that takes a Composer and
 * a changed-bits int. Variant 0 is the outer content: it wraps a remembered variant 1 instance as
 * a composable lambda and passes it to s_2.e. Variant 1 reads the activity's view model, reads two
 * saved state flows as State values, remembers stable callback objects bound to the view model and
 * activity, and hands them all to UpdateIbanScreens.updateIbanScreen. Both variants return Unit
 * and skip their body when the composer allows it.
 */
package app.callbacks2;

import androidx.compose.runtime.State;
import java.lang.Object;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.enums.EnumEntriesKt;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import Ui.i_2;

import app.account.iban.UpdateIbanScreens;

import fr.ixvator.ixbevel.iban.update.UpdateIbanActivity;
import fr.ixvator.ixbevel.iban.update.UpdateIbanViewModel;

import kotlin.jvm.functions.Function2;

import app.dispatch10.s_2;

import oe0.g_2;

import references.SingleArgFunctionReference;

public final class UpdateIbanContentLambda implements Function2 {
    /**
     * Selects the branch in invoke: 0 gives the outer wrapper, and any other value gives the
     * screen body.
     */
    public final int variant;
    /**
     * Activity whose view model, success handler and back dispatcher the screen body uses.
     */
    public final UpdateIbanActivity activity;

    public UpdateIbanContentLambda(UpdateIbanActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    // Variant 0 hosts variant 1's content; variant 1 renders the update IBAN screen.
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    int stable = UpdateIbanActivity.$stable;
                    // With changed 2, shouldCompose is false and forceFlag is 0, so shouldExecute
                    // may let the composer skip this pass; changed 3 gives true and 1.
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        // rememberComposableLambda keys the wrapper by 1544892399 and keeps it in
                        // the composition, so the new variant 1 object made on each pass updates
                        // the same stored wrapper instead of creating a new one.
                        s_2.e(false, false, ComposableLambdaKt.rememberComposableLambda(1544892399, true, new UpdateIbanContentLambda(activity, 1), composerImpl, 54),
                                composerImpl, 384, 3);
                    } else {
                        // Skipping leaves the content this group emitted last time in place.
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    UpdateIbanActivity owner = activity;
                    i_2 viewModelLazy = owner.viewModelLazy;
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    int stable = UpdateIbanActivity.$stable;
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        // The state under "saved_state:validateIban" is cast to UpdateIbanState
                        // and the one under "saved_state:currentIban" to String, so anything
                        // stored under those keys must have those types or the casts below throw
                        // ClassCastException.
                        State validationState = m_2.r(((UpdateIbanViewModel) viewModelLazy.getValue()).savedStateHandle
                                .stateFlow("saved_state:validateIban", false, null), composerImpl, 0);
                        State ibanState = m_2.s(((UpdateIbanViewModel) viewModelLazy.getValue()).savedStateHandle
                                .stateFlow("saved_state:currentIban", false, null), "", composerImpl, 48);
                        UpdateIbanViewModel.UpdateIbanState state =
                                (UpdateIbanViewModel.UpdateIbanState) validationState.getValue();
                        String currentIban = (String) ibanState.getValue();
                        UpdateIbanViewModel viewModel = (UpdateIbanViewModel) viewModelLazy.getValue();
                        // Each changedInstance check followed by rememberedValue works on the
                        // composer's next slots in order. These remember blocks must therefore run
                        // in the same sequence on every pass; reordering or skipping one would
                        // pair a stored value with the wrong block.
                        boolean viewModelChanged = composerImpl.changedInstance(viewModel);
                        Object ibanChangedRef = composerImpl.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        // A new bound reference to the view model's onIbanChanged(String) is built
                        // only on the first pass, when the slot is empty, or when the view model
                        // instance differs from last time; this keeps the callback object stable
                        // for the screen.
                        if (viewModelChanged || ibanChangedRef == empty) {
                            ibanChangedRef = new SingleArgFunctionReference(1, viewModel, UpdateIbanViewModel.class,
                                    "onIbanChanged", "onIbanChanged(Ljava/lang/String;)V", 0, 27);
                            composerImpl.updateRememberedValue(ibanChangedRef);
                        }
                        g_2 ibanChangedFunction = (g_2) ibanChangedRef;
                        boolean ownerChanged = composerImpl.changedInstance(owner);
                        Object successRef = composerImpl.rememberedValue();
                        // Same pattern keyed on the activity: the handleUpdateSuccess reference is
                        // recreated only when the activity instance changes.
                        if (ownerChanged || successRef == empty) {
                            NoArgFunctionReference successReference = new NoArgFunctionReference(0, owner,
                                    UpdateIbanActivity.class, "handleUpdateSuccess", "handleUpdateSuccess()V", 0, 0);
                            composerImpl.updateRememberedValue(successReference);
                            successRef = successReference;
                        }
                        g_2 successFunction = (g_2) successRef;
                        // validateUpdate is bound to the view model fetched here, so a changed
                        // view model yields a fresh reference on the next pass.
                        UpdateIbanViewModel validatingViewModel = (UpdateIbanViewModel) viewModelLazy.getValue();
                        boolean validatingViewModelChanged = composerImpl.changedInstance(validatingViewModel);
                        Object validateRef = composerImpl.rememberedValue();
                        if (validatingViewModelChanged || validateRef == empty) {
                            validateRef = new NoArgFunctionReference(0, validatingViewModel, UpdateIbanViewModel.class,
                                    "validateUpdate", "validateUpdate()V", 0, 1);
                            composerImpl.updateRememberedValue(validateRef);
                        }
                        g_2 validateFunction = (g_2) validateRef;
                        // The g_2 values are cast to Function1 and Function0 because
                        // updateIbanScreen takes Kotlin function types; a stored object of another
                        // type would throw ClassCastException.
                        kotlin.jvm.functions.Function1 onIbanChanged = (kotlin.jvm.functions.Function1) ibanChangedFunction;
                        boolean ownerChangedForBack = composerImpl.changedInstance(owner);
                        Object backRef = composerImpl.rememberedValue();
                        // Back and close each get their own remembered BackPressedLambda, variant
                        // 0 and variant 1, each recreated only when the activity instance changes.
                        if (ownerChangedForBack || backRef == empty) {
                            backRef = new BackPressedLambda(owner, 0);
                            composerImpl.updateRememberedValue(backRef);
                        }
                        kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) backRef;
                        kotlin.jvm.functions.Function0 onSuccess = (kotlin.jvm.functions.Function0) successFunction;
                        kotlin.jvm.functions.Function0 onValidate = (kotlin.jvm.functions.Function0) validateFunction;
                        boolean ownerChangedForClose = composerImpl.changedInstance(owner);
                        Object closeRef = composerImpl.rememberedValue();
                        if (ownerChangedForClose || closeRef == empty) {
                            closeRef = new BackPressedLambda(owner, 1);
                            composerImpl.updateRememberedValue(closeRef);
                        }
                        // Argument order maps the callbacks onto the screen as onIbanChanged,
                        // onBack, onSuccess, onValidate and then the close lambda; null fills the
                        // next parameter and 0 is passed as the changed bits.
                        UpdateIbanScreens.updateIbanScreen(state, currentIban, onIbanChanged, onBack, onSuccess,
                                onValidate, (kotlin.jvm.functions.Function0) closeRef, null, composerImpl, 0);
                    } else {
                        // Skipped passes keep the previously composed screen.
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
