/*
 * Base for a fragment whose subclass gets its callbackMarker from a dependency component, assigned
 * exactly once when the fragment first attaches. The component is produced by a
 * FragmentComponentManager that generatedComponent creates on first use under a lock. Attach first
 * builds the context wrapper that getContext later returns, then checks the injected flag and
 * copies the presenter from the component into the subclass. Both onAttach overloads repeat that
 * sequence. Because androidx's onAttach(Context) delegates to onAttach(Activity) for activity
 * hosts, the Activity overload usually does the injecting and the outer call finds the flag
 * already set.
 */
package fr.ixvator.features.adview.verticals.jobs.titleprice;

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

import renrira.AdRegionContinuation;

/**
 * Base class for EltaVanFragment. It creates its component lazily and sets callbackMarker
 * once on attach.
 */
public abstract class Hilt_EltaVanFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Context handed out by getContext, made on the first ensureComponentManager call and not
     * replaced afterwards.
     */
    public ContextWrapper fragmentComponentManager;
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Shared by both onAttach overloads. It is set before the fields are filled, not after.
     */
    public boolean injected = false;

    /**
     * Reads super.getContext() rather than getContext(), because getContext() calls back into this
     * method.
     */
    public final void ensureComponentManager() {
        if (fragmentComponentManager == null) {
            fragmentComponentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field lets the unlocked read see a fully built manager. The re-check inside
        // the synchronized block makes sure only one is ever stored.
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
        // Returns null while unattached only when the fix is enabled. The flag is still false
        // before any attach, so an unattached fragment yields null here.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentManager();
        return fragmentComponentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The platform default factory is passed in so the returned factory can build view models
        // through the component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!injected) {
            injected = true;
            // The component is cast to AdRegionContinuation and then to FragmentComponent; both
            // casts act on the same object.
            AdRegionContinuation superContext = (AdRegionContinuation) generatedComponent();
            EltaVanFragment fragment = (EltaVanFragment) this;
            FragmentComponent uiComponent = (FragmentComponent) superContext;
            fragment.callbackMarker = (CallbackMarker) uiComponent.presenterProvider.get();
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater receive a wrapper that lets them reach this
        // fragment's component.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A retained fragment must not be attached to a second activity.
        ContextWrapper contextWrapper = fragmentComponentManager;
        // On the first attach the wrapper is still null, so the check passes. On a re-attach to a
        // different activity it throws IllegalStateException.
        Preconditions.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be"
                + " retained.");
        ensureComponentManager();

        // Repeats the Context overload's block, and the shared flag stops it from running twice.
        if (!injected) {
            injected = true;
            AdRegionContinuation superContext = (AdRegionContinuation) generatedComponent();
            EltaVanFragment fragment = (EltaVanFragment) this;
            FragmentComponent uiComponent = (FragmentComponent) superContext;
            fragment.callbackMarker = (CallbackMarker) uiComponent.presenterProvider.get();
        }
    }
}
