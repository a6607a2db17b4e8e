/*
 * Base class for the lite profile fragment that fills emptyCallback and analyticsTracker from the
 * app component, and callbackMarker from the fragment component, when the fragment attaches. A
 * lazily created, lock-guarded component manager supplies the component. A ContextWrapper bound to
 * this fragment is returned by getContext and used to clone the layout inflater. Both onAttach
 * overloads call ensureComponentManager before inject, and the injected flag keeps later calls
 * from injecting again.
 */
package fr.ixvator.features.adview.verticals.common.profilelite.tortenia;

import dagger.hilt.internal.GeneratedComponentManager;

import adview.tortenia.lite.TorteNiaLiteContract;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.contract.CallbackMarker;

import app.di2.AppComponent;
import app.di2.FragmentComponent;

import app.marker4.EmptyCallback;

import dagger.hilt.internal.Preconditions;

import analytics.AnalyticsTracker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

public abstract class Hilt_AdViewProfileTorteNiaLiteFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Assigned only inside the lock; volatile so a non-null read also shows the finished manager.
     */
    public volatile FragmentComponentManager componentHolder;
    public ContextWrapper componentManager;
    public final Object componentLock = new Object();
    public boolean disableGetContextFix;
    public boolean injected = false;

    /**
     * The flag is set first, so a throwing provider leaves the fragment marked as injected and no
     * later attach retries.
     */
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            TorteNiaLiteContract injector = (TorteNiaLiteContract) generatedComponent();
            AdViewProfileTorteNiaLiteFragment fragment = (AdViewProfileTorteNiaLiteFragment) this;
            // The component is cast from its marker type to FragmentComponent; its appComponent
            // serves the first two fields and its own provider serves callbackMarker.
            FragmentComponent fragmentComponent = (FragmentComponent) injector;
            AppComponent appComponent = fragmentComponent.appComponent;
            fragment.emptyCallback = (EmptyCallback) appComponent.emptyCallbackProvider.get();
            fragment.analyticsTracker = (AnalyticsTracker) appComponent.analyticsTrackerProvider.get();
            fragment.callbackMarker = (CallbackMarker) fragmentComponent.callbackMarkerProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        // The outer check skips the lock once the holder exists; the inner check keeps racing
        // threads from creating two managers.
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
        // A detached fragment has no base context, so null is returned rather than the old wrapper
        // unless the fix is disabled.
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
        // Done once, so later attaches keep the wrapper and flag taken from the first base
        // context.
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
        // Inflated views get the fragment-bound wrapper as their context through this cloned
        // inflater.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The existing wrapper must belong to the activity now attaching; reattaching to a
        // different activity fails this check.
        Preconditions.checkState(this.componentManager == null || FragmentComponentManager.findActivity(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }
}
