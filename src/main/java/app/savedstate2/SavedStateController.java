/*
 * Restores and saves a registry's state through a SavedStateRegistryController. performRestore
 * must run only once, before the owner reaches STARTED, and it only stashes the nested bundle for
 * later reading. performSave merges that stash with each registered provider's output into one
 * nested bundle inside the outgoing Bundle.
 */
package app.savedstate2;

import adview.transports.ChannelFactory;

import core.Pair2;

import android.os.Bundle;

import androidx.datastore.preferences.protobuf.p0_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistry;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

import app.config5.BundleFactory;
import app.savedstate.SavedStateRegistryController;

public final class SavedStateController {
    public final SavedStateRegistryController owner;
    public final SavedStateRegistry savedStateRegistry;

    public SavedStateController(SavedStateRegistryController owner) {
        this.owner = owner;
        this.savedStateRegistry = new SavedStateRegistry(owner);
    }

    public final void performRestore(Bundle savedState) {
        Bundle bundleOf;
        SavedStateRegistryController savedStateRegistryController = this.owner;
        LifecycleOwner lifecycleOwner = savedStateRegistryController.owner;
        // Attachment happens before the state checks, so the controller ends up attached even when
        // the call then throws.
        if (!savedStateRegistryController.attached) {
            savedStateRegistryController.attach();
        }
        if (lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            throw new IllegalStateException("performRestore cannot be called when owner is " + lifecycleOwner.getLifecycle().getCurrentState());
        }
        if (savedStateRegistryController.pendingRestore) {
            throw new IllegalStateException("SavedStateRegistry was already restored.");
        }
        // A null bundle, or one without the nested key, leaves restoredState null, and performSave
        // then builds its output from the providers alone.
        if (savedState == null || !savedState.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key")) {
            bundleOf = null;
        } else {
            bundleOf = p0_2.m("androidx.lifecycle.BundlableSavedStateRegistry.key", savedState);
        }
        savedStateRegistryController.restoredState = bundleOf;
        // Setting pendingRestore makes any second call fail the check above.
        savedStateRegistryController.pendingRestore = true;
    }

    public final void performSave(Bundle outBundle) {
        SavedStateRegistryController savedStateRegistryController = this.owner;
        Bundle bundle = BundleFactory.bundleOf(Arrays.copyOf(new Pair2[0], 0));
        Bundle bundle2 = savedStateRegistryController.restoredState;
        // Copying restoredState first keeps entries that no provider has saved again; a provider
        // with a matching key overwrites the copied value.
        if (bundle2 != null) {
            bundle.putAll(bundle2);
        }
        // Iteration holds the components lock, so code that changes providers under that lock
        // waits until saving ends.
        synchronized (savedStateRegistryController.components) {
            for (Map.Entry entry : (Set<Map.Entry>) savedStateRegistryController.providers.entrySet()) {
                ChannelFactory.putBundle(bundle, (String) entry.getKey(), ((SavedStateProvider) entry.getValue()).saveState());
            }
        }
        // With no stash and no providers the bundle stays empty, and outBundle is left untouched.
        if (!bundle.isEmpty()) {
            ChannelFactory.putBundle(outBundle, "androidx.lifecycle.BundlableSavedStateRegistry.key", bundle);
        }
    }
}
