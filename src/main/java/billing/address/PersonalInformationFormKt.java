package billing.address;

import app.personalinfo.PersonalInformationContentLambda;

import dalbevia.DalbeViaViewModel;

import L0.Q0_2;
import L0.S_2;
import L0.m0_2;
import L0.o_2;
import L0.w_2;

import Y0.r_2;

import androidx.compose.ui.platform.s0_2;

import fr.ixvator.features.dalbevia.models.DalbeViaState;
import fr.ixvator.features.dalbevia.usecase.models.FieldInputState;
import fr.ixvator.features.dalbevia.usecase.models.PersonalInformationForm;

import app.welletra.ComposeUtils;

import app.camera.TaskSuspendLambda;

import app.callbacks6.CallbackDispatcher;

import app.savedsearch3.ViewActionCallback;

import app.ui.lambdas.ScreenLambda;

import app.iban.ui.ComposeLambda;

import ui.theme.AppThemeProvider;
import ui.theme.ThemeColors2;

import he0.n_2;

public abstract class PersonalInformationFormKt {
    /**
     * Composable entry point for the personal-information step. Collects the state flows,
     * forwards their changes through effects, remembers the field callbacks and delegates
     * layout to [PersonalInformationContent].
     */
    public static final void PersonalInformationScreen(PickUpState pickUpState, DalbeViaViewModel viewModel, r_2 modifier, L0.l composer, int changed) {
        o_2 composerImpl = (o_2) composer;
        composerImpl.g0(-1941588138);
        int changed2;
        // Each parameter owns a slot in the changed mask; when the caller leaves a slot unset, it
        // is filled by comparing the argument, high bit if it differs, low bit if not.
        if ((changed & 6) == 0) {
            changed2 = (composerImpl.i(pickUpState) ? 4 : 2) | changed;
        } else {
            changed2 = changed;
        }
        if ((changed & 0x30) == 0) {
            changed2 |= composerImpl.i(viewModel) ? 32 : 16;
        }
        int changed3 = (changed & 0x180) == 0 ? changed2 | (composerImpl.g(modifier) ? 256 : 128) : changed2;
        // Skips the body only when every slot reports unchanged and skipping is allowed; otherwise
        // it recomposes.
        if (composerImpl.U(changed3 & 1, (changed3 & 0x93) != 146)) {
            Q0_2 configurationState = Ot.m_2.r(pickUpState.configuration, composerImpl, 0);
            PersonalInformationBase personalInformationBase = (PersonalInformationBase) configurationState.getValue();
            boolean changed4 = composerImpl.g(configurationState) | composerImpl.i(viewModel);
            Object rememberedValue = composerImpl.P();
            S_2 empty = L0.k_2.a;
            // Rebuilds the effect lambda when the configuration state or view model instance
            // changes, or on first composition, when nothing is remembered yet.
            if (changed4 || rememberedValue == empty) {
                rememberedValue = new TaskSuspendLambda(viewModel, configurationState, null, 22);
                composerImpl.p0(rememberedValue);
            }
            // The effect is keyed on the configuration value, so it reruns whenever that value
            // changes.
            w_2.g(composerImpl, (n_2) rememberedValue, personalInformationBase);
            // Starts the form with three empty field states until the flow emits.
            Q0_2 formState = Ot.m_2.s(pickUpState.defaultCountry,
                    new PersonalInformationForm(new FieldInputState(null, 7), new FieldInputState(null, 7),
                    new FieldInputState(null, 7)), composerImpl, 0);
            Q0_2 uiState = l3.b.c(viewModel.uiState, composerImpl, 0);
            Boolean isLockerSelected = ((DalbeViaState) uiState.getValue()).isLockerSelected;
            boolean changed5 = composerImpl.g(uiState) | composerImpl.i(pickUpState);
            Object rememberedValue2 = composerImpl.P();
            // Same remember pattern, keyed on the UI state and the pickup state.
            if (changed5 || rememberedValue2 == empty) {
                rememberedValue2 = new TaskSuspendLambda(pickUpState, uiState, null, 23);
                composerImpl.p0(rememberedValue2);
            }
            // Reruns when the locker selection changes.
            w_2.g(composerImpl, (n_2) rememberedValue2, isLockerSelected);
            PersonalInformationForm personalInformationForm = (PersonalInformationForm) formState.getValue();
            boolean z = ((DalbeViaState) uiState.getValue()).isLockerSelected;
            boolean x3 = composerImpl.i(pickUpState);
            Object rememberedValue3 = composerImpl.P();
            // Each field callback is cached per pickup state instance, so children see a stable
            // reference and can skip recomposition.
            if (x3 || rememberedValue3 == empty) {
                CallbackDispatcher callbackDispatcher = new CallbackDispatcher(1, pickUpState, PickUpState.class, "onFirstNameChanged",
                        "onFirstNameChanged(Ljava/lang/String;)V", 0, 4);
                composerImpl.p0(callbackDispatcher);
                rememberedValue3 = callbackDispatcher;
            }
            oe0.g_2 onFirstNameChanged = (oe0.g_2) rememberedValue3;
            boolean x4 = composerImpl.i(pickUpState);
            Object rememberedValue4 = composerImpl.P();
            if (x4 || rememberedValue4 == empty) {
                CallbackDispatcher callbackDispatcher2 = new CallbackDispatcher(1, pickUpState, PickUpState.class, "onLastNameChanged",
                        "onLastNameChanged(Ljava/lang/String;)V", 0, 5);
                composerImpl.p0(callbackDispatcher2);
                rememberedValue4 = callbackDispatcher2;
            }
            oe0.g_2 onLastNameChanged = (oe0.g_2) rememberedValue4;
            boolean x5 = composerImpl.i(pickUpState);
            Object rememberedValue5 = composerImpl.P();
            if (x5 || rememberedValue5 == empty) {
                CallbackDispatcher callbackDispatcher3 = new CallbackDispatcher(1, pickUpState, PickUpState.class, "onPhoneNumberChanged",
                        "onPhoneNumberChanged(Ljava/lang/String;)V", 0, 6);
                composerImpl.p0(callbackDispatcher3);
                rememberedValue5 = callbackDispatcher3;
            }
            oe0.g_2 onPhoneNumberChanged = (oe0.g_2) rememberedValue5;
            boolean x6 = composerImpl.i(pickUpState);
            Object rememberedValue6 = composerImpl.P();
            if (x6 || rememberedValue6 == empty) {
                ViewActionCallback viewActionCallback = new ViewActionCallback(0, pickUpState, PickUpState.class, "validateFirstName", "validateFirstName()V", 0, 1);
                composerImpl.p0(viewActionCallback);
                rememberedValue6 = viewActionCallback;
            }
            oe0.g_2 validateFirstName = (oe0.g_2) rememberedValue6;
            boolean x7 = composerImpl.i(pickUpState);
            Object rememberedValue7 = composerImpl.P();
            if (x7 || rememberedValue7 == empty) {
                ViewActionCallback viewActionCallback2 = new ViewActionCallback(0, pickUpState, PickUpState.class, "validateLastName", "validateLastName()V", 0, 2);
                composerImpl.p0(viewActionCallback2);
                rememberedValue7 = viewActionCallback2;
            }
            oe0.g_2 validateLastName = (oe0.g_2) rememberedValue7;
            boolean x8 = composerImpl.i(pickUpState);
            Object rememberedValue8 = composerImpl.P();
            if (x8 || rememberedValue8 == empty) {
                ViewActionCallback viewActionCallback3 = new ViewActionCallback(0, pickUpState, PickUpState.class, "validatePhoneNumber", "validatePhoneNumber()V", 0, 3);
                composerImpl.p0(viewActionCallback3);
                rememberedValue8 = viewActionCallback3;
            }
            oe0.g_2 validatePhoneNumber = (oe0.g_2) rememberedValue8;
            // Moves the modifier's changed bits from slot 2 to slot 8 to match the callee's
            // parameter order; the mask 0xe000000 keeps only those bits.
            PersonalInformationContent(personalInformationForm, z, (he0.k_2) onFirstNameChanged, (he0.k_2) onLastNameChanged,
                    (he0.k_2) onPhoneNumberChanged, (he0.a_2) validateFirstName, (he0.a_2) validateLastName,
                    (he0.a_2) validatePhoneNumber, modifier, composerImpl, changed3 << 18 & 0xe000000);
        } else {
            // Skipped body; the previous output is kept.
            composerImpl.X();
        }
        m0_2 scope = composerImpl.u();
        if (scope != null) {
            // Registers a restart that calls this composable again with the original changed
            // value.
            scope.d = new ComposeLambda(pickUpState, viewModel, modifier, changed, 24);
        }
    }

