/*
 * Guards the single attachment of saved-state handling to a lifecycle owner. attach checks that
 * the owner is still INITIALIZED and not yet attached. It then runs the onAttach action and
 * registers a StateRestorer observer on the owner's lifecycle.
 */
package app.savedstate;

import app.tasks2.ActionDispatcher;

import iteration.StateRestorer;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import app.profileinstaller.ProfileInstallerHelper;

import registry.RegistryOwner;

import java.util.LinkedHashMap;

public final class SavedStateRegistryController {
    public final RegistryOwner owner;
    public final ActionDispatcher onAttach;
    public final ProfileInstallerHelper components;
    /**
     * Insertion-ordered map, so iteration follows the order in which entries were added.
     */
    public final LinkedHashMap providers;
    public boolean pendingRestore;
    public boolean enabled;
    public Bundle restoredState;
    public boolean attached;

    public SavedStateRegistryController(RegistryOwner owner, ActionDispatcher onAttach) {
        this.owner = owner;
        this.onAttach = onAttach;
        this.components = new ProfileInstallerHelper(25);
        this.providers = new LinkedHashMap();
        // Starts enabled, while attached and pendingRestore start false.
        this.enabled = true;
    }

    public final void attach() {
        if (owner.getLifecycle().getCurrentState() != Lifecycle.State.INITIALIZED) {
            throw new IllegalStateException(
                    "Restarter must be created only during owner's initialization stage");
        }
        if (attached) {
            throw new IllegalStateException("SavedStateRegistry was already attached.");
        }
        onAttach.invoke();
        owner.getLifecycle().a(new StateRestorer(2, this));
        // Set only after both calls succeed, so an exception from onAttach or from the observer
        // registration leaves attached false.
        attached = true;
    }
}
