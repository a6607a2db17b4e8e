/*
 * Base class for the bottom pet banner fragment. It attaches the fragment to a dependency
 * component and fills the fragment's callbackMarker field when it attaches. The component manager
 * is created lazily under a lock. A ContextWrapper bound to this fragment replaces the plain
 * context for getContext and for layout inflation. Both onAttach overloads call
 * ensureComponentManager before a one-time injection step, and the wrapper is built from the base
 * context, so none of this works before the first attach.
 */
package fr.ixvator.features.adview.verticals.common.petbanner;

import dagger.hilt.internal.GeneratedComponentManager;

import petbanner.EncryptedCardRequestSerializer;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.contract.CallbackMarker;

import app.di2.FragmentComponent;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

public abstract class Hilt_AdViewBottomPetBannerFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Set only inside the lock in generatedComponent. It is volatile so that a thread seeing it
     * non-null also sees the fully built manager.
     */
    public volatile FragmentComponentManager componentHolder;
    public ContextWrapper componentManager;
    public final Object componentLock = new Object();
    public boolean disableGetContextFix;
    /**
     * Limits injection to the first attach: both onAttach overloads inject, and a fragment may be
     * attached again.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked check skips the lock once the holder exists, and
        // the check inside the lock stops two threads from each creating a manager.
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
        // After detach the base context is null, and null is returned instead of the cached
        // wrapper unless the flag read in ensureComponentManager disables this check.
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
        // Built only once, so the wrapper and the flag keep the values taken from the first
        // attach's base context.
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
            EncryptedCardRequestSerializer injector = (EncryptedCardRequestSerializer) generatedComponent();
            ((AdViewBottomPetBannerFragment) this).callbackMarker = (CallbackMarker) ((FragmentComponent) injector).callbackMarkerProvider.get();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around a fragment-bound wrapper, so inflated views get that
        // wrapper as their context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // On a reattach, the wrapper's activity must be the activity now attaching; a different
        // activity fails the check with the shown message.
        Preconditions.checkState(this.componentManager == null || FragmentComponentManager.findActivity(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            EncryptedCardRequestSerializer injector = (EncryptedCardRequestSerializer) generatedComponent();
            ((AdViewBottomPetBannerFragment) this).callbackMarker = (CallbackMarker) ((FragmentComponent) injector).callbackMarkerProvider.get();
        }
    }
}
