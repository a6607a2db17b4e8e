/*
 * Builds one Hilt component lazily, hands out wrapped contexts from getContext and
 * onGetLayoutInflater, and injects three fields of AdViewObsaDexTransportFragment. Both onAttach
 * overloads create the context wrapper first and then call inject, whose injected flag makes the
 * assignments happen only once. The Activity overload first checks that any existing wrapper
 * belongs to the attaching activity.
 */
package com.fenlelia.features.adview.verticals.obsadex.transport;

import adview.dispatch.IntentContract;

import dispatch.AdViewObsaDexTransportComponent;

import dagger.hilt.internal.GeneratedComponentManager;

import Ge.g_2;

import app.contract.CallbackMarker;

import app.parcel10.ActivityResultContractBase;

import app.media.util.FeatureHelper;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.di2.FragmentComponent;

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
 * Hilt base of {@link AdViewObsaDexTransportFragment}: wraps the fragment context and injects its fields once on attach.
 */
public abstract class Hilt_AdViewObsaDexTransportFragment extends Fragment implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    /**
     * Volatile so the unlocked first check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set by inject before assigning, so a second attach, or both overloads running, skips the
     * assignments.
     */
    public boolean injected = false;

    /**
     * Runs its body only while contextWrapper is null; both fields are taken from
     * super.getContext() at that moment.
     */
    public final void initContextIfNeeded() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final Object generatedComponent() {
        // The lock is taken only while no manager exists, and the inner check stops a second
        // thread from replacing one already built.
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized(lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no host context and the fix enabled, returns null rather than the wrapper kept from
        // an earlier attach.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
            this.initContextIfNeeded();
            return this.contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Assigns adViewDynamicStore from presenterProvider and wraps the parent component's
     * contractBaseProvider value in an IntentContract for loginActivityContract. It also sets a
     * new FeatureHelper(0) as obsaDexTransportNavigator.
     */
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            AdViewObsaDexTransportFragment fragment = (AdViewObsaDexTransportFragment)this;
            AdViewObsaDexTransportComponent component = (AdViewObsaDexTransportComponent)this.generatedComponent();
            FragmentComponent transportComponent = (FragmentComponent)component;
            fragment.adViewDynamicStore = (CallbackMarker)(transportComponent).presenterProvider.get();
            fragment.loginActivityContract = new IntentContract((ActivityResultContractBase)(transportComponent).parentComponent.contractBaseProvider.get());
            fragment.obsaDexTransportNavigator = new FeatureHelper(0);
        }
    }

    /**
     * Unlike the Activity overload this one is not final; an override must keep super.onAttach
     * before initContextIfNeeded and inject, since the wrapper is built from super.getContext().
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initContextIfNeeded();
        this.inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // The condition passed with the message holds when no wrapper exists yet or the wrapper's
        // activity is the one being attached.
        g_2.c(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextIfNeeded();
        this.inject();
    }
}
