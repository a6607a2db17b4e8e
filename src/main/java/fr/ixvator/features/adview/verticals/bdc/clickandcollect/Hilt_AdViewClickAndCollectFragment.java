/*
 * Base class for the click-and-collect ad view fragment that connects Hilt dependency injection to
 * the Android fragment lifecycle. When the fragment attaches, it wraps the host context, lazily
 * creates the fragment's component manager, and copies a map navigator and a callback navigator
 * from that component into fields of the concrete subclass. The same wrapper is returned by
 * getContext and is used for inflated layouts, so code and views both see the fragment-scoped
 * context. Those subclass fields are filled only after an onAttach overload has run inject.
 */
package fr.ixvator.features.adview.verticals.bdc.clickandcollect;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import app.contract.CallbackMarker;

import dagger.hilt.android.flags.FragmentGetContextFix;

import clickandcollect.AdRegionContinuation;

import app.di2.FragmentComponent;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import locationmap.nav.MapNavigator;

public abstract class Hilt_AdViewClickAndCollectFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Wrapper around the host context, built lazily and then kept, so getContext returns the same
     * object on every call.
     */
    public FragmentContextWrapper componentManager;
    /**
     * Read from the host context once, when the wrapper is first built. While still false (its
     * initial value), getContext returns null whenever the host context is null.
     */
    public boolean hasHiltContext;
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Builds the wrapper only on the first call, so a later attach reuses it and the flag is not
     * read again.
     */
    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = new FragmentContextWrapper(super.getContext(), this);
            hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the second check inside the lock keeps two threads from each creating one.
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
        // Any wrapper left from an earlier attach must belong to this same activity, so a fragment
        // re-attached to a different activity fails here instead of keeping the old activity's
        // component.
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
     * The injected flag makes this run once, so a second call from the other onAttach overload or
     * a repeated attach leaves the fields as first set.
     */
    public final void inject() {
        if (injected) {
            return;
        }
        injected = true;
        // The component is cast to the injector type and then to the concrete component so its
        // provider fields can be read directly. The map navigator comes from the parent component,
        // while the callback navigator comes from the fragment component itself.
        AdRegionContinuation injector = (AdRegionContinuation) generatedComponent();
        AdViewClickAndCollectFragment fragment = (AdViewClickAndCollectFragment) this;
        FragmentComponent fragmentComponent = (FragmentComponent) injector;
        fragment.mapNavigator = (MapNavigator) fragmentComponent.parentComponent.mapNavigatorProvider.get();
        fragment.navigator = (CallbackMarker) fragmentComponent.presenterProvider.get();
    }

    @Override
    public final Context getContext() {
        // Returns null only when the host context is gone and the flag is false. In every other
        // case the wrapper is returned, and it is built here if it does not exist yet.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models requested by this fragment are created through
        // Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater around a fragment context wrapper so views inflated for this
        // fragment resolve against the fragment-scoped context.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }
}
