/*
 * Base class for RefundConfirmationFragment. It ties the fragment to a dependency component and
 * fills the fragment's viewModel field once, when the fragment attaches. Both onAttach overloads
 * build a FragmentContextWrapper around the host context, keep it in componentContext, and then
 * call inject. inject fetches the component through generatedComponent, which creates the
 * component manager lazily under a lock. getContext and onGetLayoutInflater give callers that
 * wrapper, so anything reached through the fragment's context can find its component.
 */
package fr.ixvator.features.dorvovel.ui.confirmation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.di2.FragmentComponent;

import factories.IndexedProvider;

import dagger.hilt.internal.Preconditions;

import app.dorvovel.VehicleAdsState;

public abstract class Hilt_RefundConfirmationFragment extends Fragment implements GeneratedComponentManager {

    /**
     * Null until the first attach or getContext call; after that it is built once and reused.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean hasActivityContext;
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager that is fully
     * built.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            // When this flag is true, getContext keeps returning the wrapper even after the host
            // context is gone.
            this.hasActivityContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // Double-checked locking: two threads that race here still end up sharing one
            // FragmentComponentManager.
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null only when the fragment is detached and the flag is false; otherwise it
        // returns the cached wrapper, creating it first if needed.
        if (super.getContext() == null && !this.hasActivityContext) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        if (!this.injected) {
            // The flag is set before the casts run, so a failing cast still leaves the fragment
            // marked as injected.
            this.injected = true;
            VehicleAdsState vehicleAdsState = (VehicleAdsState) generatedComponent();
            RefundConfirmationFragment fragment = (RefundConfirmationFragment) this;
            ((FragmentComponent) vehicleAdsState).getClass();
            // This is the only field the fragment receives from injection.
            fragment.viewModel = new IndexedProvider(14);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // androidx's onAttach(Context) calls onAttach(Activity) when the host is an activity, so
        // by this point the init and inject calls usually do nothing.
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone's context wraps this fragment, so views inflated with it resolve this
        // fragment's component rather than the activity's.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper currentContext = this.componentContext;
        // A wrapper left over from an earlier attach must point to this same activity; reattaching
        // the fragment to a different activity throws IllegalStateException.
        Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
