/*
 * Builds the personal-information form step as composable functions. PersonalInformationScreen
 * reads pickUpState's configuration and defaultCountry and the view model's uiState as State
 * objects, launches two effects that react to the configuration value and the locker flag,
 * remembers six callbacks bound to pickUpState, then calls PersonalInformationContent. That
 * function rebuilds the change mask for its nine parameters and hands the callbacks, form, locker
 * flag and theme values to a ScreenLambda shown inside a Surface. Both register a restart lambda
 * with the same arguments so Compose can rerun them alone.
 */
package billing.address;

import app.personalinfo.PersonalInformationContentLambda;

import dalbevia.DalbeViaViewModel;

import androidx.compose.runtime.State;
import java.lang.Object;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.EffectsKt;

import androidx.compose.ui.Modifier;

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

import kotlin.jvm.functions.Function2;

public abstract class PersonalInformationFormKt {
    /**
     * Composable entry point for the personal-information step. Collects the state flows,
     * forwards their changes through effects, remembers the field callbacks and delegates
     * layout to [PersonalInformationContent].
     */
    public static final void PersonalInformationScreen(PickUpState pickUpState, DalbeViaViewModel viewModel, Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        // The composer is cast to ComposerImpl to reach the group and remember calls; the fixed
        // key opened by startRestartGroup must be closed by endRestartGroup below.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1941588138);
        int changed2;
        // Each parameter owns a bit slot in changed: pickUpState uses mask 6, viewModel 0x30 and
        // modifier 0x180. When the caller left a slot at zero, it is filled here with the larger
        // value (4, 32, 256) if the argument differs from the last composition, or the smaller (2,
        // 16, 128) if it is the same.
        if ((changed & 6) == 0) {
            changed2 = (composerImpl.changedInstance(pickUpState) ? 4 : 2) | changed;
        } else {
            changed2 = changed;
        }
        if ((changed & 0x30) == 0) {
            changed2 |= composerImpl.changedInstance(viewModel) ? 32 : 16;
        }
        int changed3 = (changed & 0x180) == 0 ? changed2 | (composerImpl.changed(modifier) ? 256 : 128) : changed2;
        // 0x93 keeps bit 0 and the low bit of each of the three slots. If all three report
        // unchanged, changed3 holds 2 | 16 | 128 = 146, the test is false and Compose may skip the
        // body; any changed argument or a set bit 0 makes it run.
        if (composerImpl.shouldExecute((changed3 & 0x93) != 146, changed3 & 1)) {
            State configurationState = kotlin.enums.EnumEntriesKt.r(pickUpState.configuration, composerImpl, 0);
            // The cast throws ClassCastException if the configuration value is not a
            // PersonalInformationBase.
            PersonalInformationBase personalInformationBase = (PersonalInformationBase) configurationState.getValue();
            boolean changed4 = composerImpl.changed(configurationState) | composerImpl.changedInstance(viewModel);
            // Remembered slots are matched by call position, so this and every later
            // rememberedValue call must keep their order; the lambda is rebuilt on first
            // composition (empty slot) or when the State object or the view model instance
            // changes.
            Object rememberedValue = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (changed4 || rememberedValue == empty) {
                rememberedValue = new TaskSuspendLambda(viewModel, configurationState, null, 22);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            // Keyed on the configuration value: LaunchedEffect cancels and restarts the remembered
            // suspend lambda whenever that value differs from the previous composition.
            EffectsKt.LaunchedEffect(personalInformationBase, (Function2) rememberedValue, composerImpl, 0);
            // The form built here, three FieldInputState instances with identical arguments, is
            // passed alongside defaultCountry; the resulting State's value is cast to
            // PersonalInformationForm before it reaches the content.
            State formState = kotlin.enums.EnumEntriesKt.s(pickUpState.defaultCountry,
                    new PersonalInformationForm(new FieldInputState(null, 7), new FieldInputState(null, 7),
                    new FieldInputState(null, 7)), composerImpl, 0);
            State uiState = l3.b.c(viewModel.uiState, composerImpl, 0);
            // Read as a boxed Boolean only to key the second effect; the same field is read again
            // below as a primitive for the content.
            Boolean isLockerSelected = ((DalbeViaState) uiState.getValue()).isLockerSelected;
            // The locker effect's lambda is rebuilt when the uiState object or the pickUpState
            // instance changes, and the effect restarts whenever isLockerSelected flips.
            boolean changed5 = composerImpl.changed(uiState) | composerImpl.changedInstance(pickUpState);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (changed5 || rememberedValue2 == empty) {
                rememberedValue2 = new TaskSuspendLambda(pickUpState, uiState, null, 23);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            EffectsKt.LaunchedEffect(isLockerSelected, (Function2) rememberedValue2, composerImpl, 0);
            PersonalInformationForm personalInformationForm = (PersonalInformationForm) formState.getValue();
            boolean z = ((DalbeViaState) uiState.getValue()).isLockerSelected;
            boolean x3 = composerImpl.changedInstance(pickUpState);
            Object rememberedValue3 = composerImpl.rememberedValue();
            // Each of the six callbacks sits in its own remembered slot and is recreated only when
            // the pickUpState instance changes, so the content receives the same callback objects
            // across recompositions and can skip. The three dispatchers carry a PickUpState method
            // name with its JVM descriptor, here one String argument returning void, and a
            // distinct trailing number 4, 5 or 6.
            if (x3 || rememberedValue3 == empty) {
                CallbackDispatcher callbackDispatcher = new CallbackDispatcher(1, pickUpState, PickUpState.class, "onFirstNameChanged",
                        "onFirstNameChanged(Ljava/lang/String;)V", 0, 4);
                composerImpl.updateRememberedValue(callbackDispatcher);
                rememberedValue3 = callbackDispatcher;
            }
            oe0.g_2 onFirstNameChanged = (oe0.g_2) rememberedValue3;
            boolean x4 = composerImpl.changedInstance(pickUpState);
            Object rememberedValue4 = composerImpl.rememberedValue();
            if (x4 || rememberedValue4 == empty) {
                CallbackDispatcher callbackDispatcher2 = new CallbackDispatcher(1, pickUpState, PickUpState.class, "onLastNameChanged",
                        "onLastNameChanged(Ljava/lang/String;)V", 0, 5);
                composerImpl.updateRememberedValue(callbackDispatcher2);
                rememberedValue4 = callbackDispatcher2;
            }
            oe0.g_2 onLastNameChanged = (oe0.g_2) rememberedValue4;
            boolean x5 = composerImpl.changedInstance(pickUpState);
            Object rememberedValue5 = composerImpl.rememberedValue();
            if (x5 || rememberedValue5 == empty) {
                CallbackDispatcher callbackDispatcher3 = new CallbackDispatcher(1, pickUpState, PickUpState.class, "onPhoneNumberChanged",
                        "onPhoneNumberChanged(Ljava/lang/String;)V", 0, 6);
                composerImpl.updateRememberedValue(callbackDispatcher3);
                rememberedValue5 = callbackDispatcher3;
            }
            oe0.g_2 onPhoneNumberChanged = (oe0.g_2) rememberedValue5;
            boolean x6 = composerImpl.changedInstance(pickUpState);
            Object rememberedValue6 = composerImpl.rememberedValue();
            if (x6 || rememberedValue6 == empty) {
                // The validate callbacks are built the same way from ViewActionCallback, with
                // no-argument void descriptors and trailing numbers 1, 2 and 3.
                ViewActionCallback viewActionCallback = new ViewActionCallback(0, pickUpState, PickUpState.class, "validateFirstName", "validateFirstName()V", 0, 1);
                composerImpl.updateRememberedValue(viewActionCallback);
                rememberedValue6 = viewActionCallback;
            }
            oe0.g_2 validateFirstName = (oe0.g_2) rememberedValue6;
            boolean x7 = composerImpl.changedInstance(pickUpState);
            Object rememberedValue7 = composerImpl.rememberedValue();
            if (x7 || rememberedValue7 == empty) {
                ViewActionCallback viewActionCallback2 = new ViewActionCallback(0, pickUpState, PickUpState.class, "validateLastName", "validateLastName()V", 0, 2);
                composerImpl.updateRememberedValue(viewActionCallback2);
                rememberedValue7 = viewActionCallback2;
            }
            oe0.g_2 validateLastName = (oe0.g_2) rememberedValue7;
            boolean x8 = composerImpl.changedInstance(pickUpState);
            Object rememberedValue8 = composerImpl.rememberedValue();
            if (x8 || rememberedValue8 == empty) {
                ViewActionCallback viewActionCallback3 = new ViewActionCallback(0, pickUpState, PickUpState.class, "validatePhoneNumber", "validatePhoneNumber()V", 0, 3);
                composerImpl.updateRememberedValue(viewActionCallback3);
                rememberedValue8 = viewActionCallback3;
            }
            oe0.g_2 validatePhoneNumber = (oe0.g_2) rememberedValue8;
            // Only the modifier's flags are forwarded: changed3 << 18 moves bits 7 to 9 up to bits
            // 25 to 27, which the mask 0xe000000 keeps. An unchanged modifier (128) becomes
            // 33554432, exactly the unchanged value the callee expects in its modifier slot; all
            // other slots arrive as zero, so the callee compares those arguments itself.
            PersonalInformationContent(personalInformationForm, z, (kotlin.jvm.functions.Function1) onFirstNameChanged, (kotlin.jvm.functions.Function1) onLastNameChanged,
                    (kotlin.jvm.functions.Function1) onPhoneNumberChanged, (kotlin.jvm.functions.Function0) validateFirstName, (kotlin.jvm.functions.Function0) validateLastName,
                    (kotlin.jvm.functions.Function0) validatePhoneNumber, modifier, composerImpl, changed3 << 18 & 0xe000000);
        } else {
            // Skipping leaves the previous output of this group in place.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when no recomposition scope was created; otherwise a
        // ComposeLambda carrying the same three arguments and the caller's original changed value
        // is stored on the scope so the screen can be recomposed on its own.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.d = new ComposeLambda(pickUpState, viewModel, modifier, changed, 24);
        }
    }

    /**
     * Renders the personal-information fields inside a full-width surface using the theme's shape.
     */
    public static final void PersonalInformationContent(PersonalInformationForm form, boolean z, kotlin.jvm.functions.Function1 onFirstNameChanged,
            kotlin.jvm.functions.Function1 onLastNameChanged, kotlin.jvm.functions.Function1 onPhoneNumberChanged, kotlin.jvm.functions.Function0 validateFirstName, kotlin.jvm.functions.Function0 validateLastName,
            kotlin.jvm.functions.Function0 validatePhoneNumber, Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1793901589);
        int changed2;
        if ((changed & 6) == 0) {
            // For the form slot, bit 8 of the caller's flags picks the comparison: when it is
            // clear, changed compares by equality; when it is set, changedInstance compares by
            // identity.
            changed2 = (((changed & 8) == 0 ? composerImpl.changed(form) : composerImpl.changedInstance(form)) ? 4 : 2) | changed;
        } else {
            changed2 = changed;
        }
        if ((changed & 0x30) == 0) {
            // z is primitive, so the boolean overload is used; every following parameter repeats
            // the same larger-or-smaller pattern, each slot three bits above the previous one.
            changed2 |= composerImpl.changed(z) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            changed2 |= composerImpl.changedInstance(onFirstNameChanged) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            changed2 |= composerImpl.changedInstance(onLastNameChanged) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            changed2 |= composerImpl.changedInstance(onPhoneNumberChanged) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            changed2 |= composerImpl.changedInstance(validateFirstName) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            changed2 |= composerImpl.changedInstance(validateLastName) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            changed2 |= composerImpl.changedInstance(validatePhoneNumber) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            changed2 |= composerImpl.changed(modifier) ? 67108864 : 33554432;
        }
        // 0x2492493 keeps bit 0 and the low bit of all nine slots. When every argument is
        // unchanged the sum 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288 + 4194304 + 33554432
        // equals 38347922 and the body may be skipped.
        if (composerImpl.shouldExecute((0x2492493 & changed2) != 38347922, changed2 & 1)) {
            // The composition local and the theme shape are consumed inside the executed branch,
            // so they are read only when the body actually runs.
            d1.k_2 themeValues = (d1.k_2) composerImpl.consume(s0_2.i);
            t0.a_2 borderShape = ((ThemeColors2) composerImpl.consume(AppThemeProvider.LocalThemeColors)).shape;
            // The content lambda is remembered under a fixed key with change tracking on, so the
            // composable lambda object is kept across recompositions and updated with the
            // ScreenLambda built on each run.
            ComposeUtils.Surface(androidx.compose.foundation.layout.e_2.d(modifier, 1.0F), borderShape, 0L, 0L, 2, null,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1171373863, true, new ScreenLambda(validateFirstName, form, themeValues, onFirstNameChanged,
                    validateLastName, onLastNameChanged, z, validatePhoneNumber, onPhoneNumberChanged), composerImpl, 54),
                    composerImpl, 1597440, 44);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The restart lambda gets all nine arguments and the original changed value, not changed2,
        // so a restart recomputes the comparisons from the caller's flags.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.d = new PersonalInformationContentLambda(form, z, onFirstNameChanged, onLastNameChanged, onPhoneNumberChanged,
                    validateFirstName, validateLastName, validatePhoneNumber, modifier, changed);
        }
    }
}
