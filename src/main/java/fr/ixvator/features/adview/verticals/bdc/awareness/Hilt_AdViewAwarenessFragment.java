/*
 * Hilt base for the awareness fragment. It manages a lazily created fragment component and wraps
 * the host context and layout inflater so Hilt-aware code can find this fragment. On the first
 * attach it casts the component through ContentMarker to FragmentComponent and stores the
 * presenter from presenterProvider in the subclass's callbackMarker field. That cast requires the
 * concrete class to be AdViewAwarenessFragment.
 */
package fr.ixvator.features.adview.verticals.bdc.awareness;

import dagger.hilt.internal.GeneratedComponentManager;

import app.contract.CallbackMarker;

import adview.awareness2.ContentMarker;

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

public abstract class Hilt_AdViewAwarenessFragment extends Fragment implements GeneratedComponentManager {
    public FragmentContextWrapper contextWrapper;
    /**
     * Flipped to true before injection, so repeated or overlapping onAttach calls fetch the
     * presenter only once.
     */
    public boolean injected = false;
    public boolean contextReady = false;

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // The first null check avoids locking on every call. The second, inside componentLock,
        // keeps a racing thread from replacing a manager that was just created.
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
            // Built once from whatever base context is present on the first call. Later calls are
            // no-ops while the field is non-null.
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // For example, after detach with the flag sampled as false, super.getContext() is null and
        // null is returned. With the flag true, the previously built wrapper is returned instead.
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
        if (!this.injected) {
            // Because the flag is already true, an exception from presenterProvider.get() leaves
            // callbackMarker unset and is not retried on a later attach.
            this.injected = true;
            ((AdViewAwarenessFragment) this).callbackMarker = (CallbackMarker) ((FragmentComponent) ((ContentMarker) generatedComponent())).presenterProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Passes when the wrapper is still null or was built for this same activity. Reattaching
        // the instance to another activity fails here with the given message.
        Preconditions.check(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((AdViewAwarenessFragment) this).callbackMarker = (CallbackMarker) ((FragmentComponent) ((ContentMarker) generatedComponent())).presenterProvider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper is created per call around the inflater. The stored contextWrapper is not
        // reused.
        return result.cloneInContext(new FragmentContextWrapper(result, this));
    }
}
