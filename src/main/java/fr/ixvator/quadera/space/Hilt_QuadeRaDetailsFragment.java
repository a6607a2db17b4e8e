/*
 * Provides a plain Fragment base whose getContext returns a fragment-bound wrapper and which
 * resolves its dependency component once on attach. Attachment drives the sequence:
 * super.onAttach, then initComponentManager, then the guarded component lookup. generatedComponent
 * creates its manager lazily with double-checked locking and reuses it afterwards. The view model
 * factory and layout inflater are both routed through Hilt helpers tied to this fragment.
 */
package fr.ixvator.quadera.space;

import dagger.hilt.internal.GeneratedComponentManager;

import app.host.StateMarker;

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

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_QuadeRaDetailsFragment extends Fragment implements GeneratedComponentManager {
    public FragmentContextWrapper componentManager;
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager generatedComponentManager;
    public boolean disableGetContextFix;
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Before the first attach, the flag is false, so a missing host context yields null. After
        // initialization, a true flag lets the stored wrapper be returned instead.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    public final void initComponentManager() {
        if (this.componentManager == null) {
            // Built from the host context available right after super.onAttach. Calling this
            // before attach would wrap a null context.
            this.componentManager = new FragmentContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Threads that see a non-null volatile manager return without locking. Only racing first
        // callers synchronize.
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
        // Both overloads check and set this flag, so the lookup below runs exactly once per
        // instance.
        if (!this.injected) {
            this.injected = true;
            // Throws ClassCastException if the component is not a StateMarker, and
            // NullPointerException from getClass if it is null.
            StateMarker stateMarker = (StateMarker) generatedComponent();
            QuadeRaDetailsFragment quadeRaDetailsFragment = (QuadeRaDetailsFragment) this;
            stateMarker.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the inflater ties inflated views to this fragment's component.
        return result.cloneInContext(new FragmentContextWrapper(result, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // An existing wrapper tied to a different Activity triggers IllegalStateException,
        // stopping one instance from being attached to two Activities.
        Preconditions.checkState(this.componentManager == null || FragmentComponentManager.findActivity(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            StateMarker stateMarker = (StateMarker) generatedComponent();
            QuadeRaDetailsFragment quadeRaDetailsFragment = (QuadeRaDetailsFragment) this;
            stateMarker.getClass();
        }
    }
}
