/*
 * Supplies the Hilt injection plumbing for the gallery ad view fragment. Both onAttach overloads
 * first make sure the k_2 context wrapper exists, then call inject, which resolves the component
 * through generatedComponent and reads one value from the fragment component and three from its
 * parent AppComponent. getContext and onGetLayoutInflater return k_2 wrappers, so later lookups
 * and inflated views share one context. The componentManager null check, the double-checked
 * fragmentComponentManager and the injected flag each limit their step to a single run per
 * instance.
 */
package fr.ixvator.features.adview.verticals.common.gallery;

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

import galleryinject.AdViewGalleryFragmentInjector;

import placeholder.PlaceholderAction;

import app.zensatix.SelviRioIntentFactory;

/**
 * Base for AdViewGalleryFragment: on first attach it fills callbackMarker, placeholderAction,
 * flowCoordinator and selviRioIntentFactory. The cast assumes every instance is an
 * AdViewGalleryFragment.
 */
public abstract class Hilt_AdViewGalleryFragment extends androidx.fragment.app.Fragment implements GeneratedComponentManager {
    public dagger.hilt.android.internal.managers.k_2 componentManager;
    public volatile dagger.hilt.android.internal.managers.h_2 fragmentComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set from the host context only when componentManager is first created, so it stays false
     * until the first attach.
     */
    public boolean disableGetContextFix;
    public boolean injected = false;
    public final void initializeComponentContext() {
        // Later calls keep the first wrapper even after a new attach; the activity check in
        // onAttach(Activity) guards against a different host.
        if (componentManager == null) {
            android.content.Context context = super.getContext();
            componentManager = new dagger.hilt.android.internal.managers.k_2(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    @Override
    public final Object generatedComponent() {
        if (fragmentComponentManager == null) {
            // The volatile field plus the second null check inside the lock make concurrent first
            // callers share one h_2.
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
        // Fails with IllegalStateException if a wrapper already exists and h_2.b of it is not this
        // activity.
        Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.h_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }
    @Override
    public final android.view.LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater parent = super.onGetLayoutInflater(savedInstanceState);
        // A fresh k_2 around the parent inflater and this fragment is made on every call; it is
        // not stored in componentManager.
        return parent.cloneInContext(new dagger.hilt.android.internal.managers.k_2(parent, this));
    }
    public final void inject() {
        // Both onAttach overloads end here, so the guard makes whichever runs first inject and the
        // other return early. The flag is set before any provider is read, so a later attach skips
        // injection even if this one throws.
        if (!injected) {
            injected = true;
            AdViewGalleryFragmentInjector component = (AdViewGalleryFragmentInjector) generatedComponent();
            AdViewGalleryFragment thisFragment = (AdViewGalleryFragment) this;
            FragmentComponent fragmentComp = (FragmentComponent) component;
            CallbackMarker presenter = fragmentComp.presenterProvider.get();
            thisFragment.callbackMarker = presenter;
            // The last three values come from the parent AppComponent held by the fragment
            // component, not from the fragment component itself.
            AppComponent appComp = fragmentComp.parentComponent;
            PlaceholderAction searchInterface = appComp.searchRepositoryProvider.get();
            thisFragment.placeholderAction = searchInterface;
            // Obtained by calling a method on the AppComponent rather than through a provider like
            // the other three fields.
            thisFragment.flowCoordinator = appComp.createFlowCoordinator();
            SelviRioIntentFactory intentFactory = appComp.retrofitFactoryProvider.get();
            thisFragment.selviRioIntentFactory = intentFactory;
        }
    }
}
