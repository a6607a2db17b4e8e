/*
 * Backs a dialog fragment with a context wrapper, a lazily created component and a single
 * injection pass on attach. super.onAttach runs before initComponentManager in both onAttach
 * overloads, so the wrapper is made from a non-null host context. The wrapper is then reused by
 * getContext, and onGetLayoutInflater builds a fresh one around each inflater. The component
 * manager is shared state guarded by componentLock. The injected flag ensures only one overload
 * performs the lookup.
 */
package fr.ixvator.quadera.space;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import app.host.ContentMarker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_DeletionWarningDialog extends DialogFragment implements GeneratedComponentManager {
    public FragmentContextWrapper componentManager;
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager generatedComponentManager;
    public boolean disableGetContextFix;
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Once the fragment is detached, super.getContext() is null, and this returns null unless
        // the flag read during initialization disabled that check.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    public final void initComponentManager() {
        // The null test makes initialization idempotent. The first successful call fixes both the
        // wrapper and disableGetContextFix for the fragment's lifetime.
        if (this.componentManager == null) {
            this.componentManager = new FragmentContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The lock is taken only while the manager is still null. The inner check makes sure
        // concurrent first callers end up sharing one manager.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        // Setting the flag before the lookup means the step is not repeated, even if the other
        // overload runs afterwards.
        if (!this.injected) {
            this.injected = true;
            // The component must implement ContentMarker or this cast throws ClassCastException.
            // getClass then throws NullPointerException for a null component.
            ContentMarker contentMarker = (ContentMarker) generatedComponent();
            DeletionWarningDialog deletionWarningDialog = (DeletionWarningDialog) this;
            contentMarker.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper is made per call around the given inflater, not the shared
        // componentManager.
        return result.cloneInContext(new FragmentContextWrapper(result, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails with IllegalStateException when an existing wrapper resolves to another Activity.
        // This guards against a single instance serving two Activities.
        Preconditions.checkState(this.componentManager == null || FragmentComponentManager.findActivity(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            ContentMarker contentMarker = (ContentMarker) generatedComponent();
            DeletionWarningDialog deletionWarningDialog = (DeletionWarningDialog) this;
            contentMarker.getClass();
        }
    }
}
