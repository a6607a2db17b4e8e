/*
 * Wires RealEstateZensaTixResultFragment to its fragment component, filling its view model factory
 * and tracker on first attach. Each onAttach overload creates the wrapped component context and
 * then calls inject, which returns early once the injected flag is set. generatedComponent builds
 * the FragmentComponentManager lazily under a lock. The inflater and getContext hand out contexts
 * wrapped around this fragment.
 */
package fr.ixvator.features.syvenix.ui.result;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.J_2;
import androidx.lifecycle.ViewModelProvider;

import checks.NoneErrorCreator;
import checks.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import contexts.NativeVerifyAccountCreator;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import di.DynamicAddDepositComponent;

import factories.ViewModelFactories;

import result.RealEstateZensaTixResultEntryPoint;

import tracking.NorroTraTracker;

/**
 * Base that gives RealEstateZensaTixResultFragment its view model factory and a singleton
 * tracker.
 */
public abstract class Hilt_RealEstateZensaTixResultFragment extends Fragment implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Volatile so that a manager assigned under componentManagerLock is fully visible to the
     * unlocked read in generatedComponent.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * Only the first call with a null componentContext does any work, so both fields reflect the
     * first host context.
     */
    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = NativeVerifyAccountCreator.isHiltContext(super.getContext());
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // Without this second check, two threads passing the outer test together would
                // each construct a manager.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null when there is no host context and the flag is false, which is the state
        // before the first attach; otherwise it returns the wrapper, creating it first if needed.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return NoneErrorCreator.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Casts the RealEstateZensaTixResultEntryPoint component to DynamicAddDepositComponent to
     * reach its providers; a component of another type throws ClassCastException.
     */
    public final void inject() {
        if (this.injected) {
            return;
        }
        // Set ahead of the provider calls, so a throwing provider leaves the fragment marked as
        // injected with its fields unset.
        this.injected = true;
        RealEstateZensaTixResultEntryPoint entryPoint = (RealEstateZensaTixResultEntryPoint) generatedComponent();
        RealEstateZensaTixResultFragment fragment = (RealEstateZensaTixResultFragment) this;
        DynamicAddDepositComponent fragmentComponent = (DynamicAddDepositComponent) entryPoint;
        // The factory is built from the activity provider, and the tracker on the next line comes
        // from the singleton component.
        fragment.viewModelFactory = ViewModelFactories.create((J_2) fragmentComponent.activityComponent.activityProvider.get());
        fragment.tracker = (NorroTraTracker) fragmentComponent.singletonComponent.trackerProvider.get();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // The androidx super.onAttach(Context) calls onAttach(Activity) for activity hosts, where
        // inject has usually already run, so this call returns early.
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // The condition is true on the first attach and on a re-attach to the same activity, and
        // false when the wrapper's activity differs from the new host.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
