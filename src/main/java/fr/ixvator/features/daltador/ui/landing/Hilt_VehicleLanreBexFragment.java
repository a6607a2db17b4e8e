/*
 * Attaches VehicleLanreBexFragment dialogs to a dependency-injection component without injecting
 * any fields. Both onAttach overloads wrap the host context once and, on their first run, fetch
 * the component and cast it and this object, which checks the types but assigns nothing. Component
 * creation is lazy and guarded by a lock, and getContext returns the wrapper only while a base
 * context exists or the fix is disabled.
 */
package fr.ixvator.features.daltador.ui.landing;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.lanrebex.LandingMarker;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_VehicleLanreBexFragment extends DialogFragment implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper componentManager;
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public final void initializeComponentContext() {
        if (componentManager == null) {
            componentManager = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Checked again under componentManagerLock so that concurrent first callers share one
        // FragmentComponentManager.
        if (generatedComponentManager == null) {
            synchronized (componentManagerLock) { // Ensures threadsafe creation of the Component
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Example: before onAttach, super.getContext() is null and disableGetContextFix is still
        // false, so callers get null, not a wrapper with no base.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // The shared injected flag keeps this block to one run even when both onAttach overloads
        // fire; the casts throw ClassCastException if the component does not implement
        // LandingMarker.
        if (!injected) {
            injected = true;
            // This fragment has nothing to inject
            LandingMarker injector = (LandingMarker) generatedComponent();
            VehicleLanreBexFragment fragment = (VehicleLanreBexFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call builds a fresh wrapper around the inflater; the stored componentManager is not
        // reused here.
        return layoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // When a wrapper from an earlier attach exists, the activity it resolves to must be this
        // activity; otherwise checkState fails with the message below.
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // This fragment has nothing to inject
            LandingMarker injector = (LandingMarker) generatedComponent();
            VehicleLanreBexFragment fragment = (VehicleLanreBexFragment) this;
        }
    }
}
