/*
 * Puts an analytics object into AdViewB2cFinancingFragment from a lazily built Hilt fragment
 * component, and swaps the host context for a context wrapper. Both onAttach overloads first build
 * the wrapper. Then, guarded by the injected flag, they cast the component from generatedComponent
 * to AnimatedLoopSerializer and DynamicAddDepositComponent and read analytics from its
 * analyticsProvider. generatedComponent makes the FragmentComponentManager once under
 * componentLock. getContext hands out the wrapper unless both the superclass context and
 * contextValid rule it out.
 */
package fr.ixvator.features.adview.verticals.vehicle.b2cfinancing;

import analytics.AdViewAnalytics;

import appcomponent.DynamicAddDepositComponent;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import financinginjection.AnimatedLoopSerializer;

import fragmentcontext.NativeVerifyAccountCreator;

import hiltsupport.NoneErrorCreator;
import hiltsupport.Preconditions;

public abstract class Hilt_AdViewB2cFinancingFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Created on first use and never replaced, so it always wraps the context seen at the first
     * attach.
     */
    public FragmentContextWrapper contextWrapper;
    /**
     * Set from NativeVerifyAccountCreator.isDeviceProtected when the wrapper is built. It decides
     * whether getContext may still return the wrapper once the superclass context is null.
     */
    public boolean contextValid;
    /**
     * Volatile so the unlocked null check in generatedComponent never sees a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void createContextWrapper() {
        if (contextWrapper == null) {
            // super.getContext() is used because getContext itself calls this method.
            contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            contextValid = NativeVerifyAccountCreator.isDeviceProtected(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = false;
        // A null wrapper means a first attach and passes. Otherwise the activity found from the
        // wrapper must be the same instance as the one now attaching.
        if (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) {
            sameActivity = true;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        createContextWrapper();
        // The flag is set before the cast, so when both onAttach overloads run in one attach, only
        // the first assigns analytics.
        if (!injected) {
            injected = true;
            // The component object must be both AnimatedLoopSerializer and
            // DynamicAddDepositComponent for these casts to succeed.
            AnimatedLoopSerializer component = (AnimatedLoopSerializer) generatedComponent();
            ((AdViewB2cFinancingFragment) this).analytics =
                    (AdViewAnalytics) ((DynamicAddDepositComponent) component).analyticsProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        createContextWrapper();
        if (!injected) {
            injected = true;
            AnimatedLoopSerializer component = (AnimatedLoopSerializer) generatedComponent();
            ((AdViewB2cFinancingFragment) this).analytics =
                    (AdViewAnalytics) ((DynamicAddDepositComponent) component).analyticsProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when the superclass context is null and contextValid is false; any
        // other case ensures the wrapper exists and returns it.
        if (super.getContext() == null && !contextValid) {
            return null;
        }
        createContextWrapper();
        return contextWrapper;
    }

    @Override
    // Views inflated by this fragment get the component context wrapper as their context.
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Outer check avoids locking once the manager exists. The inner check, under
        // componentLock, lets only one thread construct it.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass's default factory is handed to NoneErrorCreator.createFactory, and its
        // result becomes this fragment's default.
        return NoneErrorCreator.createFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
