/*
 * Base for a real-estate criteria fragment that gets its callbackMarker from a lazily created
 * dependency component the first time it attaches. generatedComponent builds one
 * FragmentComponentManager under a lock. Each onAttach overload prepares the context wrapper, then
 * runs an inline copy of the injection step behind the injected flag. androidx's onAttach(Context)
 * calls onAttach(Activity) when the host is an activity, so the inner call normally assigns the
 * field and the outer copy skips it. getContext returns the prepared wrapper, and
 * onGetLayoutInflater wraps each inflater it hands out.
 */
package fr.ixvator.features.adview.verticals.realestate.common.criteria;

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

import realestate.criteria.RealEstateCriteriaCallback;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.di2.FragmentComponent;

/**
 * The subclass's callbackMarker must be assignable from this class, because the injection step
 * writes it after casting this to AdViewCriteriaFragment.
 */
public abstract class Hilt_AdViewCriteriaFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Built on the first ensureComponentManager call from the platform context, and not reset on
     * detach.
     */
    public ContextWrapper fragmentComponentManager;
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * The wrapper and the fix flag are captured together, only while the wrapper is still null.
     */
    public final void ensureComponentManager() {
        if (fragmentComponentManager == null) {
            fragmentComponentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Lock-free fast path once the manager exists; the repeated check under the lock stops
        // concurrent callers from creating two.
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
        // Before the first attach disableGetContextFix is still false, so a missing platform
        // context always gives null here.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentManager();
        return fragmentComponentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The platform default factory is passed through, so view models built without an explicit
        // factory can be created via the component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // The flag is set ahead of the provider call, so the Activity overload's copy of this
        // block never repeats the assignment.
        if (!injected) {
            injected = true;
            RealEstateCriteriaCallback superContext = (RealEstateCriteriaCallback) generatedComponent();
            AdViewCriteriaFragment fragment = (AdViewCriteriaFragment) this;
            FragmentComponent uiComponent = (FragmentComponent) superContext;
            fragment.callbackMarker = (CallbackMarker) uiComponent.presenterProvider.get();
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the inflater anew, so views inflated through it see a context linked to
        // this fragment.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A retained fragment must not be attached to a second activity.
        ContextWrapper contextWrapper = fragmentComponentManager;
        // Passes on the first attach because the wrapper is still null. A re-attach to a different
        // activity throws IllegalStateException.
        Preconditions.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be"
                + " retained.");
        ensureComponentManager();
        // Same guarded assignment as in the Context overload, sharing the one injected flag.
        if (!injected) {
            injected = true;
            RealEstateCriteriaCallback superContext = (RealEstateCriteriaCallback) generatedComponent();
            AdViewCriteriaFragment fragment = (AdViewCriteriaFragment) this;
            FragmentComponent uiComponent = (FragmentComponent) superContext;
            fragment.callbackMarker = (CallbackMarker) uiComponent.presenterProvider.get();
        }

    }
}
