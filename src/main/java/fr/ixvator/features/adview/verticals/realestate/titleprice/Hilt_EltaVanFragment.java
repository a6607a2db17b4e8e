/*
 * Gives the EltaVanFragment subclass its dependencies from a Hilt fragment component, and gives it
 * a context wrapper in place of the host context. Either onAttach overload builds the wrapper,
 * then calls inject. inject asks generatedComponent for the lazily built component and copies a
 * price formatter, a view-model factory and an analytics object into the subclass. getContext
 * returns that same wrapper, so subclass code sees the wrapper rather than the raw host context.
 */
package fr.ixvator.features.adview.verticals.realestate.titleprice;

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

import fragmentcontext.NativeVerifyAccountCreator;

import hiltsupport.NoneErrorCreator;
import hiltsupport.Preconditions;

import priceformat.PriceFormatter;

import pricing.PriceProviders;

import titlepriceinjection.AnimatedSpeedSerializer;

/**
 * Base fragment that builds its own component on first attach and fills the subclass's fields
 * once; the subclass must be EltaVanFragment or the casts in inject fail.
 */
public abstract class Hilt_EltaVanFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Built once from the first host context and then reused. That reuse is why onAttach(Activity)
     * checks that the activity behind it matches the new one.
     */
    public FragmentContextWrapper contextWrapper;
    /**
     * Holds the result of NativeVerifyAccountCreator.isDeviceProtected, taken when the wrapper is
     * built. While false, getContext returns null whenever the superclass has no context.
     */
    public boolean contextValid;
    /**
     * Volatile, so a thread that sees it non-null at generatedComponent's unlocked check also sees
     * a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before any field is filled, so injection runs at most once even when both onAttach
     * overloads run for a single attach.
     */
    public boolean injected = false;

    public final void createContextWrapper() {
        if (contextWrapper == null) {
            // Reads super.getContext() because the overridden getContext calls this method and
            // would recurse.
            contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            contextValid = NativeVerifyAccountCreator.isDeviceProtected(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = false;
        // On the first attach contextWrapper is still null and the check passes. On a later attach
        // the wrapper's activity must be the very same instance, or checkState fails with the
        // message below.
        if (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) {
            sameActivity = true;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        createContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        createContextWrapper();
        inject();
    }

    public final void inject() {
        if (!injected) {
            injected = true;
            // The component is cast to AnimatedSpeedSerializer and then to
            // DynamicAddDepositComponent, so one object must be both types.
            AnimatedSpeedSerializer component = (AnimatedSpeedSerializer) generatedComponent();
            EltaVanFragment fragment = (EltaVanFragment) this;
            DynamicAddDepositComponent componentImpl = (DynamicAddDepositComponent) component;
            // A new PriceFormatter is built here, from what PriceProviders.create returns for the
            // component's priceSource.
            fragment.priceFormatter = new PriceFormatter(PriceProviders.create(componentImpl.priceSource));
            fragment.viewModelFactory = componentImpl.viewModelFactory();
            fragment.analytics = (AdViewAnalytics) componentImpl.analyticsProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Example: before attach, the superclass context is null and contextValid is still false,
        // so this returns null. Once contextValid is true, the wrapper is returned even with no
        // superclass context.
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
        // Double-checked locking. The outer check skips the lock once a manager exists, and the
        // inner check stops two threads from each building one.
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
        // Passes the superclass's default factory to NoneErrorCreator.createFactory and returns
        // whatever it builds.
        return NoneErrorCreator.createFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