    /**
     * Renders the personal-information fields inside a full-width surface using the theme's shape.
     */
    public static final void PersonalInformationContent(PersonalInformationForm form, boolean z, he0.k_2 onFirstNameChanged,
            he0.k_2 onLastNameChanged, he0.k_2 onPhoneNumberChanged, he0.a_2 validateFirstName, he0.a_2 validateLastName,
            he0.a_2 validatePhoneNumber, r_2 modifier, L0.l composer, int changed) {
        o_2 composerImpl = (o_2) composer;
        composerImpl.g0(-1793901589);
        int changed2;
        if ((changed & 6) == 0) {
            // Bit 8 decides how the form is compared, with i or with g, before its slot is filled.
            changed2 = (((changed & 8) == 0 ? composerImpl.g(form) : composerImpl.i(form)) ? 4 : 2) | changed;
        } else {
            changed2 = changed;
        }
        if ((changed & 0x30) == 0) {
            changed2 |= composerImpl.h(z) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            changed2 |= composerImpl.i(onFirstNameChanged) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            changed2 |= composerImpl.i(onLastNameChanged) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            changed2 |= composerImpl.i(onPhoneNumberChanged) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            changed2 |= composerImpl.i(validateFirstName) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            changed2 |= composerImpl.i(validateLastName) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            changed2 |= composerImpl.i(validatePhoneNumber) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            changed2 |= composerImpl.g(modifier) ? 67108864 : 33554432;
        }
        // 0x2492493 picks the low bit of each of the nine slots; 38347922 is the value when all
        // report unchanged, so the body is skipped only then.
        if (composerImpl.U(changed2 & 1, (0x2492493 & changed2) != 38347922)) {
            d1.k_2 themeValues = (d1.k_2) composerImpl.k(s0_2.i);
            t0.a_2 borderShape = ((ThemeColors2) composerImpl.k(AppThemeProvider.LocalThemeColors)).shape;
            // Fills the full available width and passes the theme shape; the content lambda is
            // keyed so it stays stable across recompositions.
            ComposeUtils.Surface(androidx.compose.foundation.layout.e_2.d(modifier, 1.0F), borderShape, 0L, 0L, 2, null,
                    T0.f_2.e(1171373863, new ScreenLambda(validateFirstName, form, themeValues, onFirstNameChanged,
                    validateLastName, onLastNameChanged, z, validatePhoneNumber, onPhoneNumberChanged), composerImpl),
                    composerImpl, 1597440, 44);
        } else {
            composerImpl.X();
        }
        m0_2 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new PersonalInformationContentLambda(form, z, onFirstNameChanged, onLastNameChanged, onPhoneNumberChanged,
                    validateFirstName, validateLastName, validatePhoneNumber, modifier, changed);
        }
    }
}
