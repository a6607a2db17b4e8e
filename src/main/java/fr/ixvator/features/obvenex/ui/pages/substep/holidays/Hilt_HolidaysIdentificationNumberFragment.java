/*
 * Attaches the holidays identification-number fragment to a dependency component and routes its
 * context through a FragmentComponentManager wrapper. The first attach creates the wrapper from
 * the host context, records whether needsHiltContext applies, then looks the component up once.
 * generatedComponent builds its manager lazily with double-checked locking on componentLock, and
 * the view model factory and layout inflater both depend on this fragment's component.
 */
package fr.ixvator.features.obvenex.ui.pages.substep.holidays;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import app.viewmodel3.HolidaysIdentificationNumberFragmentComponent;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_HolidaysIdentificationNumberFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Guards the one-time component lookup, which either attach overload may reach first.
     */
    public boolean injected;
    public boolean needsHiltContext;
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    /**
     * Final and assigned in the constructor, so the lock exists before any thread can call
     * generatedComponent.
     */
    public final Object componentLock;

    public Hilt_HolidaysIdentificationNumberFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Context getContext() {
        // Case trace: host context null and flag false gives null; host context null and flag true
        // gives the stored wrapper; host context present gives the wrapper, creating it first if
        // needed.
        if (!(super.getContext() == null && !this.needsHiltContext)) {
            this.ensureContextWrapper();
            return this.contextWrapper;
        }

        return null;
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read from the current host context at the moment the wrapper is first built, and not
            // refreshed afterwards.
            this.needsHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        // androidx Fragment's onAttach(Context) forwards to onAttach(Activity) when the host has
        // an activity, so the Activity overload below often runs first and the steps after this
        // line find the work already done.
        super.onAttach(context);
        this.ensureContextWrapper();
        // The cast below throws ClassCastException if the component is not a
        // HolidaysIdentificationNumberFragmentComponent.
        if (!this.injected) {
            this.injected = true;
            // Nothing to inject; this only null-checks the component.
            ((HolidaysIdentificationNumberFragmentComponent)this.generatedComponent()).getClass();
            HolidaysIdentificationNumberFragment fragment = (HolidaysIdentificationNumberFragment)this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Each call clones the inflater with a new wrapper around it, so views inflated through it
        // see a context tied to this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean sameActivity;
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // A null wrapper means nothing was attached yet, so any activity is accepted.
        if(wrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity) {
            sameActivity = true;
        }
        else {
            sameActivity = false;
        }

        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // Nothing to inject; this only null-checks the component.
            ((HolidaysIdentificationNumberFragmentComponent)this.generatedComponent()).getClass();
            HolidaysIdentificationNumberFragment fragment = (HolidaysIdentificationNumberFragment)this;
        }
    }

    @Override
    public final Object generatedComponent() {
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
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory for this fragment through DefaultViewModelFactories.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
