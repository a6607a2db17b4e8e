/*
 * Base fragment that wires Hilt dependency injection for the real-estate profitability criteria
 * fragment. Each onAttach overload builds the context wrapper first and then runs the same
 * injection inline. That injection is guarded by the injected flag and fills only
 * adViewDynamicStore from the component that generatedComponent creates lazily. getContext and
 * onGetLayoutInflater return wrappers tied to this fragment. Both inline copies must stay
 * identical, because whichever overload runs first is the one that injects.
 */
package fr.ixvator.features.adview.verticals.realestate.sales.newproperty.profitability;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import app.contract.CallbackMarker;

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

import app.adview.realestate.RealEstateMarker;

public abstract class Hilt_AdViewRealEstateProfitabilityCriteriaFragment extends Fragment implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper hiltContext;
    /**
     * Set from FragmentGetContextFix; when true, getContext still returns the wrapper after the
     * host context is gone.
     */
    public boolean contextAvailable;
    public boolean injected = false;
    /**
     * Volatile because generatedComponent reads it without holding componentLock.
     */
    public volatile FragmentComponentManager componentManager = null;
    public final Object componentLock = new Object();

    /**
     * Wrapper and flag are fixed on the first call; later calls change nothing.
     */
    public final void initHiltContext() {
        if (this.hiltContext == null) {
            this.hiltContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            this.contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // The second null check inside the lock stops two threads that both saw null from creating
        // two managers.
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
        // Shared guard with the Activity overload; a second attach or the other overload returns
        // here without injecting again.
        if (this.injected) {
            return;
        }
        this.injected = true;

        // The component must implement both RealEstateMarker and FragmentComponent, and this must
        // be an AdViewRealEstateProfitabilityCriteriaFragment, or the casts throw
        // ClassCastException.
        RealEstateMarker realEstateMarker = (RealEstateMarker) generatedComponent();
        AdViewRealEstateProfitabilityCriteriaFragment adViewRealEstateProfitabilityCriteriaFragment = (AdViewRealEstateProfitabilityCriteriaFragment) this;
        adViewRealEstateProfitabilityCriteriaFragment.adViewDynamicStore = (CallbackMarker) ((FragmentComponent) realEstateMarker).callbackMarkerProvider.get();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Null is returned only when the host context is null and contextAvailable is false. Every
        // other case yields the lazily built wrapper.
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        }
        initHiltContext();
        return this.hiltContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call wraps the inflater in a new FragmentContextWrapper, so inflated views resolve
        // their context back to this fragment.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.hiltContext;
        // Rejects an attach whose activity differs from the one the existing wrapper resolves to.
        // With no wrapper yet, the check always passes.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initHiltContext();
        // The flag is set before the lookup, so an exception in the casts still leaves injection
        // marked as done.
        if (this.injected) {
            return;
        }
        this.injected = true;

        RealEstateMarker realEstateMarker = (RealEstateMarker) generatedComponent();
        AdViewRealEstateProfitabilityCriteriaFragment adViewRealEstateProfitabilityCriteriaFragment = (AdViewRealEstateProfitabilityCriteriaFragment) this;
        adViewRealEstateProfitabilityCriteriaFragment.adViewDynamicStore = (CallbackMarker) ((FragmentComponent) realEstateMarker).callbackMarkerProvider.get();
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Delegates to ViewModelFactories with this fragment and the superclass's default factory.
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
