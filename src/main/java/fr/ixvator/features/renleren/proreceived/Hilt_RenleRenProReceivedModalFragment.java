/*
 * Connects a dialog fragment to a fragment-scoped injection component and fills its
 * buyerReturnFormNavigator from that component. On attach, the host context is wrapped once. Then
 * inject obtains the component through the lazily built FragmentComponentManager, casts it to
 * FragmentComponent, and takes the navigator from its singletonComponent's provider. getContext
 * and the inflater hand out component-aware wrappers, and the ViewModel factory is routed through
 * the component.
 */
package fr.ixvator.features.renleren.proreceived;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import app.di2.FragmentComponent;

import belvezo.BelveZoFormNavigator;

import app.renleren.ModalMarker;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_RenleRenProReceivedModalFragment extends DialogFragment implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Volatile and guarded by componentManagerLock, so racing threads share a single manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // This is the only write to the flag, so it keeps the value read at the first attach.
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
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
        // Once the flag is set, this method keeps returning the cached wrapper even after the
        // fragment is detached.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override // androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        // Only the first of the two onAttach calls for an attach runs the lookup, so the
        // provider's get is reached once per instance.
        if (!this.injected) {
            this.injected = true;
            // Fails with ClassCastException if the built component does not implement ModalMarker.
            ModalMarker component = (ModalMarker) generatedComponent();
            ((RenleRenProReceivedModalFragment) this).buyerReturnFormNavigator = (BelveZoFormNavigator) ((FragmentComponent) component).singletonComponent.buyerReturnFormNavigatorProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        // inject runs after initComponentContext, so the wrapper already exists when
        // generatedComponent builds the component.
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The wrapper built around the inflater lets views inflated for this dialog reach the
        // fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.componentContext;
        // Example: attach to activity A, then reattach to activity B; the wrapper still resolves
        // to A, so the check fails before inject can run again.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }
}
