/*
 * Connects a dialog fragment to Hilt. The first attach wraps the host context so that the fragment
 * component is reachable through it. The one-time injection step assigns no fields; it only casts
 * to confirm that the component is a SharingMarker and the instance a
 * DralaTraNoSharingDialogFragment, so a mismatch throws ClassCastException on attach. The wrapped
 * context is what getContext returns and what inflated views receive, while the component itself
 * is created on the first generatedComponent call.
 */
package fr.ixvator.features.dralatra.ui.profile.sharing.none;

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

import tenantprofile.sharing.SharingMarker;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_DralaTraNoSharingDialogFragment extends DialogFragment implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public final void ensureComponentContext() {
        // The null check makes this idempotent: the first host context seen is the one wrapped,
        // and the flag is fixed at that moment.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The fast path skips the lock once the manager exists, and the repeated check inside the
        // synchronized block keeps a single manager when threads race.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Example: after detach, super.getContext() is null. With the flag unset this returns
        // null; with it set, the old wrapper is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the default factory to Hilt, which returns the factory used for view models
        // requested through this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            // No members to inject; the casts only check the component and fragment types.
            DralaTraNoSharingDialogFragment fragment = (DralaTraNoSharingDialogFragment) this;
            ((SharingMarker) generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get the cloned inflater's wrapped context, so lookups from a view reach
        // this fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            // No members to inject; the casts only check the component and fragment types.
            DralaTraNoSharingDialogFragment fragment = (DralaTraNoSharingDialogFragment) this;
            ((SharingMarker) generatedComponent()).getClass();
        }
    }
}
