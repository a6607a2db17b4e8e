/*
 * Base class for AdViewDescriptionFragment that hooks Hilt injection into the fragment lifecycle.
 * On attach it wraps the host context in a k_2, lazily creates the h_2 component holder, and on
 * the first attach only copies a CallbackMarker from the FragmentComponent's presenterProvider
 * into the subclass's callbackMarker field. getContext and onGetLayoutInflater return k_2 wrappers
 * instead of the raw host context, so lookups and inflated views see the same component. Null
 * checks and the injected flag keep each setup step to one run per instance.
 */
package fr.ixvator.features.adview.verticals.common.description;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import app.contract.CallbackMarker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.di2.FragmentComponent;

import descriptioninject.AdViewDescriptionFragmentInjector;

public abstract class Hilt_AdViewDescriptionFragment extends androidx.fragment.app.Fragment implements GeneratedComponentManager {
    public dagger.hilt.android.internal.managers.k_2 componentManager;
    public volatile dagger.hilt.android.internal.managers.h_2 fragmentComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Read from the host context only when componentManager is first built, and false before that,
     * so getContext returns null for a fragment that was never attached.
     */
    public boolean disableGetContextFix;
    public boolean injected = false;
    public final void initializeComponentContext() {
        // Only the first call builds the wrapper, and later attaches reuse it; that is why
        // onAttach(Activity) checks the activity before calling this.
        if (componentManager == null) {
            android.content.Context context = super.getContext();
            componentManager = new dagger.hilt.android.internal.managers.k_2(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    @Override
    public final Object generatedComponent() {
        if (fragmentComponentManager == null) {
            // Double-checked locking: once the volatile field is set, the fast path skips the
            // lock, and the second check stops two threads from each creating an h_2.
            synchronized (componentManagerLock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = new dagger.hilt.android.internal.managers.h_2(this);
                }
            }
        }
        return fragmentComponentManager.generatedComponent();
    }
    @Override
    public final Context getContext() {
        // A detached fragment has no context unless the fix is active
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentManager;
    }
    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.k_2 contextWrapper = componentManager;
        // Throws IllegalStateException when a wrapper already exists and h_2.b gives back
        // something other than this activity, so one instance cannot be bound to two hosts.
        Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.h_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // The flag is set before the lookup, so the other onAttach overload, which repeats this
        // block, returns early instead of injecting twice.
        if (!injected) {
            injected = true;
            AdViewDescriptionFragmentInjector component = (AdViewDescriptionFragmentInjector) generatedComponent();
            CallbackMarker presenter = ((FragmentComponent) component).presenterProvider.get();
            ((AdViewDescriptionFragment) this).callbackMarker = presenter;
        }
    }
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            AdViewDescriptionFragmentInjector component = (AdViewDescriptionFragmentInjector) generatedComponent();
            CallbackMarker presenter = ((FragmentComponent) component).presenterProvider.get();
            ((AdViewDescriptionFragment) this).callbackMarker = presenter;
        }
    }
    @Override
    public final android.view.LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater parent = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the parent inflater in a new k_2 built around this fragment, so views
        // inflated here get their context through it.
        return parent.cloneInContext(new dagger.hilt.android.internal.managers.k_2(parent, this));
    }
}
