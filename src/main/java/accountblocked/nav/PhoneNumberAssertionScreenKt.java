/*
 * Two composables for the phone-number assertion flow. renderPhoneNumberAssertion resolves
 * Resources, then remembers a PhoneNumberAssertionCollector built from the state, view model,
 * resources and both callbacks, and hands it to Updater.set with the state's event.
 * observeNavigationEvents resolves a LifecycleOwner, then remembers a MultiCaseSuspendLambda (case
 * 25) holding the view model, lifecycle owner, controller and graph, keyed on the lifecycle owner.
 * Both fill a defaultable argument from a composition local, unless a restart with valid defaults
 * lets the caller's value stand. Both register a restart block that carries the resolved value.
 */
package accountblocked.nav;

import android.content.res.Resources;

import androidx.lifecycle.LifecycleOwner;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.compose.runtime.ScopeUpdateRecord;
import androidx.compose.runtime.Updater;
import app.continuations.MultiCaseSuspendLambda;
import app.chat.ui2.SwitchLambda;
import app.lifecycle.compose.ComposeLocals;
import app.login.twofactor.AccountBlockedViewModel;
import app.ui.compose15.ComposeHelpers;
import app.ui.content3.ScreenContentLambda;

import fr.ixvator.features.login.code.PhoneNumberAssertionState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import navigation.NavigationController;
import navigation.NavigationGraph;

