/*
 * Base class for the pro info bottom sheet, which extends RoundedBottomSheetDialogFragment. It
 * wires the sheet into a dependency component and fills its callbackMarker field on attach. A
 * lock-guarded, lazily created component manager supplies the component. A ContextWrapper bound to
 * this sheet is returned from getContext and used to clone the layout inflater. Both onAttach
 * overloads call ensureComponentManager first, then inject once under the injected flag.
 */
package fr.ixvator.features.adview.verticals.common.profile.proinfo;

import dagger.hilt.internal.GeneratedComponentManager;

import app.contract.CallbackMarker;

import app.di2.FragmentComponent;

import dagger.hilt.internal.Preconditions;

import app.ui.composeblocks.ProInfoMarker;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import fr.ixvator.common.ui.fragments.RoundedBottomSheetDialogFragment;

public abstract class Hilt_AdViewCgProfileProInfoComposeFragment extends RoundedBottomSheetDialogFragment implements GeneratedComponentManager {
    /**
     * Written only inside the lock in generatedComponent; volatile so other threads see a fully
     * constructed manager.
     */
    public volatile FragmentComponentManager componentHolder;
    public ContextWrapper componentManager;
    public final Object componentLock = new Object();
    public boolean disableGetContextFix;
    /**
     * Stops a second injection when both attach overloads run or the sheet is attached again.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The first check avoids locking once the holder exists; the second check inside the lock
        // keeps two threads from creating separate managers.
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentHolder.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // With no base context and the fix not disabled, this returns null rather than the cached
        // wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentManager() {
        // The wrapper and the flag are computed once from the first base context and kept
        // afterwards.
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            // The component is cast through its marker type to FragmentComponent to reach the
            // callbackMarker provider.
            ProInfoMarker injector = (ProInfoMarker) generatedComponent();
            ((AdViewCgProfileProInfoComposeFragment) this).callbackMarker = (CallbackMarker) ((FragmentComponent) injector).callbackMarkerProvider.get();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this clone get the sheet-bound wrapper as their context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // If a wrapper already exists, it must belong to the activity now attaching; otherwise the
        // check fails with the shown message.
        Preconditions.checkState(this.componentManager == null || FragmentComponentManager.findActivity(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            ProInfoMarker injector = (ProInfoMarker) generatedComponent();
            ((AdViewCgProfileProInfoComposeFragment) this).callbackMarker = (CallbackMarker) ((FragmentComponent) injector).callbackMarkerProvider.get();
        }
    }
}
