/*
 * Sets up Hilt for a dashboard listing fragment. One wrapper around the host context is made on
 * first use and reused. The Hilt component is built lazily under a lock, and getContext, inflation
 * and the default view-model factory all go through Hilt. Attaching calls ensureComponentManager
 * and then inject, which once per instance reads providers from the parent AppComponent and
 * assigns adViewNavigator. onAttach(Activity) additionally refuses a re-attach to a different
 * activity.
 */
package fr.ixvator.features.realestatelandlorddashboard.ui.listing;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import app.landlord.listing.DashboardMarker;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.di2.AppComponent;
import app.di2.FragmentComponent;

import adview2.AdViewNavigator;

import app.callbacks3.TenantProfileNavigator;

public abstract class Hilt_SeltaVikDashboardListingFragment extends Fragment implements GeneratedComponentManager {
    public ContextWrapper componentManager;
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean disableGetContextFix;
    /**
     * Guards inject; once true, no later attach resolves the providers again.
     */
    public boolean injected = false;

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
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
    public final Context getContext() {
        // Returns null while detached, unless the flag read at first attach disabled that;
        // afterwards it returns the stored wrapper, not the raw host context.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Callers must attach first: generatedComponent builds the manager from this fragment, and the
     * providers come from the component's parentComponent.
     */
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            DashboardMarker component = (DashboardMarker) generatedComponent();
            SeltaVikDashboardListingFragment fragment = (SeltaVikDashboardListingFragment) this;
            // Both values below come from this app-level component rather than from
            // fragment-scoped bindings, through providers whose get() is called once here.
            AppComponent appComponent = ((FragmentComponent) component).parentComponent;
            // The value from the createContactFormViewModel provider is cast to AdViewNavigator; a
            // provider returning another type throws ClassCastException during attach.
            fragment.adViewNavigator = (AdViewNavigator) appComponent.createContactFormViewModel.get();
            // Obtained from the provider but not kept by the fragment.
            TenantProfileNavigator profileNavigator = (TenantProfileNavigator) appComponent.createMessagingDatabaseRepository.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentManager;
        boolean sameActivity = true;
        // For example, if the wrapper was made while attached to activity A, attaching to A again
        // passes, but attaching to activity B sets sameActivity to false and the check fails.
        if (!(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity)) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // This wraps the inflater's context for this fragment so that inflated views get a
        // fragment-bound context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
