/*
 * Attaches a DialogFragment subclass to Hilt. It lazily creates a fragment component, routes the
 * fragment's context and inflater through a wrapper bound to it, and on attach fills two fields of
 * the subclass. The first field comes from the parent component's serviceMarkerProvider. The
 * second is a ModelSerializer built directly, not taken from the component. Both onAttach
 * overloads call ensureComponentManager and then inject. The injected flag keeps the field
 * assignments to a single run per instance.
 */
package fr.ixvator.features.vehicleavailability.ui.proposal.refuse;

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

import serialization.ModelSerializer;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.consent.choice.ConsentStateMarker;

import app.di2.FragmentComponent;

import fr.ixvator.features.messagingconversation.navigation.MessagingConversationNavigator;

public abstract class Hilt_RefuseSecuredPaymentFragment extends DialogFragment implements GeneratedComponentManager {

    public volatile FragmentComponentManager componentHolder;

    public final Object componentLock = new Object();

    public ContextWrapper componentManager;

    public boolean hasHostContext;

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Volatile read without the lock lets later calls skip synchronization. The repeated test
        // inside the lock keeps creation to one manager.
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return componentHolder.generatedComponent();
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            // Created from the host context on the first attach. It is not replaced afterwards, so
            // a later attach to another activity is caught by the check in onAttach(Activity).
            componentManager =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasHostContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Once detached, null is returned unless hasHostContext came out true; then the stale
        // wrapper from the first attach is returned.
        if (super.getContext() == null && !hasHostContext) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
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
        // Wraps the inflater's context with this fragment so inflated views see the
        // component-aware context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void inject() {
        // Set before the assignments, so the second onAttach overload's call skips them.
        if (!injected) {
            injected = true;
            ConsentStateMarker consentStateMarker = (ConsentStateMarker) generatedComponent();
            RefuseSecuredPaymentFragment refuseSecuredPaymentFragment = (RefuseSecuredPaymentFragment) this;

            // The component has to be both ConsentStateMarker and FragmentComponent. The provided
            // object is cast to MessagingConversationNavigator and throws ClassCastException if it
            // is another type.
            refuseSecuredPaymentFragment.dependency = (MessagingConversationNavigator) ((FragmentComponent) consentStateMarker).parentComponent.serviceMarkerProvider.get();
            // A new instance is built on each injection with argument 20, not fetched from the
            // component, so the fragment does not share it.
            refuseSecuredPaymentFragment.secondDependency = new ModelSerializer(20);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // Read before ensureComponentManager. Null on the first attach; afterwards the old wrapper
        // must resolve to this activity or Preconditions.check receives false.
        ContextWrapper wrappedContext = componentManager;
        Preconditions.check(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                         + " be retained.");

        ensureComponentManager();
        inject();
    }
}
