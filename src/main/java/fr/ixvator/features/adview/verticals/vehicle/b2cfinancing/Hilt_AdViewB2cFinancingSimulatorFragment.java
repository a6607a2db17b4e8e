/*
 * Supplies AdViewB2cFinancingSimulatorFragment with an analytics object taken from a Hilt fragment
 * component, and gives it a context wrapper instead of the host context. Each onAttach overload
 * builds the wrapper. It then injects once, casting the component to ProvidePhoneNumberCreator and
 * DynamicAddDepositComponent and reading analyticsProvider. generatedComponent builds its
 * FragmentComponentManager on first call under componentLock and delegates to it afterwards.
 * getContext returns the wrapper, or null when there is no superclass context and contextValid is
 * false.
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

import financinginjection.ProvidePhoneNumberCreator;

import fragmentcontext.NativeVerifyAccountCreator;

import hiltsupport.NoneErrorCreator;
import hiltsupport.Preconditions;

public abstract class Hilt_AdViewB2cFinancingSimulatorFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Made from the first host context only. Later attaches keep this wrapper, which the activity
     * check in onAttach(Activity) relies on.
     */
    public FragmentContextWrapper contextWrapper;
    /**
     * Result of NativeVerifyAccountCreator.isDeviceProtected at wrapper creation. It stays false
     * until a wrapper is built.
     */
    public boolean contextValid;
    /**
     * Volatile for the double-checked creation in generatedComponent.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void createContextWrapper() {
        if (contextWrapper == null) {
            // super.getContext() avoids recursing through the overridden getContext, which calls
            // back here.
            contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            contextValid = NativeVerifyAccountCreator.isDeviceProtected(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = false;
        // First attach: contextWrapper is null and the check passes. Any re-attach must come from
        // the same activity instance the wrapper already points at.
        if (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) {
            sameActivity = true;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        createContextWrapper();
        // Marking injected first keeps analytics from being assigned twice when both attach
        // overloads run.
        if (!injected) {
            injected = true;
            // Both casts must hold on the same component object, ProvidePhoneNumberCreator and
            // DynamicAddDepositComponent.
            ProvidePhoneNumberCreator component = (ProvidePhoneNumberCreator) generatedComponent();
            ((AdViewB2cFinancingSimulatorFragment) this).analytics =
                    (AdViewAnalytics) ((DynamicAddDepositComponent) component).analyticsProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        createContextWrapper();
        if (!injected) {
            injected = true;
            ProvidePhoneNumberCreator component = (ProvidePhoneNumberCreator) generatedComponent();
            ((AdViewB2cFinancingSimulatorFragment) this).analytics =
                    (AdViewAnalytics) ((DynamicAddDepositComponent) component).analyticsProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Example: a fragment never attached has a null superclass context and contextValid false,
        // so it gets null; after attach it gets the wrapper.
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
        // Only the first caller takes the lock and builds the manager. The second null check
        // covers a thread that waited on componentLock while another built it.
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
        // Returns what NoneErrorCreator.createFactory builds from this fragment and the superclass
        // default factory.
        return NoneErrorCreator.createFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
