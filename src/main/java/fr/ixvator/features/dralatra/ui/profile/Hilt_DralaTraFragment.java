/*
 * Adds dependency-injection wiring to the profile fragment. On attach it wraps the host context
 * and resolves a lazily created per-fragment component. The inflater and the default view-model
 * factory are redirected through the same wrapper and component. The wrapper, the component
 * manager and the inject flag are each set once and then reused, so repeated attaches to the same
 * activity do no new work.
 */
package fr.ixvator.features.dralatra.ui.profile;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

import profileinjection.DralaTraFragment_GeneratedInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

/**
 * Hilt base for the profile fragment; the cast in onAttach requires the subclass to be
 * DralaTraFragment.
 */
public abstract class Hilt_DralaTraFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Context wrapper returned by getContext and made once by initComponentContext.
     */
    public ContextWrapper componentContext;
    /**
     * When true, getContext returns the wrapper even without a live host context.
     */
    public boolean componentContextDisabled;
    /**
     * Volatile because generatedComponent reads it outside the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set on the first attach so neither overload resolves the component again.
     */
    public boolean inject = false;

    public final void initComponentContext() {
        // Only the first call builds the wrapper; super.getContext() must be attached at that
        // moment.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.componentContextDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Second check inside the lock: a thread that waited here finds the manager
                // already made and does not replace it.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Delegates to the manager, which holds the built component itself.
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Example: after detach with the fix flag false, super.getContext() is null and this
        // returns null. With the flag true it falls through and returns the old wrapper.
        if (super.getContext() == null && !this.componentContextDisabled) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so view models come from the component where possible.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!this.inject) {
            this.inject = true;
            // nothing to inject; the component is only resolved and checked
            DralaTraFragment_GeneratedInjector injector = (DralaTraFragment_GeneratedInjector) generatedComponent();
            DralaTraFragment fragment = (DralaTraFragment) this;
            injector.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater defaultInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone keeps the original inflater's settings but gives inflated views the component
        // wrapper as their context.
        return defaultInflater.cloneInContext(FragmentComponentManager.createContextWrapper(defaultInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // The check only compares activities when a wrapper already exists. A first attach always
        // passes it.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!this.inject) {
            this.inject = true;
            // nothing to inject; the component is only resolved and checked
            DralaTraFragment_GeneratedInjector injector = (DralaTraFragment_GeneratedInjector) generatedComponent();
            DralaTraFragment fragment = (DralaTraFragment) this;
            injector.getClass();
        }
    }
}
