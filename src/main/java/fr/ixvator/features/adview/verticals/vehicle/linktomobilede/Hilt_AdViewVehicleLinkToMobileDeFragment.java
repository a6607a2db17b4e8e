/*
 * Attaches AdViewVehicleLinkToMobileDeFragment to a Hilt fragment component and gives it a context
 * wrapper in place of the host context. Each onAttach overload builds the wrapper, then, once per
 * instance, asks generatedComponent for the component and casts both it and this fragment to their
 * expected types. The component manager is created lazily under componentLock. getContext returns
 * the wrapper unless both the superclass context and contextValid rule it out.
 */
package fr.ixvator.features.adview.verticals.vehicle.linktomobilede;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import fragmentcontext.NativeVerifyAccountCreator;

import hiltsupport.NoneErrorCreator;
import hiltsupport.Preconditions;

import mobiledeinjection.LinkToMobileDeInjector;

public abstract class Hilt_AdViewVehicleLinkToMobileDeFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Holds the wrapper built at the first attach. It is never rebuilt, even if the fragment
     * attaches again.
     */
    public FragmentContextWrapper contextWrapper;
    /**
     * Holds the NativeVerifyAccountCreator.isDeviceProtected result captured with the wrapper.
     * getContext consults it when the superclass context is null.
     */
    public boolean contextValid;
    /**
     * Volatile so the lock-free read in generatedComponent sees a complete manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the casts, so the component is requested at most once per fragment instance.
     */
    public boolean injected = false;

    public final void createContextWrapper() {
        if (contextWrapper == null) {
            // super.getContext() is used here; getContext would call back into this method.
            contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            contextValid = NativeVerifyAccountCreator.isDeviceProtected(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = false;
        // With no wrapper yet this is a first attach. Otherwise the wrapper's activity and the new
        // activity must be the identical object, or checkState fails.
        if (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) {
            sameActivity = true;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        createContextWrapper();
        if (!injected) {
            injected = true;
            // Nothing to inject; only the component and fragment types are checked.
            LinkToMobileDeInjector component = (LinkToMobileDeInjector) generatedComponent();
            AdViewVehicleLinkToMobileDeFragment fragment = (AdViewVehicleLinkToMobileDeFragment) this;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        createContextWrapper();
        if (!injected) {
            injected = true;
            // Nothing to inject; only the component and fragment types are checked.
            LinkToMobileDeInjector component = (LinkToMobileDeInjector) generatedComponent();
            AdViewVehicleLinkToMobileDeFragment fragment = (AdViewVehicleLinkToMobileDeFragment) this;
        }
    }

    @Override
    public final Context getContext() {
        // Before attach this returns null because the superclass context is null and contextValid
        // starts false. After the wrapper is built, a true contextValid keeps returning it.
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
        // Standard double-checked locking on componentLock, so at most one manager is built per
        // fragment.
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
        // Wraps the superclass's default factory through NoneErrorCreator.createFactory.
        return NoneErrorCreator.createFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
