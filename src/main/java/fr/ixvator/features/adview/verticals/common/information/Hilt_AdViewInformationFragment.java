/*
 * Base class for AdViewInformationFragment that ties Hilt injection to attachment. Either onAttach
 * overload builds the k_2 context wrapper once, then, on the first attach only, resolves the
 * fragment component through generatedComponent and stores its presenterProvider's CallbackMarker
 * in the subclass's callbackMarker field. getContext and onGetLayoutInflater return k_2 wrappers,
 * so context lookups and inflated views go through the same component. Null checks and the
 * injected flag keep every setup step to one run per instance.
 */
package fr.ixvator.features.adview.verticals.common.information;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import app.contract.CallbackMarker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.di2.FragmentComponent;

import informationinject.AdViewInformationFragmentInjector;

public abstract class Hilt_AdViewInformationFragment extends androidx.fragment.app.Fragment implements GeneratedComponentManager {
    public dagger.hilt.android.internal.managers.k_2 componentManager;
    public volatile dagger.hilt.android.internal.managers.h_2 fragmentComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Taken from the host context when componentManager is first created and false before then, so
     * an unattached fragment gets null from getContext.
     */
    public boolean disableGetContextFix;
    public boolean injected = false;
    public final void initializeComponentContext() {
        // Builds the wrapper once; later attaches reuse it, which is why onAttach(Activity) first
        // checks that the activity still matches.
        if (componentManager == null) {
            android.content.Context context = super.getContext();
            componentManager = new dagger.hilt.android.internal.managers.k_2(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    @Override
    public final Object generatedComponent() {
        if (fragmentComponentManager == null) {
            // Double-checked locking on a volatile field: the fast path skips the lock, and the
            // inner check stops a second h_2 from being made.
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
        // Throws IllegalStateException when an existing wrapper's h_2.b result differs from the
        // new activity.
        Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.h_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // The flag is raised before injection, so the other overload, which repeats this block,
        // does nothing when both run for one attach.
        if (!injected) {
            injected = true;
            AdViewInformationFragmentInjector component = (AdViewInformationFragmentInjector) generatedComponent();
            CallbackMarker presenter = ((FragmentComponent) component).presenterProvider.get();
            ((AdViewInformationFragment) this).callbackMarker = presenter;
        }
    }
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            AdViewInformationFragmentInjector component = (AdViewInformationFragmentInjector) generatedComponent();
            CallbackMarker presenter = ((FragmentComponent) component).presenterProvider.get();
            ((AdViewInformationFragment) this).callbackMarker = presenter;
        }
    }
    @Override
    public final android.view.LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater parent = super.onGetLayoutInflater(savedInstanceState);
        // A new k_2 around the parent inflater and this fragment is made per call, so inflated
        // views get their context through it.
        return parent.cloneInContext(new dagger.hilt.android.internal.managers.k_2(parent, this));
    }
}
