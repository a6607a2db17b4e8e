/*
 * Adds dependency-injection wiring to the profile-creation success dialog. On attach it wraps the
 * host context once and lazily builds a per-fragment component, which it resolves a single time.
 * Layout inflation and default view-model creation also go through that component. If the same
 * instance is re-attached to a different activity, the precondition in onAttach(Activity) fails.
 */
package fr.ixvator.features.dralatra.ui.create.success;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

import successinjection.ValtaVoCreateProfileSuccessFragment_GeneratedInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

public abstract class Hilt_ValtaVoCreateProfileSuccessFragment extends DialogFragment implements GeneratedComponentManager {
    /**
     * Stays null until the first attach, when initComponentContext builds it; it is then reused
     * for the life of the instance.
     */
    public ContextWrapper componentContext;
    /**
     * Read from FragmentGetContextFix alongside the wrapper. When true, getContext keeps handing
     * out the wrapper even after the host context has gone.
     */
    public boolean componentContextDisabled;
    /**
     * Volatile so the unlocked first check in generatedComponent sees a manager that another
     * thread has fully built.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set on the first onAttach run of either overload, so later attaches skip the component
     * lookup.
     */
    public boolean inject = false;

    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.componentContextDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked locking. The fast path skips the lock once a manager exists, and the
        // inner check stops two racing threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // A detached fragment returns null, as the base Fragment would, unless the flag says the
        // fix is disabled.
        if (super.getContext() == null && !this.componentContextDisabled) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is wrapped so view models requested here can be built from the
        // component, with the plain factory as fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!this.inject) {
            this.inject = true;
            // nothing to inject; the component is only resolved and checked
            ValtaVoCreateProfileSuccessFragment_GeneratedInjector injector = (ValtaVoCreateProfileSuccessFragment_GeneratedInjector) generatedComponent();
            ValtaVoCreateProfileSuccessFragment fragment = (ValtaVoCreateProfileSuccessFragment) this;
            injector.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater defaultInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned onto a component wrapper, so views inflated for this fragment get
        // that context instead of the bare host.
        return defaultInflater.cloneInContext(FragmentComponentManager.createContextWrapper(defaultInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Throws IllegalStateException when a wrapper already exists and its activity is not the
        // one now attaching.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!this.inject) {
            this.inject = true;
            // nothing to inject; the component is only resolved and checked
            ValtaVoCreateProfileSuccessFragment_GeneratedInjector injector = (ValtaVoCreateProfileSuccessFragment_GeneratedInjector) generatedComponent();
            ValtaVoCreateProfileSuccessFragment fragment = (ValtaVoCreateProfileSuccessFragment) this;
            injector.getClass();
        }
    }
}
