/*
 * Base for a fragment that receives a callbackMarker and a newly built TravelTimeTracker from its
 * dependency component on first attach. generatedComponent creates one FragmentComponentManager on
 * demand, and inject pulls the presenter, the user tracking manager and the coroutine dispatchers
 * out of it. Each onAttach overload prepares the context wrapper and then calls inject. androidx's
 * onAttach(Context) runs onAttach(Activity) for activity hosts, so inject usually executes there
 * first and is a no-op on the outer call. getContext and onGetLayoutInflater hand out wrappers
 * over the host context and the inflater.
 */
package fr.ixvator.features.adview.verticals.jobs.traveltime;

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

import traveltime.EncryptedCardRequestSerializer;
import app.jobs.traveltime.TravelTimeTracker;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.di2.FragmentComponent;

import accessibility.touchexploration.UserTrackingManager;

/**
 * Base class for DaldaVelTravelTimeFragment. It sets callbackMarker and builds a
 * TravelTimeTracker on first attach.
 */
public abstract class Hilt_DaldaVelTravelTimeFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Wrapper over the first host context. It is assigned in ensureComponentManager and kept after
     * a detach.
     */
    public ContextWrapper fragmentComponentManager;
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * Must run after attach, because it wraps whatever super.getContext() returns at that moment.
     * Once the wrapper exists it does nothing.
     */
    public final void ensureComponentManager() {
        if (fragmentComponentManager == null) {
            fragmentComponentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The outer null check skips synchronization after the first call, and the inner one
        // prevents a duplicate manager when two threads race.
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
        // Example: with the fix enabled, an unattached fragment returns null; with it disabled,
        // the stored wrapper is returned even though the platform context is gone.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentManager();
        return fragmentComponentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the platform default factory, so view models created by default go through the
        // component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The flag is set before the fields are filled, so only the first of the two attach paths
     * fills them.
     */
    public final void inject() {
        if (!injected) {
            injected = true;
            EncryptedCardRequestSerializer superContext = (EncryptedCardRequestSerializer) generatedComponent();
            DaldaVelTravelTimeFragment fragment = (DaldaVelTravelTimeFragment) this;
            FragmentComponent uiComponent = (FragmentComponent) superContext;

            fragment.callbackMarker = (CallbackMarker) uiComponent.presenterProvider.get();
            // A new tracker is built from the shared user tracking manager and the parent's
            // dispatchers. It is created once per fragment instance because of the injected guard.
            fragment.trackingManager = new TravelTimeTracker((UserTrackingManager) uiComponent.parentComponent.userTrackingManagerProvider.get(), uiComponent.parentComponent.createCoroutineDispatchers());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();

        inject();

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper is created per call, so inflated views reach this fragment's component
        // through their context.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A retained fragment must not be attached to a second activity.
        ContextWrapper contextWrapper = fragmentComponentManager;
        // A wrapper left from an earlier attach must lead to this same activity, otherwise
        // IllegalStateException is thrown.
        Preconditions.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be"
                + " retained.");
        ensureComponentManager();
        inject();

    }
}