public abstract class PhoneNumberAssertionScreenKt {
    public static final void renderPhoneNumberAssertion(final PhoneNumberAssertionState phoneNumberAssertionState, final AccountBlockedViewModel accountBlockedViewModel, final Function0 function0, Resources resources, final Function1 function1, Composer composer, final int i) {
        Resources resources2;
        ComposerImpl composerImplStartRestartGroup = (ComposerImpl) composer;
        composerImplStartRestartGroup.startRestartGroup(2025056720);
        // Slot 4 (resources) is forced to its unchanged value 0x400 instead of being compared, so
        // it never stops the skip check on the next line from passing.
        int iChangedInstance = i | (composerImplStartRestartGroup.changed(phoneNumberAssertionState) ? 4 : 2) | (composerImplStartRestartGroup.changedInstance(accountBlockedViewModel) ? 32 : 16) | (composerImplStartRestartGroup.changedInstance(function0) ? 256 : 128) | 0x400 | (composerImplStartRestartGroup.changedInstance(function1) ? 16384 : 8192);
        if (composerImplStartRestartGroup.shouldExecute((iChangedInstance & 0x2493) != 9362, iChangedInstance & 1)) {
            composerImplStartRestartGroup.startDefaults();
            int changedMask;
            // Bit 0 of i together with valid defaults means a restart: the defaults group is
            // skipped and the passed resources are kept; otherwise LocalResources supplies them.
            if ((i & 1) != 0 && !composerImplStartRestartGroup.getDefaultsInvalid()) {
                composerImplStartRestartGroup.skipToGroupEnd();
                // Both branches clear the resources slot, so the key check below relies on
                // changedInstance of the resolved resources instead.
                changedMask = iChangedInstance & ~0x1c00;
                resources2 = resources;
            } else {
                resources2 = ComposeHelpers.getLocalResources(composerImplStartRestartGroup);
                changedMask = iChangedInstance & ~0x1c00;
            }
            composerImplStartRestartGroup.endDefaults();
            PhoneNumberAssertionState.Event eventObj = phoneNumberAssertionState.event;
            // Keys are the state slot reading changed (4), the function1 slot (16384) and the
            // function0 slot (256), plus fresh instance checks on resources and the view model.
            boolean zChangedInstance = ((changedMask & 0xe) == 4) | ((0xe000 & changedMask) == 16384) | composerImplStartRestartGroup.changedInstance(resources2) | composerImplStartRestartGroup.changedInstance(accountBlockedViewModel) | ((changedMask & 0x380) == 256);
            Object objRememberedValue = composerImplStartRestartGroup.rememberedValue();
            if (zChangedInstance || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new PhoneNumberAssertionCollector(phoneNumberAssertionState, function1, resources2, accountBlockedViewModel, function0, null);
                composerImplStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            Updater.set(composerImplStartRestartGroup, (Function2) objRememberedValue, eventObj);
        } else {
            composerImplStartRestartGroup.skipToGroupEnd();
            // When the body is skipped, the caller's resources flow into the restart block
            // unchanged.
            resources2 = resources;
        }
        ScopeUpdateRecord scopeUpdateRecordEndRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (scopeUpdateRecordEndRestartGroup != null) {
            // Tag 8 picks this function's case in ScreenContentLambda; passing resources2 lets a
            // restart reuse the resolved value.
            scopeUpdateRecordEndRestartGroup.block = new ScreenContentLambda(phoneNumberAssertionState, accountBlockedViewModel, function0, resources2, function1, i, 8);
        }
    }

    public static final void observeNavigationEvents(final NavigationGraph navGraph, final NavigationController navController, final AccountBlockedViewModel accountBlockedViewModel, LifecycleOwner lifecycleOwner, Composer composer, final int i) {
        ComposerImpl composerImplStartRestartGroup = (ComposerImpl) composer;
        composerImplStartRestartGroup.startRestartGroup(187945855);
        // The lifecycle-owner slot is fixed at 0x400, so skipping depends only on the three
        // compared arguments; 1170 is 2+16+128+1024.
        int iChangedInstance = (composerImplStartRestartGroup.changedInstance(navGraph) ? 4 : 2) | i | (composerImplStartRestartGroup.changedInstance(navController) ? 32 : 16) | (composerImplStartRestartGroup.changedInstance(accountBlockedViewModel) ? 256 : 128) | 0x400;
        LifecycleOwner lifecycleOwner3;
        if (composerImplStartRestartGroup.shouldExecute((iChangedInstance & 0x493) != 1170, iChangedInstance & 1)) {
            composerImplStartRestartGroup.startDefaults();
            if ((i & 1) != 0 && !composerImplStartRestartGroup.getDefaultsInvalid()) {
                composerImplStartRestartGroup.skipToGroupEnd();
            } else {
                // Reads the current LifecycleOwner from the composition when the defaults must be
                // recomputed.
                lifecycleOwner = (LifecycleOwner) composerImplStartRestartGroup.consume(ComposeLocals.LOCAL_LIFECYCLE_OWNER);
            }
            lifecycleOwner3 = lifecycleOwner;
            composerImplStartRestartGroup.endDefaults();
            // All four captured values are compared by instance, so a new controller, graph, view
            // model or lifecycle owner recreates the lambda.
            boolean zChangedInstance = composerImplStartRestartGroup.changedInstance(accountBlockedViewModel) | composerImplStartRestartGroup.changedInstance(lifecycleOwner3) | composerImplStartRestartGroup.changedInstance(navController) | composerImplStartRestartGroup.changedInstance(navGraph);
            Object objRememberedValue = composerImplStartRestartGroup.rememberedValue();
            if (zChangedInstance || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new MultiCaseSuspendLambda(accountBlockedViewModel, lifecycleOwner3, navController, navGraph, null, 25);
                composerImplStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            Updater.set(composerImplStartRestartGroup, (Function2) objRememberedValue, lifecycleOwner3);
        } else {
            composerImplStartRestartGroup.skipToGroupEnd();
            lifecycleOwner3 = lifecycleOwner;
        }
        ScopeUpdateRecord scopeUpdateRecordEndRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (scopeUpdateRecordEndRestartGroup != null) {
            // 26 selects this function's case in SwitchLambda, which receives the resolved
            // lifecycle owner.
            scopeUpdateRecordEndRestartGroup.block = new SwitchLambda(i, 26, navGraph, navController, accountBlockedViewModel, lifecycleOwner3);
        }
    }
}
