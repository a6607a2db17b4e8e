/*
 * Composable that builds a LifecycleLaunchCoroutine from the lifecycle owner, back stack entry and
 * callback, remembers it, and launches it as an effect keyed on Unit. Changed flags decide whether
 * the body runs, and a restart block is registered with the resolved owner.
 */
package app.phonenumber.bottomsheet;

import navigation.BackStackEntry;

import androidx.lifecycle.LifecycleOwner;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.compose.runtime.ScopeUpdateRecord;
import androidx.compose.runtime.Updater;
import app.lifecycle.compose.ComposeLocals;
import features.lbc.LifecycleLaunchCoroutine;
import biometric.ScreenLambda;

import animation.AnimationSpec;
import animation.AnimationSpecs;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public abstract class PhoneNumberBottomSheetInputKt {

    /**
     * Built once at class load and shared.
     */
    public static final AnimationSpec defaultTween = AnimationSpecs.tween(500, 0, null, 6);

    public static final void ObserveCodeResult(BackStackEntry backStackEntry, LifecycleOwner owner, Function1 onPhoneVerificationSuccess, Composer composer, int i) {
        int flags;
        LifecycleOwner resultOwner;
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(1177896227);
        // When the caller left a slot unset, the composer is asked whether the value changed: 4,
        // 32 or 2048 mean changed, and 2, 16 or 1024 mean the same.
        if ((i & 6) == 0) {
            int flags2 = (composer2.changed("handle:dallaNoResult") ? 4 : 2) | i;
            flags = flags2;
        } else {
            flags = i;
        }
        if ((i & 48) == 0) {
            flags |= (composer2.changedInstance(backStackEntry) ? 32 : 16);
        }
        if ((i & 384) == 0) {
            flags |= 128;
        }
        if ((i & 3072) == 0) {
            flags |= (composer2.changedInstance(onPhoneVerificationSuccess) ? 2048 : 1024);
        }
        // Example: i = 0 with nothing changed gives 1170, and 1170 & 1171 is 1170, so the body may
        // be skipped; a changed entry gives 1186, masked to 1154, so it runs.
        if (composer2.shouldExecute((flags & 1171) != 1170, flags & 1)) {
            composer2.startDefaults();
            LifecycleOwner lifecycleOwner;
            // The passed owner is kept only when the lowest bit of i is set and defaults remain
            // valid.
            if ((i & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
                // -897 clears bits 128, 256 and 512, the owner slot.
                flags &= -897;
                lifecycleOwner = owner;
            } else {
                // Falls back to the lifecycle owner provided by the composition
                lifecycleOwner = (LifecycleOwner) composer2.consume(ComposeLocals.LocalLifecycleOwner);
                flags &= -897;
            }
            composer2.endDefaults();
            // Rebuilt when the key string or callback bits read changed, or the owner or entry
            // instance differs; otherwise the remembered coroutine is kept.
            boolean changed = ((flags & 14) == 4) | (composer2.changedInstance(lifecycleOwner) | composer2.changedInstance(backStackEntry)) | ((flags & 7168) == 2048);
            Object rememberedValue2 = composer2.rememberedValue();
            if (changed || rememberedValue2 == Composer.Companion.getEmpty()) {
                LifecycleLaunchCoroutine lifecycleLaunchCoroutine = new LifecycleLaunchCoroutine(lifecycleOwner, backStackEntry, onPhoneVerificationSuccess, null, 2);
                composer2.updateRememberedValue(lifecycleLaunchCoroutine);
                rememberedValue2 = lifecycleLaunchCoroutine;
            }
            Updater.launchedEffect(composer2, (Function2) rememberedValue2, Unit.INSTANCE);
            resultOwner = lifecycleOwner;
        } else {
            composer2.skipToGroupEnd();
            resultOwner = owner;
        }
        ScopeUpdateRecord endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // Gets the resolved owner, so a restart reuses it.
        endRestartGroup.block = new ScreenLambda(backStackEntry, resultOwner, onPhoneVerificationSuccess, i, 1);
    }
}
