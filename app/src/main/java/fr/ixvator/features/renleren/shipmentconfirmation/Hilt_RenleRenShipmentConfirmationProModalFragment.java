/*
 * Connects a dialog fragment to a fragment-scoped injection component and confirms on attach that
 * the component implements ShipmentConfirmationMarker. The first onAttach call wraps the host
 * context into componentContext, reads the get-context flag, and asks generatedComponent for the
 * component, which builds the FragmentComponentManager under a lock on first use. After that,
 * getContext returns the wrapper while attached, and inflated views use a wrapper around the
 * inflater.
 */
package fr.ixvator.features.renleren.shipmentconfirmation;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import app.coroutines5.ShipmentConfirmationMarker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_RenleRenShipmentConfirmationProModalFragment extends DialogFragment implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    /**
     * Created at most once per fragment instance, with access serialized by componentManagerLock.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean disableGetContextFix;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read from the raw host context at the same moment the wrapper is created.
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    // Created only on the first call; every later call returns a component from
                    // the same manager.
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Both conditions must hold for a null result: the fragment is detached and the flag
        // allows returning null.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override // androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passing super's factory lets the wrapped factory fall back to the standard behaviour.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        // Set before the cast, so a second onAttach call skips the cast even if the first one
        // threw.
        if (!this.injected) {
            this.injected = true;
            // Nothing to inject; only the component type is checked.
            ShipmentConfirmationMarker component = (ShipmentConfirmationMarker) generatedComponent();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Example: a dialog layout inflated here receives a context whose wrapper points back to
        // this fragment, not the bare activity.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // componentContext is null only before the first attach, so the activity comparison
        // applies from the second attach onward.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            // Nothing to inject; only the component type is checked.
            ShipmentConfirmationMarker component = (ShipmentConfirmationMarker) generatedComponent();
        }
    }
}
