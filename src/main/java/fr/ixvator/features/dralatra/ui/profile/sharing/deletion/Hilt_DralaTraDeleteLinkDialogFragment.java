package fr.ixvator.features.dralatra.ui.profile.sharing.deletion;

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

import app.removelink.DeleteLinkComponent;

import ads.followme.ContextUtils;

/**
 * Base that builds the wrapped context and the component for the dialog; the component is created
 * at most once per instance.
 */
public abstract class Hilt_DralaTraDeleteLinkDialogFragment extends DialogFragment implements GeneratedComponentOwner {
    public k_2 componentContext;
    public boolean disableGetContextFix;
    public volatile h_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * Built once on first attach or context request; the flag is read from the same platform
     * context at that moment and never updated.
     */
    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new k_2(super.getContext(), this);
            this.disableGetContextFix = ContextUtils.shouldDisableGetContextFix(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked read skip the lock once
        // set, and the inner check stops two threads each building a manager.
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
        // A null from the platform context means the fragment is detached; unless the flag opts
        // out, callers see null rather than a stale wrapper.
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
        // Both attach overloads can run for one attach, so the flag keeps the component lookup to
        // a single pass.
        if (!this.injected) {
            this.injected = true;
            // No members to inject; the casts only check the component and fragment types.
            DralaTraDeleteLinkDialogFragment fragment = (DralaTraDeleteLinkDialogFragment) this;
            ((DeleteLinkComponent) generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context that still points at this fragment, so views can reach its
        // component.
        return onGetLayoutInflater.cloneInContext(new k_2(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A second attach must come from the same activity as the first wrapper, so a retained
        // fragment moved to a new activity fails here.
        Preconditions.checkState(this.componentContext == null || h_2.b(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            // No members to inject; the casts only check the component and fragment types.
            DralaTraDeleteLinkDialogFragment fragment = (DralaTraDeleteLinkDialogFragment) this;
            ((DeleteLinkComponent) generatedComponent()).getClass();
        }
    }
}
