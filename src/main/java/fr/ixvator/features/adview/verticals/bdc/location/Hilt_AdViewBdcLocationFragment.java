/*
 * Base class for the location ad view fragment that injects its dependencies from a Hilt fragment
 * component during attach. Each onAttach overload builds a shared context wrapper and then calls
 * inject, which reads the lazily created component and stores a map navigator and a callback
 * navigator in the subclass. getContext, the view model factory and the layout inflater all go
 * through the same wrapper and component. Nothing is injected until the fragment attaches, and a
 * re-attach to a different activity is rejected.
 */
package fr.ixvator.features.adview.verticals.bdc.location;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import app.contract.CallbackMarker;

import dagger.hilt.android.flags.FragmentGetContextFix;

import bdclocation.AdViewBdcLocationFragmentInjector;

import app.di2.FragmentComponent;

import locationmap.nav.MapNavigator;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

public abstract class Hilt_AdViewBdcLocationFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Single context wrapper for this fragment, created on first need and never replaced.
     */
    public FragmentContextWrapper componentManager;
    /**
     * Set at the same moment as the wrapper. When false, getContext returns null whenever the host
     * context is null.
     */
    public boolean hasHiltContext;
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * The flag is evaluated only once, together with the wrapper, because both are guarded by the
     * same null check.
     */
    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = new FragmentContextWrapper(super.getContext(), this);
            hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Lazy creation under componentLock; the outer unsynchronized check relies on the volatile
        // field so later calls avoid locking.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = componentManager;
        // A second attach is allowed only with the same activity as the existing wrapper; the
        // first attach, with no wrapper yet, always passes.
        Preconditions.checkArgument(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    /**
     * Guarded by injected, so the fields are assigned once even if both onAttach overloads or
     * repeated attaches call it.
     */
    public final void inject() {
        if (injected) {
            return;
        }
        injected = true;
        AdViewBdcLocationFragmentInjector injector = (AdViewBdcLocationFragmentInjector) generatedComponent();
        AdViewBdcLocationFragment fragment = (AdViewBdcLocationFragment) this;
        FragmentComponent fragmentComponent = (FragmentComponent) injector;
        // The subclass field named viewModelFactory receives the map navigator from the parent
        // component's provider, while the callback navigator comes from the fragment component.
        fragment.viewModelFactory = (MapNavigator) fragmentComponent.parentComponent.mapNavigatorProvider.get();
        fragment.navigator = (CallbackMarker) fragmentComponent.presenterProvider.get();
    }

    @Override
    public final Context getContext() {
        // Returns null only for a missing host context with the flag false; otherwise the wrapper
        // is returned and built on demand.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the superclass default, so view model lookups on this
        // fragment use the injected graph.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around a new fragment context wrapper, so inflated views get the
        // fragment-scoped context rather than the activity's.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }
}
