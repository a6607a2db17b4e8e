/*
 * Base class for the Compose-based shipping ad view fragment that sets up Hilt injection when the
 * fragment attaches. Each onAttach overload ensures a shared context wrapper exists, then, the
 * first time only, fetches the lazily created fragment component and stores its presenter-provided
 * navigator in the subclass. getContext returns the wrapper, view models are created through
 * Hilt's fragment factory, and the layout inflater is cloned around a fragment context wrapper.
 * The injection steps are written out in both overloads, so any change must be made in both.
 */
package fr.ixvator.features.adview.verticals.bdc.shipping.compose;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import app.contract.CallbackMarker;

import dagger.hilt.android.flags.FragmentGetContextFix;

import shipping.AdViewShippingFragmentInjector;

import app.di2.FragmentComponent;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

public abstract class Hilt_AdViewShippingFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Context wrapper shared by getContext and created on first attach; it is never replaced once
     * set.
     */
    public FragmentContextWrapper componentManager;
    /**
     * Taken from the host context together with the wrapper. While false, a null host context
     * makes getContext return null.
     */
    public boolean hasHiltContext;
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Idempotent thanks to the null check: only the first call builds the wrapper and reads the
     * flag.
     */
    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = new FragmentContextWrapper(super.getContext(), this);
            hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The outer check avoids locking once the volatile field is set; the inner check, under
        // componentLock, keeps creation to a single manager.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = componentManager;
        // An existing wrapper from a previous attach must point to this same activity, otherwise
        // the attach fails instead of reusing a stale component.
        Preconditions.checkArgument(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // The injected flag, shared with the other overload, keeps the navigator from being set
        // twice when both overloads run.
        if (!injected) {
            injected = true;
            // Casting to the injector type and then to the concrete component exposes the
            // presenter provider, which supplies the only injected field.
            AdViewShippingFragmentInjector injector = (AdViewShippingFragmentInjector) generatedComponent();
            ((AdViewShippingFragment) this).navigator = (CallbackMarker) ((FragmentComponent) injector).presenterProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // Same guarded injection as in the Activity overload, which also reads and sets the
        // injected flag.
        if (!injected) {
            injected = true;
            AdViewShippingFragmentInjector injector = (AdViewShippingFragmentInjector) generatedComponent();
            ((AdViewShippingFragment) this).navigator = (CallbackMarker) ((FragmentComponent) injector).presenterProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Example: with a null host context and the flag still false the result is null; once the
        // flag is true, the wrapper is returned even without a host context.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default one, so view models for this fragment come
        // from the injected graph.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater uses a fragment context wrapper, giving inflated views the
        // fragment-scoped context.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }
}
