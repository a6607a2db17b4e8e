/*
 * Wires ConfirmVehicleAvailabilityFragment to a dependency-injection component and fills its
 * serviceMarker and configProvider fields. Attachment creates the context wrapper once and then
 * calls inject, which builds the component on first use and reads both values from the app
 * component's providers. The same wrapper is returned by getContext, and a separate one is made
 * for each layout inflater.
 */
package fr.ixvator.features.vehicleavailability.ui.availability.confirm;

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

import app.agreement.ui.ResultStateMarker;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.di2.AppComponent;
import app.di2.FragmentComponent;

import app.environment.ConfigProvider;

import fr.ixvator.features.messagingconversation.navigation.MessagingConversationNavigator;

public abstract class Hilt_ConfirmVehicleAvailabilityFragment extends DialogFragment implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper componentManager;
    public boolean disableGetContextFix;
    /**
     * Written once under componentManagerLock and read without it, which is why the field is
     * volatile.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public final void initializeComponentContext() {
        // The flag is read from the base context when the wrapper is created and is not read again
        // on later calls, even after reattaching.
        if (componentManager == null) {
            componentManager = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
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
        // Both conditions are needed: a present base context always yields the wrapper, and a
        // missing one yields null only when the fix is enabled.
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
        // Set before the casts so that a second onAttach call skips injection.
        if (!injected) {
            injected = true;
            ResultStateMarker injector = (ResultStateMarker) generatedComponent();
            ConfirmVehicleAvailabilityFragment fragment = (ConfirmVehicleAvailabilityFragment) this;
            // Both fields come from the same AppComponent reached through the fragment component;
            // the cast fails if the component is not a FragmentComponent.
            AppComponent appComponent = ((FragmentComponent) injector).appComponent;
            fragment.serviceMarker = (MessagingConversationNavigator) appComponent.serviceMarkerProvider.get();
            fragment.configProvider = (ConfigProvider) appComponent.configProviderProvider.get();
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
        return layoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Reattaching to the same activity passes because the stored wrapper resolves to it; a
        // different activity fails the check, so a fragment carried over to a new activity is
        // rejected.
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
