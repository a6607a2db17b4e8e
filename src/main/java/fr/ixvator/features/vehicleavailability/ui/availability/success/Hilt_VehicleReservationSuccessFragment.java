/*
 * Wires a DialogFragment subclass into Hilt. It lazily creates a fragment component, wraps the
 * fragment's context and layout inflater around it, and on attach fills the subclass's tracker
 * field from the parent component. The component manager is built once under double-checked
 * locking. The context wrapper is built once on the first attach. inject runs its body once per
 * instance, whichever onAttach overload comes first.
 */
package fr.ixvator.features.vehicleavailability.ui.availability.success;

import dagger.hilt.internal.GeneratedComponentManager;

import app.support.Preconditions;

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

import app.vehicleavailability.success.SuccessUiEvent;

import app.di2.FragmentComponent;

import availabilitytracking.VehicleAvailabilityTracker;

public abstract class Hilt_VehicleReservationSuccessFragment extends DialogFragment implements GeneratedComponentManager {

    public volatile FragmentComponentManager componentHolder;

    public final Object componentLock = new Object();

    public ContextWrapper componentManager;

    public boolean hasHostContext;

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return componentHolder.generatedComponent();
    }

    /**
     * Only acts while componentManager is null, so the wrapper and hasHostContext are fixed by the
     * first attach and never reset.
     */
    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasHostContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // When detached, null comes back unless hasHostContext was true at attach time; in that
        // case the earlier wrapper is still returned.
        if (super.getContext() == null && !hasHostContext) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory gets the superclass factory as its delegate, so it wraps the
        // default rather than dropping it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        ensureComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void inject() {
        // injected flips before any lookup, so the call from the second onAttach overload does
        // nothing.
        if (!injected) {
            injected = true;
            SuccessUiEvent successUiEvent = (SuccessUiEvent) generatedComponent();
            VehicleReservationSuccessFragment successFragment = (VehicleReservationSuccessFragment) this;

            // The component must be both SuccessUiEvent and FragmentComponent. The object from
            // parentComponent.serviceMarkerProvider is cast to VehicleAvailabilityTracker, so a
            // component or provided object of another type fails here with ClassCastException.
            successFragment.tracker = (VehicleAvailabilityTracker) ((FragmentComponent) successUiEvent).parentComponent.serviceMarkerProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // Compared before ensureComponentManager runs, so a wrapper from an earlier attach is
        // matched against the new activity. A mismatch passes false to Preconditions.check.
        ContextWrapper wrappedContext = componentManager;
        Preconditions.check(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                         + " be retained.");

        ensureComponentManager();
        inject();
    }
}
