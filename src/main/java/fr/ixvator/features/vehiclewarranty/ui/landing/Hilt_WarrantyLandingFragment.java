/*
 * Backs a Hilt-injected DialogFragment whose injection step assigns the subclass's dateConverter
 * field. A fragment-scoped context wrapper is built once on attach. A single
 * FragmentComponentManager is created lazily under a lock. Both onAttach overloads end in
 * inject(), which runs at most once per instance because of the injected flag.
 */
package fr.ixvator.features.vehiclewarranty.ui.landing;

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

import app.coroutine10.ScreenEvent;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.di2.FragmentComponent;

import dagger.hilt.internal.GeneratedComponentManager;

import di.DateConverter;

public abstract class Hilt_WarrantyLandingFragment extends DialogFragment implements GeneratedComponentManager {
    public FragmentContextWrapper componentContext;
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;
    /**
     * Set from the FragmentGetContextFix flag; when true, getContext still returns the wrapper
     * after super.getContext() turns null.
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
        // The volatile field plus the second check inside the lock stop two threads from creating
        // separate managers.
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
        // Without a host context and with the flag false, this reports null rather than building a
        // wrapper around nothing.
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

    /**
     * Guarded by injected, so a second call, e.g. from the other onAttach overload, leaves
     * dateConverter untouched.
     */
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // The component must implement ScreenEvent and FragmentComponent, or a
            // ClassCastException is thrown before any field is set.
            ScreenEvent screenEvent = (ScreenEvent) generatedComponent();
            WarrantyLandingFragment warrantyLandingFragment = (WarrantyLandingFragment) this;
            ((FragmentComponent) screenEvent).getClass();
            // The subclass gets a fresh DateConverter constructed with 13; nothing here takes it
            // from the component.
            warrantyLandingFragment.dateConverter = new DateConverter(13);
        }
    }

    @Override
    public final void onAttach(Context context) {
        // super runs first so the wrapper is built around a non-null host context.
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views receive a wrapper holding this fragment, not the plain inflater's
        // context.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // If a wrapper exists, its activity must match the one now attaching, otherwise
        // IllegalStateException.
        Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }
}
