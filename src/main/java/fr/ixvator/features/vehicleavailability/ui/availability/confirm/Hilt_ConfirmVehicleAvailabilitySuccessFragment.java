package fr.ixvator.features.vehicleavailability.ui.availability.confirm;

import components.GeneratedComponentOwner;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.internal.measurement.I1_2;

import dagger.hilt.android.internal.managers.h_2;
import dagger.hilt.android.internal.managers.k_2;

import app.agreement.ui.CancelStateMarker;

import app.di2.FragmentComponent;

import app.service.ServiceMarker;

import ads.followme.ContextUtils;

public abstract class Hilt_ConfirmVehicleAvailabilitySuccessFragment extends DialogFragment
        implements
        GeneratedComponentOwner
{
    public k_2 viewComponentManager;
    public boolean contextReady;
    public volatile h_2 fragmentComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * Builds the context wrapper only once. contextReady is computed here, so getContext can tell
     * a fragment that was never attached from one that has since detached.
     */
    public final void initComponentManager()
    {
        if( viewComponentManager == null )
        {
            Context context = super.getContext();
            viewComponentManager = new k_2( context, this );
            contextReady = ContextUtils.isContextReady( super.getContext() );
        }
    }

    @Override
    public final Object generatedComponent()
    {
        // Double-checked locking on a volatile field, so concurrent callers share a single
        // component manager.
        if( fragmentComponentManager == null )
        {
            Object lock;
            lock = componentManagerLock;
            synchronized( lock )
            {
                if( fragmentComponentManager == null )
                {
                    fragmentComponentManager = new h_2( this );
                }
            }
        }
        return fragmentComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext()
    {
        // Before the first attach there is no context to wrap, so null is returned as the base
        // class would.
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
        return I1_2.m( this, super.getDefaultViewModelProviderFactory() );
    }

    @Override
    public final void onAttach( Context context )
    {
        super.onAttach( context );
        initComponentManager();
        // The injected flag lets both onAttach overloads call inject while assigning the fields
        // only once.
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater( Bundle bundle )
    {
        LayoutInflater inflater = super.onGetLayoutInflater( bundle );
        // The inflater is cloned with a wrapper so that views inflated here see the fragment's
        // component.
        return inflater.cloneInContext(
                new k_2( inflater, this ) );
    }
    public final void inject()
    {
        if( !injected )
        {
            injected = true;
            CancelStateMarker component = (CancelStateMarker) generatedComponent();
            ConfirmVehicleAvailabilitySuccessFragment fragment = (ConfirmVehicleAvailabilitySuccessFragment) this;
            // The service comes from the parent component's provider, so this cast requires the
            // fragment to be a ConfirmVehicleAvailabilitySuccessFragment.
            fragment.service = (ServiceMarker) ( (FragmentComponent) component ).parentComponent.serviceProvider.get();
        }
    }

    @Override
    public final void onAttach( Activity activity )
    {
        super.onAttach( activity );
        k_2 contextWrapper = viewComponentManager;
        // A fragment reattached to a different activity would keep a wrapper around the old one,
        // so that case fails fast here.
        boolean equal = contextWrapper == null || h_2.b( contextWrapper ) == activity;
        Preconditions.checkState( equal,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained." );
        initComponentManager();
        inject();
    }
}
