/*
 * Hilt base for AdViewTopParamsFragment that moves injection into a public inject method, which
 * both onAttach overloads call after ensuring the context wrapper. inject fills two subclass
 * fields, a callback and a tracker, from the lazily built fragment component, and does so once per
 * instance. Context, inflater and ViewModel factory lookups are routed through Hilt's wrappers.
 */
package fr.ixvator.features.adview.verticals.vehicle.topparams;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import app.param.TopParamsComponent;

import app.contract.CallbackMarker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.di2.TopParamsTracker;
import app.di2.FragmentComponent;

public abstract class Hilt_AdViewTopParamsFragment extends Fragment implements GeneratedComponentManager {
    public FragmentContextWrapper componentContext;
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object generatedComponentManagerLock = new Object();
    public boolean injected = false;

    public final void ensureComponentManager() {
        if (componentContext == null) {
            componentContext = new FragmentContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            // Returns null only when the base context is gone and the flag, which is set alongside
            // the wrapper, is clear; otherwise the stored wrapper is returned.
            return null;
        }
        ensureComponentManager();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Super's factory is passed to DefaultViewModelFactories, whose result becomes the default
        // factory for ViewModels requested through this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Runs its body once per instance: the flag is set before any lookup, so every later call,
     * from either onAttach overload, returns at once.
     */
    public final void inject() {
        if (!injected) {
            injected = true;
            // generatedComponent must return an object that is both a TopParamsComponent and a
            // FragmentComponent; the two providers on FragmentComponent supply the two fields.
            TopParamsComponent component = (TopParamsComponent) generatedComponent();
            AdViewTopParamsFragment fragment = (AdViewTopParamsFragment) this;
            FragmentComponent fragmentComponent = (FragmentComponent) component;
            fragment.callback = (CallbackMarker) fragmentComponent.callbackProvider.get();
            fragment.tracker = (TopParamsTracker) fragmentComponent.trackerProvider.get();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = componentContext;
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        if (generatedComponentManager == null) {
            synchronized (generatedComponentManagerLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }
}
