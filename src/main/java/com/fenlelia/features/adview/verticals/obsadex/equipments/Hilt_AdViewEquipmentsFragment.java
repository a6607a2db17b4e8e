/*
 * generatedComponent lazily builds one FragmentComponentManager, while getContext and
 * onGetLayoutInflater hand out contexts wrapped by FragmentComponentManager. Both onAttach
 * overloads first create the wrapper, then, guarded by the injected flag, cast the component and
 * assign adViewDynamicStore from its presenterProvider. The Activity overload also checks that any
 * existing wrapper belongs to the attaching activity.
 */
package com.fenlelia.features.adview.verticals.obsadex.equipments;

import dagger.hilt.internal.GeneratedComponentManager;

import Ge.g_2;

import app.contract.CallbackMarker;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.di2.FragmentComponent;

import equipment.AdViewEquipmentsComponent;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

/**
 * Hilt base of {@link AdViewEquipmentsFragment}: wraps the fragment context and injects its fields once on attach.
 */
public abstract class Hilt_AdViewEquipmentsFragment extends Fragment implements GeneratedComponentManager {

    /**
     * Null until initContextIfNeeded first runs; after that it is kept for the fragment's life and
     * returned by getContext.
     */
    public ContextWrapper contextWrapper;

   /**
    * Read at the same moment the wrapper is created; while false, getContext returns null whenever
    * the superclass context is null.
    */
   public boolean disableGetContextFix;

    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully assigned manager.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Sets both context fields once, from super.getContext(). Both onAttach overloads call it
     * after super.onAttach, so that context is the host's.
     */
    public final void initContextIfNeeded() {
        if (contextWrapper == null) {
            contextWrapper=FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix =FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final Object componentLock=new Object();

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on componentLock: only the first caller constructs the manager,
        // and later calls skip the lock entirely.
        if (componentManager==null) {
            synchronized(componentLock) {
                if (componentManager==null) {
                    componentManager=new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Once detached, the superclass context is null, so unless the fix is disabled this
        // returns null instead of the wrapper kept from an earlier attach.
        if (super.getContext()==null&&!disableGetContextFix) {
            return null;
        }
        initContextIfNeeded();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Shared by both onAttach overloads, so fields are assigned only on the first attach even if
     * both overloads run.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(android.content.Context context) {
        super.onAttach(context);
        initContextIfNeeded();
        if (!injected) {
            injected = true;
            // The component is cast to AdViewEquipmentsComponent and then to FragmentComponent;
            // presenterProvider yields the value stored as a CallbackMarker.
            AdViewEquipmentsComponent adViewEquipmentsComponent=((AdViewEquipmentsComponent) (generatedComponent()));
            AdViewEquipmentsFragment adViewEquipmentsFragment = ((AdViewEquipmentsFragment) (this));
            adViewEquipmentsFragment.adViewDynamicStore = ((CallbackMarker) (((FragmentComponent) (adViewEquipmentsComponent)).presenterProvider.get()));

        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutinflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater into a wrapped context, so views this fragment inflates get the same
        // kind of context as getContext.
        return layoutinflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutinflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach((activity));
        ContextWrapper contextWrapper = this.contextWrapper;
        // The condition passed with the message holds when no wrapper exists yet or the wrapper's
        // activity is the one now attaching.
        g_2.c(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextIfNeeded();
        if (!this.injected) {
            this.injected = true;
            FragmentComponent component = (FragmentComponent) ((AdViewEquipmentsComponent) this.generatedComponent());
            AdViewEquipmentsFragment fragment = (AdViewEquipmentsFragment)this;
            fragment.adViewDynamicStore = (CallbackMarker)((FragmentComponent) component).presenterProvider.get();
        }

    }
}
