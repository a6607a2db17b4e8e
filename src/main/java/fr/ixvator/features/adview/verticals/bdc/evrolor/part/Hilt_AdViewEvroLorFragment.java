/*
 * Hilt base for the part-listing variant of AdViewEvroLorFragment. Both onAttach overloads first
 * build the context wrapper and then delegate to inject(), which casts the lazily built component
 * to AdViewEvroLorPartComponent and then to FragmentComponent. From that component it fills two
 * subclass fields in order: service, wrapped from the parent component's serviceProvider, and
 * callbackMarker, from the fragment component's presenterProvider.
 */
package fr.ixvator.features.adview.verticals.bdc.evrolor.part;

import dagger.hilt.internal.GeneratedComponentManager;

import app.contract.CallbackMarker;

import app.adview.evrolor.AdViewEvroLorPartComponent;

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
 * Base for the part AdViewEvroLorFragment; injects a lazy service and a presenter through
 * inject().
 */
public abstract class Hilt_AdViewEvroLorFragment extends Fragment implements GeneratedComponentManager {
    public FragmentContextWrapper contextWrapper;
    /**
     * Checked and set by inject(), so both fields are assigned only once per instance however many
     * times attach runs.
     */
    public boolean injected = false;
    public boolean contextReady = false;

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked creation: the volatile componentManager is published only after
        // construction, so concurrent callers share one manager.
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
            // Sampled together with the flag on the next line, only when the wrapper is first
            // created. Neither value is refreshed on later attaches.
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Null is returned only when there is no base context and contextReady is false. In every
        // other case the caller gets the fragment's wrapper.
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
        // Rejects reattachment to a different activity, since the wrapper built on the first
        // attach would still point at the old one.
        Preconditions.check(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        return result.cloneInContext(new FragmentContextWrapper(result, this));
    }

    /**
     * The flag is set before any casts or provider calls, so a failure partway leaves the fields
     * unfilled and inject() will not run its body again.
     */
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            AdViewEvroLorPartComponent component = (AdViewEvroLorPartComponent) generatedComponent();
            AdViewEvroLorFragment adViewEvroLorFragment = (AdViewEvroLorFragment) this;
            FragmentComponent fragmentComponent = (FragmentComponent) component;
            // Stores the result of ScopedProvider.asLazy on the parent component's
            // serviceProvider, reached through parentComponent, rather than calling that provider
            // here.
            adViewEvroLorFragment.service = ScopedProvider.asLazy(fragmentComponent.parentComponent.serviceProvider);
            // The presenter comes from the fragment-level component, not the parent, and is cast
            // to CallbackMarker to fit the field.
            adViewEvroLorFragment.callbackMarker = (CallbackMarker) fragmentComponent.presenterProvider.get();
        }
    }
}
