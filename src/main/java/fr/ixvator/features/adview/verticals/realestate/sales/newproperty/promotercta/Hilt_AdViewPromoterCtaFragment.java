/*
 * Base fragment that wires Hilt dependency injection for the new-property promoter call-to-action
 * fragment. Both onAttach overloads create the context wrapper and then call inject. Inject runs
 * once per instance: it fills dynamicStore from the lazily built component and constructs the
 * tracker directly. getContext and onGetLayoutInflater return wrappers tied to this fragment, and
 * generatedComponent guards creation of the component manager with componentLock.
 */
package fr.ixvator.features.adview.verticals.realestate.sales.newproperty.promotercta;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import app.contract.CallbackMarker;

import tracking.AdSearchTracker;

import adview.promotercta.PromoterCtaCallbacks;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.internal.measurement.ViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.di2.FragmentComponent;

public abstract class Hilt_AdViewPromoterCtaFragment extends Fragment implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper hiltContext;
    /**
     * Holds the FragmentGetContextFix result; when true, getContext keeps returning the wrapper
     * after the host context is gone.
     */
    public boolean contextAvailable;
    public boolean injected = false;
    /**
     * Volatile because generatedComponent checks it before taking componentLock.
     */
    public volatile FragmentComponentManager componentManager = null;
    public final Object componentLock = new Object();

    /**
     * Only the first call builds the wrapper and sets the flag; later calls leave both unchanged.
     */
    public final void initHiltContext() {
        if (this.hiltContext == null) {
            this.hiltContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            this.contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // The repeated null check under the lock keeps racing threads from creating two managers.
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
    public final void onAttach(Context context) {
        super.onAttach(context);
        initHiltContext();
        // The injected flag stops a second injection when both onAttach overloads run for the same
        // attach.
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.hiltContext;
        // Passes when there is no wrapper yet, or when the existing wrapper resolves to this same
        // activity. Reattaching to another activity fails.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initHiltContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null only with no host context and contextAvailable false; otherwise it returns
        // the wrapper, built on demand.
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        }
        initHiltContext();
        return this.hiltContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Wraps the inflater's context anew on each call, so inflated views can reach this
        // fragment through their context.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater, this));
    }

    public final void inject() {
        // Set before any casts, so a failure below still leaves this instance marked as injected.
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The casts require the component to implement PromoterCtaCallbacks and FragmentComponent,
        // and this to be an AdViewPromoterCtaFragment, or a ClassCastException is thrown.
        PromoterCtaCallbacks promoterCtaCallbacks = (PromoterCtaCallbacks) generatedComponent();
        AdViewPromoterCtaFragment adViewPromoterCtaFragment = (AdViewPromoterCtaFragment) this;
        adViewPromoterCtaFragment.dynamicStore = (CallbackMarker) ((FragmentComponent) promoterCtaCallbacks).callbackMarkerProvider.get();
        // The tracker is built here instead of being provided by the component.
        adViewPromoterCtaFragment.tracker = new AdSearchTracker(17);
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Returns the superclass's default factory wrapped by ViewModelFactories for this
        // fragment.
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
