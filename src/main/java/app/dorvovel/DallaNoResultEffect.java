/*
 * Provides a composable that remembers a LifecycleLaunchCoroutine built from a lifecycle owner, a
 * back stack entry and a callback, and starts it through LaunchedEffect. Change flags decide
 * whether the body runs and whether that coroutine block is rebuilt. A restart block lets the
 * function run again later with the same arguments.
 */
package app.dorvovel;

import navigation.BackStackEntry;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.compose.runtime.Effects;
import app.compose.runtime.ScopeUpdateRecord;

import kotlin.Unit;

import androidx.lifecycle.LifecycleOwner;

import animation.AnimationSpec;
import animation.AnimationSpecs;

import biometric.ScreenLambda;

import features.lbc.LifecycleLaunchCoroutine;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.lifecycle.compose.ComposeLocals;

public abstract class DallaNoResultEffect {
    /**
     * Built once at class load and shared by every reader.
     */
    public static final AnimationSpec pagingConfig = AnimationSpecs.tween(500, 0, null, 6);


    public static final void observeDallaNoResult(
            BackStackEntry backStackEntry,
            LifecycleOwner lifecycleOwner,
            Function1 function1,
            Composer composer,
            int n
    ) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1028660507);
        int dirty;
        // Each parameter owns a three-bit field of the mask; when its low bits are 0 the caller
        // gave no status, so one is computed here: 4 for changed, 2 for same. The first field
        // tracks the fixed string key.
        if ((n & 6) == 0) {
            dirty = (composerImpl.changed("handle:dallaNoResult") ? 4 : 2) | n;
        } else {
            dirty = n;
        }
        if ((n & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(backStackEntry) ? 32 : 16;
        }
        // The owner field is marked as same (0x80) without a comparison, and its bits are cleared
        // again once defaults are resolved.
        if ((n & 0x180) == 0) {
            dirty |= 0x80;
        }
        if ((n & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(function1) ? 2048 : 1024;
        }
        LifecycleOwner owner;
        // 0x493 keeps bit 0 plus the low status bit of each field; 1170 (0x492 = 2 + 0x10 + 0x80 +
        // 0x400) means every field reported same, and only then may the body be skipped.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            composerImpl.startDefaults();
            int dirtyWithDefaults;
            LifecycleOwner resolvedOwner;
            if ((n & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                dirtyWithDefaults = dirty & ~0x380;
                resolvedOwner = lifecycleOwner;
            } else {
                // Without an explicit owner, the one provided by the composition is used
                resolvedOwner = (LifecycleOwner) composerImpl.consume(ComposeLocals.LocalLifecycleOwner);
                dirtyWithDefaults = dirty & ~0x380;
            }
            composerImpl.endDefaults();

            // The block is rebuilt when the key field reads changed, the owner or entry instance
            // differs, or the callback field reads changed (2048 within 0x1c00).
            boolean changed = (dirtyWithDefaults & 0xe) == 4
                    | (composerImpl.changedInstance(resolvedOwner) | composerImpl.changedInstance(backStackEntry))
                    | (dirtyWithDefaults & 0x1c00) == 2048;
            Object rememberedValue = composerImpl.rememberedValue();

            if (!changed && rememberedValue != Composer.Companion.getEmpty()) {
                owner = resolvedOwner;
            }
            else {
                owner = resolvedOwner;
                LifecycleLaunchCoroutine lifecycleLaunchCoroutine = new LifecycleLaunchCoroutine(owner, backStackEntry, function1, null, 3);
                composerImpl.updateRememberedValue(lifecycleLaunchCoroutine);
                rememberedValue = lifecycleLaunchCoroutine;
            }
            Effects.LaunchedEffect(composerImpl, (Function2) rememberedValue, Unit.INSTANCE);
        }
        else {
            composerImpl.skipToGroupEnd();
            owner = lifecycleOwner;
        }

        final ScopeUpdateRecord endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block gets the resolved owner and the original mask, so a later
            // recomposition re-enters with the same entry and callback.
            endRestartGroup.block = new ScreenLambda(backStackEntry, owner, function1, n, 2);
        }
    }

}
