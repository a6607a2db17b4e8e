/*
 * Provides the profile-deletion dialog with injection wiring. initComponentContext wraps the host
 * context on attach. generatedComponent builds a FragmentComponentManager once, through
 * double-checked locking, and returns its component. Both onAttach overloads resolve that
 * component once, guarded by the inject flag. The layout inflater and the default view-model
 * factory are rerouted through the wrapper and component. Re-attaching the same instance to
 * another activity fails the precondition.
 */
package fr.ixvator.features.dralatra.ui.profile.deletion;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import deletioninjection.DralaTraDeletionDialogFragment_GeneratedInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Hilt base for the deletion dialog; the subclass must be
 * DralaTraDeletionDialogFragment or the casts in onAttach fail.
 */
public abstract class Hilt_DralaTraDeletionDialogFragment extends DialogFragment implements GeneratedComponentManager {
    /**
     * Null before the first attach. Afterwards it holds the wrapper that getContext returns.
     */
    public ContextWrapper componentContext;
    /**
     * Captured from FragmentGetContextFix when the wrapper is made; it decides whether getContext
     * may return the wrapper after detach.
     */
    public boolean componentContextDisabled;
    /**
     * Volatile to make the lock-free null check in generatedComponent reliable across threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards the one-time component lookup shared by both onAttach overloads.
     */
    public boolean inject = false;

    public final void initComponentContext() {
        // Guarded so the wrapper is built once; getContext calling this again costs nothing.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.componentContextDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // Outer check avoids locking on every call once the manager exists.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Both conditions must hold for null: no host context, and the fix not disabled.
        if (super.getContext() == null && !this.componentContextDisabled) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets the component supply view models, using the superclass factory as the base.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is ensured before the lookup below, so getContext already returns it.
        initComponentContext();
        if (!this.inject) {
            this.inject = true;
            // nothing to inject; the component is only resolved and checked
            DralaTraDeletionDialogFragment_GeneratedInjector injector = (DralaTraDeletionDialogFragment_GeneratedInjector) generatedComponent();
            DralaTraDeletionDialogFragment fragment = (DralaTraDeletionDialogFragment) this;
            injector.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater defaultInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned onto a wrapper that links back to this fragment, so views
        // inflated here resolve their context through the component.
        return defaultInflater.cloneInContext(FragmentComponentManager.createContextWrapper(defaultInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Example: if the first attach was to activity A and a later one is to activity B,
        // findActivity yields A, so the check throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!this.inject) {
            this.inject = true;
            // nothing to inject; the component is only resolved and checked
            DralaTraDeletionDialogFragment_GeneratedInjector injector = (DralaTraDeletionDialogFragment_GeneratedInjector) generatedComponent();
            DralaTraDeletionDialogFragment fragment = (DralaTraDeletionDialogFragment) this;
            injector.getClass();
        }
    }
}
