/*
 * Connects SyveNixCongratulationFragment to its fragment component and, on the first attach, fills
 * its viewModelFactory, tracker and navigator fields from that component. Both onAttach overloads
 * build the wrapped component context before calling inject, which does its work at most once per
 * instance. generatedComponent creates a single FragmentComponentManager under a lock. getContext
 * and onGetLayoutInflater hand out contexts wrapped around this fragment.
 */
package fr.ixvator.features.syvenix.ui.congratulation;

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

import congratulation.AnimatedLoopSerializer;

import contexts.NativeVerifyAccountCreator;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import di.DynamicAddDepositComponent;
import di.MetadataCompanion;

import factories.ViewModelFactories;

import navigation.CongratulationNavigator;

import tracking.NorroTraTracker;

/**
 * Base that wires the view model factory, tracker and navigator into
 * SyveNixCongratulationFragment before its views are created.
 */
public abstract class Hilt_SyveNixCongratulationFragment extends Fragment implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a completely constructed
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * The wrapper and the disableGetContextFix flag are fixed by the first call that finds
     * componentContext null; later calls leave both unchanged.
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
                // This second check stops two racing threads from each creating a manager.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null while no host context exists and the flag is false. Otherwise it returns
        // the cached wrapper, creating it first if needed.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // This fragment and the superclass's default factory are passed to
        // NoneErrorCreator.createFactory, and its result becomes this fragment's default factory.
        return NoneErrorCreator.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Casts the component to AnimatedLoopSerializer and then to DynamicAddDepositComponent to
     * reach the activity and singleton providers; a component of any other type throws
     * ClassCastException.
     */
    public final void inject() {
        if (this.injected) {
            return;
        }
        // The flag is set before any provider call, so a provider that throws leaves it true and a
        // later attach does not retry the injection.
        this.injected = true;
        AnimatedLoopSerializer entryPoint = (AnimatedLoopSerializer) generatedComponent();
        SyveNixCongratulationFragment fragment = (SyveNixCongratulationFragment) this;
        DynamicAddDepositComponent fragmentComponent = (DynamicAddDepositComponent) entryPoint;
        // The factory is built from the activity-level provider, whereas tracker and navigator
        // below come from the singleton component.
        fragment.viewModelFactory = ViewModelFactories.create((J_2) fragmentComponent.activityComponent.activityProvider.get());
        MetadataCompanion singletonComponent = fragmentComponent.singletonComponent;
        fragment.tracker = (NorroTraTracker) singletonComponent.trackerProvider.get();
        fragment.navigator = (CongratulationNavigator) singletonComponent.navigatorProvider.get();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // The androidx super.onAttach(Context) calls onAttach(Activity) for activity hosts, so
        // inject has usually already run by this point and returns immediately.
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
        // The condition holds on the first attach (no wrapper yet) and on a re-attach to the same
        // activity. It fails only when the wrapper's activity differs from the new host.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
