/*
 * Base class for AdViewLinksFragment that runs Hilt injection when the fragment attaches. Each
 * onAttach overload ensures the k_2 context wrapper exists and then calls inject, which resolves
 * the component through generatedComponent and fills callbackMarker from the fragment component
 * and contextHolder and activityResultContract from its parent AppComponent. getContext and
 * onGetLayoutInflater return k_2 wrappers, so later lookups and inflated views use the same
 * component. Null checks and the injected flag allow each setup step only once per instance.
 */
package fr.ixvator.features.adview.verticals.common.links;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import app.contract.CallbackMarker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.di2.FragmentComponent;
import app.di2.AppComponent;

import linksinject.AdViewLinksFragmentInjector;

import app.context.ContextHolder;

public abstract class Hilt_AdViewLinksFragment extends androidx.fragment.app.Fragment implements GeneratedComponentManager {
    public dagger.hilt.android.internal.managers.k_2 componentManager;
    public volatile dagger.hilt.android.internal.managers.h_2 fragmentComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Read from the host context only when componentManager is first built, so it is false before
     * the first attach.
     */
    public boolean disableGetContextFix;
    public boolean injected = false;
    public final void initializeComponentContext() {
        // The first wrapper is kept for the life of the instance; onAttach(Activity) checks the
        // activity before reusing it.
        if (componentManager == null) {
            android.content.Context context = super.getContext();
            componentManager = new dagger.hilt.android.internal.managers.k_2(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    @Override
    public final Object generatedComponent() {
        if (fragmentComponentManager == null) {
            // The second null check inside the lock keeps concurrent first callers from each
            // creating an h_2; the volatile field makes the published one visible.
            synchronized (componentManagerLock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = new dagger.hilt.android.internal.managers.h_2(this);
                }
            }
        }
        return fragmentComponentManager.generatedComponent();
    }
    @Override
    public final Context getContext() {
        // A detached fragment has no context unless the fix is active
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentManager;
    }
    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.k_2 contextWrapper = componentManager;
        // Throws IllegalStateException when an existing wrapper's h_2.b result is not this
        // activity.
        Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.h_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }
    @Override
    public final android.view.LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater parent = super.onGetLayoutInflater(savedInstanceState);
        // Every call wraps the parent inflater in a new k_2 built with this fragment; it is not
        // stored.
        return parent.cloneInContext(new dagger.hilt.android.internal.managers.k_2(parent, this));
    }
    public final void inject() {
        // Both onAttach overloads reach this, so only the first injects. The flag is set before
        // any provider is read, so a later attach skips injection even if this one throws.
        if (!injected) {
            injected = true;
            AdViewLinksFragmentInjector component = (AdViewLinksFragmentInjector) generatedComponent();
            AdViewLinksFragment thisFragment = (AdViewLinksFragment) this;
            FragmentComponent fragmentComp = (FragmentComponent) component;
            CallbackMarker presenter = fragmentComp.presenterProvider.get();
            thisFragment.callbackMarker = presenter;
            // The last two fields are read from the parent AppComponent, not from the fragment
            // component.
            AppComponent componentProvider = fragmentComp.parentComponent;
            ContextHolder appContext = componentProvider.paymentServiceProvider.get();
            thisFragment.contextHolder = appContext;
            thisFragment.activityResultContract = componentProvider.accountRepositoryProvider.get();
        }
    }
}
