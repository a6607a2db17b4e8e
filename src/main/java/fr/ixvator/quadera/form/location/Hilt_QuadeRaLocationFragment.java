/*
 * Backs a Hilt-injected DialogFragment by wrapping the host context per fragment and exposing a
 * fragment component. The wrapper is made once on attach and reused by getContext and the layout
 * inflater. A single FragmentComponentManager is created lazily under componentLock. Injection
 * runs once and only casts the component to Marker. onAttach(Context) stays overridable, so
 * overrides must call super to keep this behavior.
 */
package fr.ixvator.quadera.form.location;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import app.ad.model.Marker;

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

public abstract class Hilt_QuadeRaLocationFragment extends DialogFragment implements GeneratedComponentManager {
    public FragmentContextWrapper componentContext;
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;
    public boolean hasBaseContext;
    /**
     * Prevents repeat injection when both onAttach overloads run for one attach.
     */
    public boolean injected = false;

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new FragmentContextWrapper(super.getContext(), this);
            this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Volatile field and second check under the lock keep creation to one manager per
        // instance.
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
        // A detached fragment reports null unless the flag left hasBaseContext true.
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
     * Left non-final; skipping super in an override also skips wrapping and injection.
     */
    @Override
    public void onAttach(Context context) {
        // super first, so the wrapper is built around the now-attached host context.
        super.onAttach(context);
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            QuadeRaLocationFragment quadeRaLocationFragment = (QuadeRaLocationFragment) this;
            ((Marker) generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a wrapper naming this fragment, so inflated views use its
        // scope.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects reattachment to another activity with IllegalStateException when a wrapper
        // already exists.
        Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            QuadeRaLocationFragment quadeRaLocationFragment = (QuadeRaLocationFragment) this;
            ((Marker) generatedComponent()).getClass();
        }
    }
}
