/*
 * Base class for the lite profile part fragment. It fills callbackMarker from the fragment-level
 * component, and zalreVikNavigator and analyticsTracker from its appComponent, when the fragment
 * attaches. A lock-guarded, lazily created component manager supplies the component. A
 * ContextWrapper bound to this fragment backs getContext and the cloned layout inflater. Each
 * onAttach overload calls ensureComponentManager and then inject, and inject's flag keeps
 * injection to one run.
 */
package fr.ixvator.features.adview.verticals.common.profilelite.part;

import dagger.hilt.internal.GeneratedComponentManager;

import analytics.AnalyticsTracker;

import app.contract.CallbackMarker;

import app.di2.AppComponent;
import app.di2.FragmentComponent;

import app.profilepublic.navigation.ZalreVikNavigator;

import dagger.hilt.internal.Preconditions;

import profile.FindLabelContinuation;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

public abstract class Hilt_AdViewProfilePartLiteFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Volatile and assigned only under componentLock, so readers outside the lock never see a
     * half-built manager.
     */
    public volatile FragmentComponentManager componentHolder;
    public ContextWrapper componentManager;
    public final Object componentLock = new Object();
    public boolean disableGetContextFix;
    public boolean injected = false;

    /**
     * Sets the flag before reading any provider, so a provider that throws is not retried on a
     * later attach.
     */
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            FindLabelContinuation injector = (FindLabelContinuation) generatedComponent();
            AdViewProfilePartLiteFragment fragment = (AdViewProfilePartLiteFragment) this;
            // The component is cast from its marker type to FragmentComponent; the fragment-level
            // provider gives callbackMarker, and the held appComponent gives the other two fields.
            FragmentComponent fragmentComponent = (FragmentComponent) injector;
            fragment.callbackMarker = (CallbackMarker) fragmentComponent.callbackMarkerProvider.get();
            AppComponent appComponent = fragmentComponent.appComponent;
            fragment.zalreVikNavigator = (ZalreVikNavigator) appComponent.zalreVikNavigatorProvider.get();
            fragment.analyticsTracker = (AnalyticsTracker) appComponent.analyticsTrackerProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking yields one manager per fragment instance, even if several threads
        // ask at once.
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentHolder.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // After detach the base context is null, and unless the fix is disabled null is returned
        // instead of the cached wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentManager() {
        // Runs its body only once, so the wrapper and flag reflect the base context of the first
        // attach.
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone uses a fragment-bound wrapper, so inflated views see that wrapper as their
        // context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A wrapper built for one activity must not be reused when attaching to another; such a
        // reattach fails here.
        Preconditions.checkState(this.componentManager == null || FragmentComponentManager.findActivity(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }
}
