/*
 * Backs a Hilt-injected DialogFragment by supplying a fragment-scoped context and component. On
 * attach, the host context is wrapped once and reused by getContext and the inflater. The
 * component comes from a FragmentComponentManager created lazily, once per instance. Injection
 * runs once, from whichever onAttach overload fires first, and only checks that the component is a
 * WarrantyPiecesFragmentComponent.
 */
package fr.ixvator.features.vehiclewarranty.ui.pieces;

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
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import app.vehicle.warranty.WarrantyPiecesFragmentComponent;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_WarrantyPiecesFragment extends DialogFragment implements GeneratedComponentManager {
    /**
     * Built by ensureComponentContext and never cleared here; later onAttach(Activity) calls
     * compare their activity against it.
     */
    public FragmentContextWrapper componentContext;
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;
    /**
     * Holds the FragmentGetContextFix flag value; true lets getContext return the wrapper even
     * while detached.
     */
    public boolean hasBaseContext;
    public boolean injected = false;

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new FragmentContextWrapper(super.getContext(), this);
            this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The first check avoids locking once the manager exists; the second, under componentLock,
        // keeps a race from making two managers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no base context and the flag false, null is returned, matching a detached fragment.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach must run first so super.getContext() is set before the wrapper copies it.
        super.onAttach(context);
        ensureComponentContext();
        // The injected flag keeps the cast from repeating when both overloads run during one
        // attach.
        if (!this.injected) {
            this.injected = true;
            WarrantyPiecesFragment warrantyPiecesFragment = (WarrantyPiecesFragment) this;
            ((WarrantyPiecesFragmentComponent) generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater in a wrapper makes inflated views resolve against this fragment.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // IllegalStateException if an existing wrapper belongs to another activity, as with a
        // retained instance reattached after recreation.
        Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            WarrantyPiecesFragment warrantyPiecesFragment = (WarrantyPiecesFragment) this;
            ((WarrantyPiecesFragmentComponent) generatedComponent()).getClass();
        }
    }
}
