package fr.ixvator.features.adview.verticals.jobs.description;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import app.contract.CallbackMarker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.di2.FragmentComponent;

import app.adview2.DaldaVelMarker;

/**
 * Base class for DaldaVelCompanyDescriptionFragment. It holds the fragment's component and sets
 * callbackMarker on attach.
 */
public abstract class Hilt_DaldaVelCompanyDescriptionFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Context wrapper returned by getContext. It is built once from the host context and kept for
     * the life of the instance.
     */
    public ContextWrapper fragmentComponentManager;
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * Both values are computed from the same super.getContext() call path, and only while the
     * wrapper is still null.
     */
    public final void ensureComponentManager() {
        if (fragmentComponentManager == null) {
            fragmentComponentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Two checks around the lock: the outer one avoids locking once the manager exists, and
        // the inner one stops a racing thread from creating a second manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // The guard uses the platform context rather than the wrapper. The wrapper survives a
        // detach, while super.getContext() goes back to null.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentManager();
        return fragmentComponentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the platform default factory, so view models created without an explicit factory
        // go through the component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();

        // Runs once per instance. The flag flips before the provider is called, so the other
        // overload never sets callbackMarker a second time.
        if (!injected) {
            injected = true;
            DaldaVelMarker superContext = (DaldaVelMarker) generatedComponent();
            DaldaVelCompanyDescriptionFragment fragment = (DaldaVelCompanyDescriptionFragment) this;
            FragmentComponent uiComponent = (FragmentComponent) superContext;
            fragment.callbackMarker = (CallbackMarker) uiComponent.presenterProvider.get();
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // A fresh wrapper around the inflater is made on each call, so inflated views see a
        // context linked to this fragment.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A retained fragment must not be attached to a second activity.
        ContextWrapper contextWrapper = fragmentComponentManager;
        // A wrapper that already exists must resolve to this same activity, otherwise
        // IllegalStateException is thrown. This check comes before ensureComponentManager, so a
        // first attach always passes.
        Preconditions.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be"
                + " retained.");
        ensureComponentManager();
        // Same guarded block as in the Context overload, and the same injected flag keeps it to
        // one run.
        if (!injected) {
            injected = true;
            DaldaVelMarker superContext = (DaldaVelMarker) generatedComponent();
            DaldaVelCompanyDescriptionFragment fragment = (DaldaVelCompanyDescriptionFragment) this;
            FragmentComponent uiComponent = (FragmentComponent) superContext;
            fragment.callbackMarker = (CallbackMarker) uiComponent.presenterProvider.get();
        }

    }
}
