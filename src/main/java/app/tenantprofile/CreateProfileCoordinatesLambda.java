/*
 * Builds the coordinates step of the tenant profile flow in Compose from a fragment. Variant 0
 * hands a remembered variant-1 instance to ShowContentDialog. Variant 1 and any other value run
 * appendCommon. appendCommon reads the view model's state and remembers one callback per action,
 * each bound to the view model, the fragment or the activity's back dispatcher. It passes the
 * state and callbacks to CoordinatesContent, then launches an effect keyed on the state.
 * Remembered slots are read by position, so appendCommon must call rememberedValue in the same
 * order on every composition.
 */
package app.tenantprofile;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import java.lang.Object;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.EffectsKt;

import app.jalnodor.EnumEntriesFactory;

import app.ads.callbacks.CallbackAdapter;

import kotlin.Unit;

import androidx.activity.OnBackPressedDispatcher;

import fr.ixvator.features.dralatra.ui.create.coordinates.CoordinatesStateEffect;
import fr.ixvator.features.dralatra.ui.create.coordinates.ValtaVoCreateProfileCoordinatesFragment;
import fr.ixvator.features.dralatra.ui.create.coordinates.TenantProfileCoordinatesComposables;
import fr.ixvator.features.dralatra.ui.create.coordinates.TenantProfileCoordinatesState;
import fr.ixvator.features.dralatra.ui.create.coordinates.TenantProfileCoordinatesViewModel;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.dispatch10.MessageComposablesKt;

// Composable content of the tenant profile coordinates screen: variant 0 wraps variant 1 in the dialog container.
public final class CreateProfileCoordinatesLambda implements Function2 {
    /**
     * 0 selects the dialog wrapper; every other value takes the default branch.
     */
    public final int variant;
    public final ValtaVoCreateProfileCoordinatesFragment fragment;

