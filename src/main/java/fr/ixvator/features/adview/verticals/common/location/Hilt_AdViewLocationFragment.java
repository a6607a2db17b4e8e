/*
 * Base class for AdViewLocationFragment that wires Hilt injection into attachment. Each onAttach
 * overload makes sure the k_2 context wrapper exists, then calls inject, which resolves the
 * component through generatedComponent, takes a CallbackMarker from the fragment component and a
 * MapNavigator from its parent AppComponent, and stores them in the subclass's callbackMarker and
 * mapNavigator fields. getContext and onGetLayoutInflater return k_2 wrappers, so lookups and
 * inflated views share that component. Null checks and the injected flag keep each setup step to
 * one run per instance.
 */
package fr.ixvator.features.adview.verticals.common.location;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import app.contract.CallbackMarker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import locationmap.nav.MapNavigator;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.di2.FragmentComponent;
import app.di2.AppComponent;

import locationinject.AdViewLocationFragmentInjector;

public abstract class Hilt_AdViewLocationFragment extends androidx.fragment.app.Fragment implements GeneratedComponentManager {
    public dagger.hilt.android.internal.managers.k_2 componentManager;
    public volatile dagger.hilt.android.internal.managers.h_2 fragmentComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set from the host context only when componentManager is first built; before that it is
     * false, so getContext returns null while unattached.
     */
    public boolean disableGetContextFix;
    public boolean injected = false;
    public final void initializeComponentContext() {
        // Later attaches reuse the first wrapper; onAttach(Activity) verifies the activity before
        // this runs.
        if (componentManager == null) {
            android.content.Context context = super.getContext();
            componentManager = new dagger.hilt.android.internal.managers.k_2(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    @Override
    public final Object generatedComponent() {
        if (fragmentComponentManager == null) {
            // The volatile field lets the fast path skip the lock, and the inner null check stops
            // two threads from each creating an h_2.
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
        // Throws IllegalStateException if a wrapper already exists and its h_2.b result is not the
        // new activity.
        Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.h_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }
    @Override
    public final android.view.LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater parent = super.onGetLayoutInflater(savedInstanceState);
        // A new k_2 around the parent inflater and this fragment is made for each call and not
        // kept.
        return parent.cloneInContext(new dagger.hilt.android.internal.managers.k_2(parent, this));
    }
    public final void inject() {
        // Reached from both onAttach overloads, so the flag, set before any provider is read,
        // makes only the first call inject, even if that call throws.
        if (!injected) {
            injected = true;
            AdViewLocationFragmentInjector component = (AdViewLocationFragmentInjector) generatedComponent();
            AdViewLocationFragment thisFragment = (AdViewLocationFragment) this;
            FragmentComponent fragmentComp = (FragmentComponent) component;
            CallbackMarker presenter = fragmentComp.presenterProvider.get();
            thisFragment.callbackMarker = presenter;
            // mapNavigator comes from the parent AppComponent's verificationServiceProvider, not
            // from the fragment component.
            AppComponent appComp = fragmentComp.parentComponent;
            MapNavigator mapNav = appComp.verificationServiceProvider.get();
            thisFragment.mapNavigator = mapNav;
        }
    }
}
