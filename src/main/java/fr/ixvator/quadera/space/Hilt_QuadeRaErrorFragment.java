/*
 * Gives a Fragment subclass a wrapped Context, a lazily built component and a one-time attach
 * check. Either onAttach overload calls super.onAttach, builds the wrapper through
 * initComponentManager, and then, if injected is still false, fetches and casts the component.
 * getContext and onGetLayoutInflater expose wrappers tied to this fragment. The manager behind
 * generatedComponent is created once under componentLock.
 */
package fr.ixvator.quadera.space;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import app.host.ActionMarker;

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

public abstract class Hilt_QuadeRaErrorFragment extends Fragment implements GeneratedComponentManager {
    public FragmentContextWrapper componentManager;
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager generatedComponentManager;
    public boolean disableGetContextFix;
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // A null host context returns null here while disableGetContextFix is false, which it
        // always is until initComponentManager first runs.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    public final void initComponentManager() {
        // Idempotent: only the first call assigns the wrapper and reads the flag from the host
        // context.
        if (this.componentManager == null) {
            this.componentManager = new FragmentContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field: at most one FragmentComponentManager is
        // created, even with concurrent first calls.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        // The flag is shared by both overloads, so the one that runs second does nothing here.
        if (!this.injected) {
            this.injected = true;
            // The cast fails with ClassCastException unless the component implements ActionMarker.
            // getClass fails with NullPointerException on a null component.
            ActionMarker actionMarker = (ActionMarker) generatedComponent();
            QuadeRaErrorFragment quadeRaErrorFragment = (QuadeRaErrorFragment) this;
            actionMarker.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        return result.cloneInContext(new FragmentContextWrapper(result, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The check passes on first attach, while componentManager is null, and on re-attach to
        // the same Activity. Any other Activity raises IllegalStateException.
        Preconditions.checkState(this.componentManager == null || FragmentComponentManager.findActivity(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            ActionMarker actionMarker = (ActionMarker) generatedComponent();
            QuadeRaErrorFragment quadeRaErrorFragment = (QuadeRaErrorFragment) this;
            actionMarker.getClass();
        }
    }
}