    public CreateProfileCoordinatesLambda(ValtaVoCreateProfileCoordinatesFragment valtaVoCreateProfileCoordinatesFragment, int variant) {
        this.variant = variant;
        this.fragment = valtaVoCreateProfileCoordinatesFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Parsed once before the switch because both branches test the same changed flags.
        int intValue = ((Number) obj2).intValue();
        int variant = this.variant;
        ValtaVoCreateProfileCoordinatesFragment valtaVoCreateProfileCoordinatesFragment = this.fragment;
        switch (variant) {
            case 0:
                Composer composer = (Composer) obj;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The body runs unless the low two bits of the flags equal 2 and the composer is
                // able to skip; otherwise the whole group is skipped.
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The fixed key lets rememberComposableLambda reuse the same stored lambda
                    // across recompositions, so the inner variant-1 content is not treated as new
                    // each time. The key must not change or collide with another key.
                    MessageComposablesKt.ShowContentDialog(false, false, ComposableLambdaKt.rememberComposableLambda(1654445926, true, new CreateProfileCoordinatesLambda(valtaVoCreateProfileCoordinatesFragment, 1), composerImpl, 54), composerImpl, 384, 3);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    appendCommon(valtaVoCreateProfileCoordinatesFragment, composerImpl2);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Reads and remembers in a fixed sequence: the state subscription, three field-update
     * adapters, two actions, the back action, the conversation adapter, two more view-model
     * actions, then the content call and the effect. Inserting, removing or reordering any
     * remember block shifts every later slot and would hand a stale object to the wrong parameter.
     */
    private final void appendCommon(ValtaVoCreateProfileCoordinatesFragment fragment, ComposerImpl composerImpl) {
        // Reading getValue during composition subscribes this scope, so an emission on
        // stateLiveData recomposes it and CoordinatesContent receives the new state.
        MutableState collectAsState = EnumEntriesFactory.collectAsState(fragment.viewModel().stateLiveData, composerImpl, 0);
        TenantProfileCoordinatesState tenantProfileCoordinatesState = (TenantProfileCoordinatesState) collectAsState.getValue();
        TenantProfileCoordinatesViewModel viewModel = fragment.viewModel();
        // changedInstance compares against the instance seen in the previous composition. A
        // different view model, or an empty slot on the first pass, rebuilds the adapter;
        // otherwise the stored one is reused, so CoordinatesContent keeps getting the same
        // callback object.
        boolean changedInstance = composerImpl.changedInstance(viewModel);
        Object rememberedValue = composerImpl.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (changedInstance || rememberedValue == empty) {
            rememberedValue = new CallbackAdapter(1, viewModel, TenantProfileCoordinatesViewModel.class, "onNameUpdated", "onNameUpdated(Ljava/lang/String;)V", 0, 17);
            composerImpl.updateRememberedValue(rememberedValue);
        }
        Function1 onNameUpdated = (Function1) rememberedValue;
        TenantProfileCoordinatesViewModel viewModel2 = fragment.viewModel();
        boolean changedInstance2 = composerImpl.changedInstance(viewModel2);
        Object rememberedValue2 = composerImpl.rememberedValue();
        if (changedInstance2 || rememberedValue2 == empty) {
            // Same pattern for the email field; each adapter stays bound to the view model
            // instance that was current when it was last rebuilt.
            rememberedValue2 = new CallbackAdapter(1, viewModel2, TenantProfileCoordinatesViewModel.class, "onEmailUpdated", "onEmailUpdated(Ljava/lang/String;)V", 0, 18);
            composerImpl.updateRememberedValue(rememberedValue2);
        }
        Function1 onEmailUpdated = (Function1) rememberedValue2;
        TenantProfileCoordinatesViewModel viewModel3 = fragment.viewModel();
        boolean changedInstance3 = composerImpl.changedInstance(viewModel3);
        Object rememberedValue3 = composerImpl.rememberedValue();
        if (changedInstance3 || rememberedValue3 == empty) {
            rememberedValue3 = new CallbackAdapter(1, viewModel3, TenantProfileCoordinatesViewModel.class, "onPhoneNumberUpdated", "onPhoneNumberUpdated(Ljava/lang/String;)V", 0, 19);
            composerImpl.updateRememberedValue(rememberedValue3);
        }
        Function1 onPhoneNumberUpdated = (Function1) rememberedValue3;

        // Keyed on the fragment instead of the view model because NavigationAction 0 is built from
        // the fragment itself.
        boolean changedInstance4 = composerImpl.changedInstance(fragment);
        Object rememberedValue4 = composerImpl.rememberedValue();
        if (changedInstance4 || rememberedValue4 == empty) {
            rememberedValue4 = new NavigationAction(0, fragment);
            composerImpl.updateRememberedValue(rememberedValue4);
        }
        Function0 function0 = (Function0) rememberedValue4;
        TenantProfileCoordinatesViewModel viewModel4 = fragment.viewModel();
        boolean changedInstance5 = composerImpl.changedInstance(viewModel4);
        Object rememberedValue5 = composerImpl.rememberedValue();
        if (changedInstance5 || rememberedValue5 == empty) {
            rememberedValue5 = new NavigationAction(1, viewModel4);
            composerImpl.updateRememberedValue(rememberedValue5);
        }
        Function0 function02 = (Function0) rememberedValue5;
        // The back action is keyed on the dispatcher instance, so a different dispatcher from the
        // activity rebuilds it.
        OnBackPressedDispatcher onBackPressedDispatcher = fragment.requireActivity().getOnBackPressedDispatcher();
        boolean changedInstance6 = composerImpl.changedInstance(onBackPressedDispatcher);
        Object rememberedValue6 = composerImpl.rememberedValue();
        if (changedInstance6 || rememberedValue6 == empty) {
            rememberedValue6 = new NavigationAction(2, onBackPressedDispatcher);
            composerImpl.updateRememberedValue(rememberedValue6);
        }
        Function0 onBackPressed = (Function0) rememberedValue6;

        boolean changedInstance7 = composerImpl.changedInstance(fragment);
        Object rememberedValue7 = composerImpl.rememberedValue();
        if (changedInstance7 || rememberedValue7 == empty) {
            // goToConversation is bound to the fragment, not the view model, so it is rebuilt only
            // when the fragment instance changes.
            rememberedValue7 = new CallbackAdapter(1, fragment, ValtaVoCreateProfileCoordinatesFragment.class, "goToConversation", "goToConversation(Ljava/lang/String;)V", 0, 20);
            composerImpl.updateRememberedValue(rememberedValue7);
        }
        Function1 goToConversation = (Function1) rememberedValue7;

        TenantProfileCoordinatesViewModel viewModel5 = fragment.viewModel();
        boolean changedInstance8 = composerImpl.changedInstance(viewModel5);
        Object rememberedValue8 = composerImpl.rememberedValue();
        if (changedInstance8 || rememberedValue8 == empty) {
            rememberedValue8 = new NavigationAction(3, viewModel5);
            composerImpl.updateRememberedValue(rememberedValue8);
        }
        Function0 function04 = (Function0) rememberedValue8;

        TenantProfileCoordinatesViewModel viewModel6 = fragment.viewModel();
        boolean changedInstance9 = composerImpl.changedInstance(viewModel6);
        Object rememberedValue9 = composerImpl.rememberedValue();
        // This last remembered action is cast inline at the call below instead of being stored in
        // a typed local.
        if (changedInstance9 || rememberedValue9 == empty) {
            rememberedValue9 = new NavigationAction(4, viewModel6);
            composerImpl.updateRememberedValue(rememberedValue9);
        }
        // The argument order must match CoordinatesContent's parameters. It is: state; the name,
        // email and phone handlers; the fragment action; the first view-model action; back;
        // conversation; the two remaining view-model actions; then a modifier and zero changed
        // flags.
        TenantProfileCoordinatesComposables.CoordinatesContent(tenantProfileCoordinatesState, onNameUpdated, onEmailUpdated, onPhoneNumberUpdated, function0, function02, onBackPressed, goToConversation, function04, (Function0) rememberedValue9, androidx.compose.foundation.layout.e_2.d(Y0.o_2.b, 1.0f), composerImpl, 0);
        // The state is read again after the content call because it is the key for LaunchedEffect,
        // so each new state value relaunches the effect.
        TenantProfileCoordinatesState tenantProfileCoordinatesState2 = (TenantProfileCoordinatesState) collectAsState.getValue();

        // Effect keyed on the current state, restarted when the state holder or the fragment changes.
        boolean changedInstance10 = composerImpl.changed(collectAsState) | composerImpl.changedInstance(fragment);
        Object rememberedValue10 = composerImpl.rememberedValue();
        if (changedInstance10 || rememberedValue10 == empty) {
            // The effect receives the state holder itself rather than a snapshot of its value,
            // together with the fragment and a null third constructor argument.
            rememberedValue10 = new CoordinatesStateEffect(fragment, collectAsState, null);
            composerImpl.updateRememberedValue(rememberedValue10);
        }
        // LaunchedEffect cancels the running coroutine and starts a new one whenever the key
        // differs by equals from the previous composition. It also cancels the coroutine when this
        // call leaves composition.
        EffectsKt.LaunchedEffect(tenantProfileCoordinatesState2, (Function2) rememberedValue10, composerImpl, 0);
    }
}
