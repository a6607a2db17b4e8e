/*
 * Hosts two Compose functions. Each remembers a coroutine effect built from its inputs and
 * launches it with Updater.launchEffect under the Unit key. observeCodeResult remembers a
 * LifecycleLaunchCoroutine of variant 0. renderIbanUpdate remembers an IbanUpdateEffectCoroutine
 * that also receives this object, the view model and the resources. Both read the owner, and
 * renderIbanUpdate also the resources, from composition locals unless the defaults group is
 * skipped. Both then register a restart block carrying the values actually used.
 */
package features.lbc;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.compose.runtime.ScopeUpdateRecord;
import androidx.compose.runtime.Updater;

import res.ResourceLocals;

import lifecyclecompose.LifecycleLocals;

import adview.promotercta.IntentContract;

import repository.IbanRepository;

import restart.RestartCallback;

import lambdas.ComposableRestarter;

import ibaneffects.IbanUpdateEffectCoroutine;

import navigation.BackStackEntry;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import fr.ixvator.ixbevel.iban.update.IbanUpdateCoordinator;
import fr.ixvator.ixbevel.iban.IxbeVelViewModel;

import kotlin.Unit;

import android.content.res.Resources;

import androidx.lifecycle.LifecycleOwner;

public final class IbanUpdateContent {
    public final IbanRepository ibanRepository;
    public final IbanUpdateCoordinator updateCoordinator;
    public final IntentContract navigator;

    public IbanUpdateContent(IbanRepository ibanRepository, IbanUpdateCoordinator updateCoordinator, IntentContract navigator) {
        this.ibanRepository = ibanRepository;
        this.updateCoordinator = updateCoordinator;
        this.navigator = navigator;
    }

    /** Composable that launches the observer for the code result of the given entry. */
    public final void observeCodeResult(BackStackEntry backStackEntry, LifecycleOwner owner, Function1 onResult, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(826546762);
        int dirty;
        // Each parameter has a three-bit slot in dirty: 4, 32 and 2048 mark a changed value, and
        // 2, 16 and 1024 an unchanged one. A slot the caller already set in changed is kept as it
        // is. Slot 0 is compared against the constant key string.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed("argument:dallaNoResult") ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(backStackEntry) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // The owner's slot is set to 0x80 without comparing the owner. It is cleared again in
            // dirty2 once the defaults block has settled the owner.
            dirty |= 0x80;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onResult) ? 2048 : 1024;
        }
        boolean z = false;
        LifecycleOwner resolvedOwner;
        // 0x493 is 1171, which is bit 0 plus one bit per slot, and 1170 is 2+16+128+1024. The body
        // may be skipped only when bit 0 is clear and all four slots show the unchanged pattern.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            composerImpl.startDefaults();
            int dirty2;
            LifecycleOwner owner2;
            // When bit 0 of changed is set and the defaults are still valid, the defaults group is
            // skipped and the owner passed in is kept. Otherwise the owner is read from the
            // lifecycle-owner composition local.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                dirty2 = dirty & ~0x380;
                owner2 = owner;
            } else {
                owner2 = (LifecycleOwner) composerImpl.consume(LifecycleLocals.localLifecycleOwner);
                dirty2 = dirty & ~0x380;
            }
            composerImpl.endDefaults();
            // The non-short-circuit | makes every changedInstance call run, so the composer
            // records the owner and the entry each time. A change in any of them, or in the key or
            // callback slot, forces a new effect.
            boolean invalid = (dirty2 & 0xe) == 4 | (composerImpl.changedInstance(owner2) | composerImpl.changedInstance(backStackEntry))
                    | ((dirty2 & 0x1c00) == 2048 ? true : z);
            Object remembered = composerImpl.rememberedValue();
            Object effect;
            if (!invalid && remembered != Composer.Companion.getEmpty()) {
                effect = remembered;
                resolvedOwner = owner2;
            } else {
                effect = new LifecycleLaunchCoroutine(resolvedOwner = owner2, backStackEntry, onResult, null, 0);
                composerImpl.updateRememberedValue(effect);
            }
            Updater.launchEffect(composerImpl, (Function2) effect, Unit.INSTANCE);
        } else {
            composerImpl.skipToGroupEnd();
            resolvedOwner = owner;
        }
        // A null scope means there is no restart block to set. Otherwise the block keeps the
        // resolved owner, so a recomposition calls this method again with that owner.
        ScopeUpdateRecord scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RestartCallback(this, backStackEntry, resolvedOwner, onResult, changed, 4);
        }
    }

    /** Composable that launches the IBAN update effect. */
    public final void renderIbanUpdate(Function1 onResult, Function2 onRequest, IxbeVelViewModel viewModel, Resources resources,
            LifecycleOwner owner, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1361611475);
        int dirty = changed | (composerImpl.changedInstance(onResult) ? 4 : 2) | (composerImpl.changedInstance(onRequest) ? 32 : 16)
                | (composerImpl.changedInstance(viewModel) ? 256 : 128) | 0x2400
                | (composerImpl.changedInstance(this) ? 131072 : 65536);
        boolean z = false;
        Resources resolvedResources;
        LifecycleOwner resolvedOwner;
        // This is the same skip test with six slots: 0x12493 is 74899, and 74898 is
        // 2+16+128+1024+8192+65536. The fixed 0x2400 puts the unchanged patterns 1024 and 8192
        // into the resources and owner slots without comparing them.
        if (composerImpl.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            composerImpl.startDefaults();
            int dirty2;
            Resources resources2;
            LifecycleOwner owner2;
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                dirty2 = dirty & ~0xfc00;
                resources2 = resources;
                owner2 = owner;
            } else {
                resources2 = ResourceLocals.currentResources(composerImpl);
                owner2 = (LifecycleOwner) composerImpl.consume(LifecycleLocals.localLifecycleOwner);
                dirty2 = dirty & ~0xfc00;
            }
            composerImpl.endDefaults();
            // The effect is rebuilt when the onRequest or onResult slot shows a change, or when
            // the owner, this object, the view model or the resources differ by instance.
            boolean invalid = (dirty2 & 0x70) == 32 | (composerImpl.changedInstance(owner2) | composerImpl.changedInstance(this)
                    | composerImpl.changedInstance(viewModel)) | composerImpl.changedInstance(resources2)
                    | ((dirty2 & 0xe) == 4 ? true : z);
            Object remembered = composerImpl.rememberedValue();
            Object effect;
            if (!invalid && remembered != Composer.Companion.getEmpty()) {
                effect = remembered;
                resolvedResources = resources2;
                resolvedOwner = owner2;
            } else {
                effect = new IbanUpdateEffectCoroutine(resolvedOwner = owner2, this, viewModel, onRequest, resolvedResources = resources2, onResult, null);
                composerImpl.updateRememberedValue(effect);
            }
            Updater.launchEffect(composerImpl, (Function2) effect, Unit.INSTANCE);
        } else {
            composerImpl.skipToGroupEnd();
            resolvedResources = resources;
            resolvedOwner = owner;
        }
        ScopeUpdateRecord scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ComposableRestarter(this, onResult, onRequest, viewModel, resolvedResources, resolvedOwner, changed, 25);
        }
    }
}
