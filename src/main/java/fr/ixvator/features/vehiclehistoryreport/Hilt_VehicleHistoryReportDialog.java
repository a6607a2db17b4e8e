/*
 * Base class for the VehicleHistoryReportDialog dialog fragment. It connects the dialog to a
 * dependency component and fills its dependency field with a TrackingHelper. On attach, the host
 * context is wrapped once into componentContext and inject then runs a single time under the
 * injected flag. inject reaches the component through generatedComponent, which builds the manager
 * lazily with double-checked locking. getContext and onGetLayoutInflater expose the wrapper so
 * that anything inflated or resolved through the dialog finds its component.
 */
package fr.ixvator.features.vehiclehistoryreport;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import uihelpers.TrackingHelper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.di2.FragmentComponent;

import app.state5.StateListener;

public abstract class Hilt_VehicleHistoryReportDialog extends DialogFragment implements GeneratedComponentManager {

    /**
     * Null before the first attach or getContext call; once set it is never replaced.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean hasActivityContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before any work in inject, so a second call through the other attach overload returns at
     * once.
     */
    public boolean injected = false;

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            // Saves the context-fix flag that getContext uses once the fragment is detached.
            this.hasActivityContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // The lock is taken only while no manager exists yet; after that the volatile read
            // alone is enough.
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Null is returned only when there is no host context and the flag is false.
        if (super.getContext() == null && !this.hasActivityContext) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the DialogFragment's default factory to DefaultViewModelFactories and returns the
        // factory built from it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // The component must implement both StateListener and FragmentComponent; a failing
            // cast throws ClassCastException after injected is already true.
            StateListener stateListener = (StateListener) generatedComponent();
            VehicleHistoryReportDialog vehicleHistoryReportDialog = (VehicleHistoryReportDialog) this;
            FragmentComponent fragmentComponent = (FragmentComponent) stateListener;
            fragmentComponent.getClass();
            // The dialog's only injected field, set each time inject runs past its guard.
            vehicleHistoryReportDialog.dependency = new TrackingHelper(0);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // When super.onAttach(context) has already reached onAttach(Activity), this call and the
        // init above do nothing.
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a wrapper around itself and this dialog, so views inflated by
        // the dialog see its component.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper currentContext = this.componentContext;
        // If an earlier attach left a wrapper for a different activity, this throws
        // IllegalStateException before any state is touched.
        Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
