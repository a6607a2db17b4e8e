/*
 * Supplies DaltaDorErrorFragment with its injected serviceMarker by tying the dialog to a
 * dependency-injection component. On attach the host context is wrapped once, then inject asks the
 * lazily built component for a navigator and stores it in the subclass. getContext and
 * onGetLayoutInflater reuse or create wrappers bound to this fragment so later lookups reach the
 * same component.
 */
package fr.ixvator.features.daltador.ui.error;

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

import app.lanbevan.AgreementMarker;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.di2.FragmentComponent;

import fr.ixvator.features.messagingconversation.navigation.MessagingConversationNavigator;

public abstract class Hilt_DaltaDorErrorFragment extends DialogFragment implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper componentManager;
    public boolean disableGetContextFix;
    /**
     * Volatile is required by the double-checked creation in generatedComponent; without it
     * another thread could see the manager reference before its construction completes.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public final void initializeComponentContext() {
        // Created only on the first call; later attaches keep this first wrapper, which is what
        // the activity check in onAttach(Activity) compares against.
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
        // Returns null only while there is no base context and the fix is enabled; if the fix is
        // disabled, a wrapper is returned even then.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass's default factory is passed as the delegate for the factory that
        // DefaultViewModelFactories builds for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        if (!injected) {
            injected = true;
            // The component must implement AgreementMarker and FragmentComponent; the navigator
            // comes from the app component's serviceMarkerProvider on the first injection of each
            // instance.
            AgreementMarker injector = (AgreementMarker) generatedComponent();
            ((DaltaDorErrorFragment) this).serviceMarker = (MessagingConversationNavigator) ((FragmentComponent) injector).appComponent.serviceMarkerProvider.get();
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
        // The clone carries a wrapper around the inflater, so views inflated for this dialog can
        // find the fragment's component.
        return layoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
