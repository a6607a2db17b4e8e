/*
 * Base fragment that wires Hilt dependency injection for the real-estate program fragment. Both
 * onAttach overloads build the context wrapper and then call inject. Inject runs only once and
 * takes dynamicStore from the lazily created component, while it builds the tracker directly.
 * getContext and onGetLayoutInflater return wrappers bound to this fragment, and the component
 * manager is created once under componentLock.
 */
package fr.ixvator.features.adview.verticals.realestate.sales.newproperty.program;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import app.contract.CallbackMarker;

import tracking.AdSearchTracker;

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

import adview.realestate.program.ProgramNavigator;

public abstract class Hilt_AdViewRealEstateProgramFragment extends Fragment implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper hiltContext;
    /**
     * True when FragmentGetContextFix is disabled, which lets getContext return the wrapper even
     * after the host context is null.
     */
    public boolean contextAvailable;
    public boolean injected = false;
    /**
     * Volatile, so the lock-free read in generatedComponent sees a manager fully built by another
     * thread.
     */
    public volatile FragmentComponentManager componentManager = null;
    public final Object componentLock = new Object();

    /**
     * Builds the wrapper and reads the flag only on the first call, while hiltContext is still
     * null.
     */
    public final void initHiltContext() {
        if (this.hiltContext == null) {
            this.hiltContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            this.contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked locking creates at most one FragmentComponentManager even when threads
        // race here.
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
        // When both overloads fire for one attach, the guard in inject turns the second call into
        // a no-op.
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.hiltContext;
        // A wrapper left from an attach to another activity makes this check fail. A fresh
        // fragment with no wrapper always passes.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initHiltContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Yields null only when the host context is absent and contextAvailable is false;
        // otherwise it returns the wrapper.
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        }
        initHiltContext();
        return this.hiltContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // A fresh wrapper is made on every call, so inflated views reach this fragment through
        // their context.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater, this));
    }

    public final void inject() {
        // Marked before the lookups, so a thrown ClassCastException below still leaves the
        // fragment flagged as injected.
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The component has to implement ProgramNavigator and FragmentComponent, and this has to
        // be an AdViewRealEstateProgramFragment, for these casts to succeed.
        ProgramNavigator programNavigator = (ProgramNavigator) generatedComponent();
        AdViewRealEstateProgramFragment adViewRealEstateProgramFragment = (AdViewRealEstateProgramFragment) this;
        adViewRealEstateProgramFragment.dynamicStore = (CallbackMarker) ((FragmentComponent) programNavigator).callbackMarkerProvider.get();
        // The tracker is constructed here rather than taken from a component, so each fragment
        // instance gets its own.
        adViewRealEstateProgramFragment.tracker = new AdSearchTracker(17);
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes this fragment and the superclass's default factory to
        // ViewModelFactories.getFragmentFactory.
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
