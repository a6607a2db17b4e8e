/*
 * Base dialog fragment that wires Hilt injection for its subclass. On attach it wraps the host
 * context in a component-manager context. It then lazily creates the fragment component under a
 * lock and, once per instance, fills the subclass's service field with the messaging conversation
 * navigator. getContext and the layout inflater hand out wrapped contexts, so views resolve
 * through this fragment's component. The Activity overload of onAttach also rejects a reattach to
 * a different activity, because the wrapper is built only once.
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
import android.content.ContextWrapper;

import app.agreement.ui.CancelStateMarker;

import app.di2.FragmentComponent;

import fr.ixvator.features.messagingconversation.navigation.MessagingConversationNavigator;

import ads.followme.ContextUtils;

public abstract class Hilt_ConfirmVehicleAvailabilitySuccessFragment extends DialogFragment
        implements
        GeneratedComponentManager
{
    /**
     * Built on the first attach and never reset, so every later call reuses that first wrapper.
     */
    public ContextWrapper viewComponentManager;
    /**
     * Set when the wrapper is built; getContext reads it to decide whether to return null after
     * detach.
     */
    public boolean contextReady;
    /**
     * volatile so the unlocked null check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Makes inject run once, even though both onAttach overloads call it.
     */
    public boolean injected = false;

    public final void initComponentManager()
    {
        if( viewComponentManager == null )
        {
            Context context = super.getContext();
            viewComponentManager = FragmentComponentManager.createContextWrapper( context, this );
            contextReady = ContextUtils.isContextReady( super.getContext() );
        }
    }

    @Override
    public final Object generatedComponent()
    {
        // Double-checked locking: only the first caller creates the manager, and later calls skip
        // the lock.
        if( fragmentComponentManager == null )
        {
            Object lock;
            lock = componentManagerLock;
            synchronized( lock )
            {
                if( fragmentComponentManager == null )
                {
                    fragmentComponentManager = new FragmentComponentManager( this );
                }
            }
        }
        return fragmentComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext()
    {
        // With no base context and the flag false, this returns null like a plain fragment;
        // otherwise it returns the wrapper, building it first if needed.
        if( super.getContext() == null && !contextReady )
        {
            return null;
        }
        initComponentManager();
        return viewComponentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    {
        // Hands this fragment and the framework's default factory to Hilt's fragment factory
        // helper.
        return DefaultViewModelFactories.getFragmentFactory( this, super.getDefaultViewModelProviderFactory() );
    }

    @Override
    public final void onAttach( Context context )
    {
        // super runs first so super.getContext returns the host context before the wrapper is
        // built from it.
        super.onAttach( context );
        initComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater( Bundle bundle )
    {
        LayoutInflater inflater = super.onGetLayoutInflater( bundle );
        // The clone carries a wrapper built around the inflater's own context, so inflated views
        // reach this fragment's component.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper( inflater, this ) );
    }
    public final void inject()
    {
        if( !injected )
        {
            injected = true;
            // The component must be castable to CancelStateMarker and FragmentComponent, otherwise
            // ClassCastException.
            CancelStateMarker component = (CancelStateMarker) generatedComponent();
            // Only ConfirmVehicleAvailabilitySuccessFragment can extend this base, since the cast
            // fails for any other subclass.
            ConfirmVehicleAvailabilitySuccessFragment fragment = (ConfirmVehicleAvailabilitySuccessFragment) this;
            // The navigator comes from the parent component's serviceProvider, asked once per
            // fragment instance.
            fragment.service = (MessagingConversationNavigator) ( (FragmentComponent) component ).parentComponent.serviceProvider.get();
        }
    }

    @Override
    public final void onAttach( Activity activity )
    {
        super.onAttach( activity );
        ContextWrapper contextWrapper = viewComponentManager;
        // Example: a first attach to activity A builds the wrapper; a later attach to activity B
        // finds A, so checkState throws with the message below.
        boolean equal = contextWrapper == null || FragmentComponentManager.findActivity( contextWrapper ) == activity;
        Preconditions.checkState( equal,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained." );
        // Repeating both calls here is harmless, because the null check and the injected flag turn
        // the second run into a no-op.
        initComponentManager();
        inject();
    }
}
