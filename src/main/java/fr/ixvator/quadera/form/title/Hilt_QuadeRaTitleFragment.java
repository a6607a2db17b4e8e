/*
 * Extends DialogFragment so that callers of getContext and the layout inflater get a
 * fragment-bound wrapper, and the instance is checked against its dependency component on attach.
 * The wrapper is built lazily from the host context after super.onAttach and then kept. The
 * component manager is created once, under a lock, on the first generatedComponent call. The
 * injected flag makes the attach-time lookup happen once whichever overload runs.
 */
package fr.ixvator.quadera.form.title;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import actions2.LegalEventMarker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_QuadeRaTitleFragment extends DialogFragment implements GeneratedComponentManager {
    public FragmentContextWrapper componentManager;
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager generatedComponentManager;
    public boolean disableGetContextFix;
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // With no host and the flag still false (its value before any initialization), this
        // returns null instead of building a wrapper around a missing context.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    public final void initComponentManager() {
        if (this.componentManager == null) {
            // The wrapper captures the context present at this moment, which is why both onAttach
            // overloads run super.onAttach before this call.
            this.componentManager = new FragmentContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: componentLock is held only when the manager is absent, and the
        // recheck inside prevents a second instance.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory from the superclass, so view models requested without an
        // explicit factory go through it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            // A component that does not implement LegalEventMarker fails with ClassCastException
            // here. A null one fails at getClass with NullPointerException.
            LegalEventMarker legalEventMarker = (LegalEventMarker) generatedComponent();
            // The cast throws ClassCastException unless this instance is a QuadeRaTitleFragment.
            QuadeRaTitleFragment quadeRaTitleFragment = (QuadeRaTitleFragment) this;
            legalEventMarker.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        return result.cloneInContext(new FragmentContextWrapper(result, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects re-attaching to a different Activity than the one the existing wrapper resolves
        // to. The first attach passes because componentManager is still null.
        Preconditions.checkState(this.componentManager == null || FragmentComponentManager.findActivity(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            LegalEventMarker legalEventMarker = (LegalEventMarker) generatedComponent();
            QuadeRaTitleFragment quadeRaTitleFragment = (QuadeRaTitleFragment) this;
            legalEventMarker.getClass();
        }
    }
}
