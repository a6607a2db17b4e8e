/*
 * Hilt base for the pro variant of AdViewEvroLorFragment. It mirrors the part variant: each
 * onAttach overload builds the context wrapper, then inject() casts the lazily built component to
 * AdViewEvroLorProComponent and FragmentComponent. inject() then fills service from the parent
 * component's serviceProvider and callbackMarker from the fragment component's presenterProvider,
 * in that order. The casts require the subclass to be the pro AdViewEvroLorFragment.
 */
package fr.ixvator.features.adview.verticals.bdc.evrolor.pro;

import dagger.hilt.internal.GeneratedComponentManager;

import app.contract.CallbackMarker;

import app.evrolor.AdViewEvroLorProComponent;

import app.di2.FragmentComponent;

import app.inject.ScopedProvider;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

/**
 * Base for the pro AdViewEvroLorFragment; same injection as the part variant but through
 * the pro component type.
 */
public abstract class Hilt_AdViewEvroLorFragment extends Fragment implements GeneratedComponentManager {
    public FragmentContextWrapper contextWrapper;
    /**
     * Guards inject(), so a second attach, through either overload, does not replace the service
     * or the presenter.
     */
    public boolean injected = false;
    public boolean contextReady = false;

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // The lock is taken only while componentManager is still null. The inner check stops a
        // second thread from building another manager after the first one finishes.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public volatile FragmentComponentManager componentManager = null;
    public final Object componentLock = new Object();

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Created around the first base context seen and kept for the fragment's lifetime.
            // Reattachment relies on the activity check in onAttach(Activity).
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Once the base context is gone, the result depends on the flag sampled at wrapper
        // creation: false gives null, true gives the existing wrapper.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.contextWrapper;
        // For a first attach, contextWrapper is null and the check passes. On later attaches, the
        // activity found through the wrapper must equal the new one, or the check fails with this
        // message.
        Preconditions.check(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // The clone's context is a fresh wrapper around the inflater, giving inflated views a
        // route back to this fragment.
        return result.cloneInContext(new FragmentContextWrapper(result, this));
    }

    /**
     * injected is set first, so if a cast or provider call throws, the fields stay unset and later
     * calls return without retrying.
     */
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            AdViewEvroLorProComponent component = (AdViewEvroLorProComponent) generatedComponent();
            AdViewEvroLorFragment adViewEvroLorFragment = (AdViewEvroLorFragment) this;
            FragmentComponent fragmentComponent = (FragmentComponent) component;
            // Reaches the service provider through parentComponent and stores the wrapper that
            // ScopedProvider.asLazy returns, not a value fetched now.
            adViewEvroLorFragment.service = ScopedProvider.asLazy(fragmentComponent.parentComponent.serviceProvider);
            // Runs after service is assigned. The presenter is taken from the fragment component's
            // presenterProvider and cast to CallbackMarker.
            adViewEvroLorFragment.callbackMarker = (CallbackMarker) fragmentComponent.presenterProvider.get();
        }
    }
}
