package fr.ixvator.features.dralatra.ui.profile.sharing.none;

import app.generated.GeneratedComponentOwner;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.internal.measurement.I1_2;

import dagger.hilt.android.internal.managers.h_2;
import dagger.hilt.android.internal.managers.k_2;

import tenantprofile.sharing.SharingMarker;

import ads.followme.ContextUtils;

public abstract class Hilt_DralaTraNoSharingDialogFragment extends DialogFragment implements GeneratedComponentOwner {
    public k_2 componentContext;
    public boolean disableGetContextFix;
    public volatile h_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * The wrapper and the flag are fixed from the first non-null call onward.
     */
    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new k_2(super.getContext(), this);
            this.disableGetContextFix = ContextUtils.shouldDisableGetContextFix(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The volatile read avoids locking on every call; the second null check under the lock
        // keeps the manager unique.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new h_2(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Detached with the flag unset gives null, matching the plain fragment contract instead of
        // handing out the wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return I1_2.m(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        // Guards against the two attach overloads both running the component lookup.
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
        // Views inflated here see a wrapper tied to this fragment rather than the bare activity
        // context.
        return onGetLayoutInflater.cloneInContext(new k_2(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects re-attachment to a different activity than the one the existing wrapper was
        // built over.
        Preconditions.checkState(this.componentContext == null || h_2.b(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            // No members to inject; the casts only check the component and fragment types.
            DralaTraNoSharingDialogFragment fragment = (DralaTraNoSharingDialogFragment) this;
            ((SharingMarker) generatedComponent()).getClass();
        }
    }
}
