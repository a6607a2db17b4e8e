/*
 * Composable that wires up event handling for the account-blocked phone-number screen. It compares
 * its five arguments with the previous composition and skips when none has changed. Otherwise it
 * remembers an AccountBlockedEventEffect built from the state, the host and the three callbacks,
 * and hands it to Updater.set with the state's current event. A restart block re-invokes the
 * function with the same arguments, so a later recomposition of this scope repeats the same steps.
 */
package accountblocked.nav;

import androidx.fragment.app.K_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.compose.runtime.ScopeUpdateRecord;
import androidx.compose.runtime.Updater;
import app.ui.content3.ScreenContentLambda;

import fr.ixvator.features.login.accountblockedprovidephonenumber.AccountBlockedProvidePhoneNumberState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class AccountBlockedProvidePhoneNumberScreenKt {
    public static final void renderAccountBlockedProvidePhoneNumber(final K_2 host, final AccountBlockedProvidePhoneNumberState accountBlockedProvidePhoneNumberState, final Function0 function0, final Function1 function1, final Function1 function12, Composer composer, final int i) {
        ComposerImpl composerImplStartRestartGroup = (ComposerImpl) composer;
        composerImplStartRestartGroup.startRestartGroup(-1477055122);
        // Slots: host bits 1-3, state bits 4-6, function0 bits 7-9, function1 bits 10-12, function12 bits 13-15.
        // A change to function12 alone also rebuilds the effect.
        int iChangedInstance = i | (composerImplStartRestartGroup.changedInstance(host) ? 4 : 2) | (composerImplStartRestartGroup.changed(accountBlockedProvidePhoneNumberState) ? 32 : 16) | (composerImplStartRestartGroup.changedInstance(function0) ? 256 : 128) | (composerImplStartRestartGroup.changedInstance(function1) ? 2048 : 1024) | (composerImplStartRestartGroup.changedInstance(function12) ? 16384 : 8192);
        // 9362 is the sum of each slot's unchanged value (2+16+128+1024+8192); the body runs
        // unless every slot reports unchanged and bit 0 is clear.
        if (composerImplStartRestartGroup.shouldExecute((iChangedInstance & 0x2493) != 9362, iChangedInstance & 1)) {
            AccountBlockedProvidePhoneNumberState.Event eventObj = accountBlockedProvidePhoneNumberState.event;
            // The effect is rebuilt when the state, function0, function1 or function12 slot reads
            // changed (32, 256, 2048 or 16384 after masking), or when host is a new instance.
            boolean zChangedInstance = ((iChangedInstance & 0x70) == 32) | ((iChangedInstance & 0x1c00) == 2048) | composerImplStartRestartGroup.changedInstance(host) | ((iChangedInstance & 0x380) == 256) | ((iChangedInstance & 0xe000) == 16384);
            Object objRememberedValue = composerImplStartRestartGroup.rememberedValue();
            // Empty marks the first composition, so the effect is always created at least once.
            if (zChangedInstance || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new AccountBlockedEventEffect(accountBlockedProvidePhoneNumberState, function12, function1, host, function0, null);
                composerImplStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            Updater.set(composerImplStartRestartGroup, (Function2) objRememberedValue, eventObj);
        } else {
            composerImplStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateRecord scopeUpdateRecordEndRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (scopeUpdateRecordEndRestartGroup != null) {
            // The restart block keeps the caller's original flags i rather than the computed mask;
            // 10 selects this screen's case in ScreenContentLambda.
            scopeUpdateRecordEndRestartGroup.block = new ScreenContentLambda(host, accountBlockedProvidePhoneNumberState, function0, function1, function12, i, 10);
        }
    }
}
