/*
 * Hilt base for the about fragment. It creates the fragment component on demand, exposes the host
 * context only through a FragmentContextWrapper, and routes ViewModel creation through Hilt's
 * fragment factory. On the first attach it fetches the presenter from the component's
 * presenterProvider and stores it on the AdViewCgAboutFragment subclass. This requires that this
 * class is only ever extended by that fragment.
 */
package fr.ixvator.features.adview.verticals.bdc.about;

import dagger.hilt.internal.GeneratedComponentManager;

import app.contract.CallbackMarker;

import app.di2.FragmentComponent;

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

abstract class Hilt_AdViewCgAboutFragment extends Fragment implements GeneratedComponentManager {
    public FragmentContextWrapper contextWrapper;
    /**
     * Guards the presenter assignment, so a second onAttach call, from either overload, leaves the
     * first presenter in place.
     */
    public boolean injected = false;
    public boolean contextReady = false;

    public Hilt_AdViewCgAboutFragment() {}

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // Volatile read plus a re-check under componentLock, so exactly one
        // FragmentComponentManager is created per fragment instance even under concurrent calls.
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
            // The wrapper captures the base context at the time of the first call. Later attaches
            // reuse it, which is why onAttach(Activity) verifies that the host activity is
            // unchanged.
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and the flag sampled in
        // ensureContextWrapper was false. Otherwise it returns the wrapper.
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
        // injected is set before the provider call, so if presenterProvider.get() throws, a later
        // attach will not retry. The component is cast through AdViewCgAboutComponent to
        // FragmentComponent to reach presenterProvider.
        if (!this.injected) {
            this.injected = true;
            ((AdViewCgAboutFragment) this).presenter = (CallbackMarker) ((FragmentComponent) ((AdViewCgAboutComponent) generatedComponent())).presenterProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.contextWrapper;
        // A null wrapper means this is the first attach. Otherwise the wrapper's activity must be
        // the one being attached, or the check fails with this message.
        Preconditions.check(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((AdViewCgAboutFragment) this).presenter = (CallbackMarker) ((FragmentComponent) ((AdViewCgAboutComponent) generatedComponent())).presenterProvider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater's own context, not the host activity, so views inflated here can
        // reach this fragment through their context.
        return result.cloneInContext(new FragmentContextWrapper(result, this));
    }
}
