/*
 * Gives the error screen its injection wiring. The host context is wrapped on first attach, and a
 * per-fragment component is built lazily under a lock. inject() then copies the error listener
 * from the singleton component into the fragment field. Both onAttach overloads run
 * initComponentContext before inject(), so the wrapper and the listener are set before either
 * returns.
 */
package fr.ixvator.features.dralatra.ui.error;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.tenantprofile3.TenantProfileErrorListener;

import errorinjection.DralaTraErrorFragment_GeneratedInjector;

import app.di2.FragmentComponent;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

public abstract class Hilt_DralaTraErrorFragment extends Fragment implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    public boolean componentContextDisabled;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards inject(). Both onAttach overloads call it, so the listener field is written at most
     * once per instance.
     */
    public boolean injected = false;

    public final void initComponentContext() {
        // The wrapper is one-shot: later calls, including those from getContext, keep the first
        // one.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read together with the wrapper, so the flag reflects the context seen at first
            // attach.
            this.componentContextDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // Lazy, lock-guarded creation means only one FragmentComponentManager exists per instance,
        // whichever thread asks first.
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
        // Once the host context is gone and the fix is active, null is returned so callers can
        // detect detachment.
        if (super.getContext() == null && !this.componentContextDisabled) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets view models be supplied by the component, falling back to the superclass factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // The component must implement this injector interface and also be a
            // FragmentComponent. That second type is what exposes the singleton component holding
            // the listener provider.
            DralaTraErrorFragment_GeneratedInjector injector = (DralaTraErrorFragment_GeneratedInjector) generatedComponent();
            ((DralaTraErrorFragment) this).errorListener = (TenantProfileErrorListener) ((FragmentComponent) injector).singletonComponent.errorListenerProvider.get();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater defaultInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater receive the component-aware wrapper as their
        // context.
        return defaultInflater.cloneInContext(FragmentComponentManager.createContextWrapper(defaultInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Passes on the first attach because no wrapper exists yet. A later attach must resolve to
        // the same activity or an IllegalStateException is thrown.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }
}
