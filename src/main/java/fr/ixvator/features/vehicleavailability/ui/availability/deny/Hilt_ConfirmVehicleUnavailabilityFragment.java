/*
 * Prepares ConfirmVehicleUnavailabilityFragment by injecting a dialog factory and a navigator from
 * the app component. Either onAttach overload wraps the host context and then runs inject, which
 * creates the fragment component lazily and copies both providers' values into the subclass.
 * getContext, onGetLayoutInflater and the ViewModel factory all pass through this fragment, so
 * lookups resolve against its component.
 */
package fr.ixvator.features.vehicleavailability.ui.availability.deny;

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

import app.feature.placeholders.ConfirmAvailabilityDialogFactory;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.config5.PolicyMarker;

import app.di2.AppComponent;
import app.di2.FragmentComponent;

import fr.ixvator.features.messagingconversation.navigation.MessagingConversationNavigator;

public abstract class Hilt_ConfirmVehicleUnavailabilityFragment extends DialogFragment implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper componentManager;
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public final void initializeComponentContext() {
        if (componentManager == null) {
            // The wrapper holds super.getContext() from the moment of first attach, and getContext
            // keeps returning this same object while a base context exists.
            componentManager = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (generatedComponentManager == null) {
            // Without the recheck, two threads passing the outer null test could each build a
            // manager and return different components.
            synchronized (componentManagerLock) { // Ensures threadsafe creation of the Component
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Later calls return the manager's component without taking the lock.
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Callers must handle null here: it is returned whenever the fragment has no base context
        // and the fix is enabled.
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

    public final void inject() {
        if (!injected) {
            injected = true;
            // The component must be castable to PolicyMarker and FragmentComponent; the dialog
            // factory is fetched before the navigator from the same app component.
            PolicyMarker injector = (PolicyMarker) generatedComponent();
            ConfirmVehicleUnavailabilityFragment fragment = (ConfirmVehicleUnavailabilityFragment) this;
            AppComponent appComponent = ((FragmentComponent) injector).appComponent;
            fragment.confirmAvailabilityDialogFactory = (ConfirmAvailabilityDialogFactory) appComponent.confirmAvailabilityDialogFactoryProvider.get();
            fragment.serviceMarker = (MessagingConversationNavigator) appComponent.serviceMarkerProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The wrapper passed here is built from the inflater, not from the stored
        // componentManager.
        return layoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Only the second and later attaches are checked, since componentManager is null before
        // the first one.
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
