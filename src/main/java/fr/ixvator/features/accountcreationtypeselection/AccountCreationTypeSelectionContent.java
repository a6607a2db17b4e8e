/*
 * Composable that hands the current event to a remembered effect block together with the snackbar
 * host, the three callbacks and the resources. The effect object is rebuilt only when the event, a
 * callback or the resolved resources change, and otherwise the remembered one is reused. At the
 * end, the restart scope receives a dispatcher holding the same arguments so this function can be
 * invoked again.
 */
package fr.ixvator.features.accountcreationtypeselection;

import android.content.res.Resources;

import composition.Effects;
import composition.RestartScope;
import composition.SlotMarkers;
import composition.UiComposer;
import composition.UiComposerImpl;

import adview.titleprice.ui.ComposeScreenDispatcher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import platform.ResourcesProvider;

import snackbar.SnackbarController;

public abstract class AccountCreationTypeSelectionContent {
    public static final void AccountCreationTypeSelectionContent(AccountCreationTypeSelectionState.Event event, SnackbarController snackbarHostState,
            Function0 function0, Function1 function1, Function1 function12, Resources resources, UiComposer composer, int i) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startGroup(710534696);
        // Each argument has a three-bit slot in dirty: event reports 4 when changed or 2 when not,
        // function0 256 or 128, function1 2048 or 1024, function12 16384 or 8192.
        int dirty = i | (composerImpl.changed(event) ? 4 : 2) | (composerImpl.changedInstance(function0) ? 256 : 128)
                | (composerImpl.changedInstance(function1) ? 2048 : 1024)
                | (composerImpl.changedInstance(function12) ? 16384 : 8192) | 0x10000;
        boolean fallback = false;
        Resources resources2;
        // The second argument is false only when the bits under mask 0x12493 equal 74898
        // (0x12492), the unchanged pattern for every slot; bit 0 is inside the mask, so a forced
        // call also makes it true.
        if (composerImpl.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            composerImpl.startDefaults();
            int dirtyFlags;
            // Caller-supplied resources are kept only when bit 0 of i is set and the defaults are
            // still valid.
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                // Both branches clear the resources slot, bits 16 to 18, from the flags.
                dirtyFlags = dirty & ~0x70000;
                resources2 = resources;
            } else {
                // Resources default to the ones of the current composition.
                resources2 = ResourcesProvider.current(composerImpl);
                dirtyFlags = dirty & ~0x70000;
            }
            composerImpl.endDefaults();
            // Recompute when the event (4), function12 (16384), function1 (2048) or function0
            // (256) slot reports a change, or when the resources instance differs;
            // snackbarHostState is not among these keys.
            boolean changed = (dirtyFlags & 0xe) == 4 | (0xe000 & dirtyFlags) == 16384 | (dirtyFlags & 0x1c00) == 2048
                    | composerImpl.changedInstance(resources2) | ((dirtyFlags & 0x380) == 256 ? true : fallback);
            Object remembered = composerImpl.rememberedValue();
            // EMPTY means nothing has been remembered yet, so the effect is also built on first
            // composition.
            if (changed || remembered == SlotMarkers.EMPTY) {
                EventEffect effect = new EventEffect(event, function12, function1, resources2, snackbarHostState, function0, null);
                composerImpl.updateRememberedValue(effect);
                remembered = effect;
            }
            // The remembered block is launched with event passed alongside it.
            Effects.launch(composerImpl, (Function2) remembered, event);
        } else {
            // On skip, the previous output stands and the caller's resources are passed to the
            // restart scope.
            composerImpl.skipToGroupEnd();
            resources2 = resources;
        }
        RestartScope scope = composerImpl.endGroup();
        // When a restart scope exists, it gets a dispatcher carrying the same arguments, including
        // the resolved resources.
        if (scope != null) {
            scope.updateBlock = new ComposeScreenDispatcher(event, snackbarHostState, function0, function1, function12, resources2, i, 12);
        }
    }
}
