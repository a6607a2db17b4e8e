/*
 * Gives a DialogFragment subclass a wrapped Context, a lazily built dependency component and a
 * one-time attach step. Both onAttach overloads call super.onAttach first, so super.getContext()
 * is live before initComponentManager builds the wrapper. getContext then returns that wrapper.
 * The injected flag is shared between the overloads, so the component lookup runs once per
 * instance.
 */
package fr.ixvator.quadera.form.qualification;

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
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import app.kyc.events.KycListener;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_QuadeRaQualificationFragment extends DialogFragment implements GeneratedComponentManager {
    public FragmentContextWrapper componentManager;
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager generatedComponentManager;
    public boolean disableGetContextFix;
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Returns null while there is no host context unless the flag from initComponentManager is
        // set. That flag stays false until the first initialization, so a fragment that was never
        // attached always gets null.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    public final void initComponentManager() {
        // Only the first call builds the wrapper and reads the flag. Later calls keep both, even
        // after a later attach.
        if (this.componentManager == null) {
            this.componentManager = new FragmentContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The volatile read skips the lock once the manager exists. The second check inside the
        // lock stops two threads from each creating one.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        // Whichever onAttach overload runs first performs this step, and the other sees the flag
        // and skips it.
        if (!this.injected) {
            this.injected = true;
            // The cast throws ClassCastException if the component does not implement KycListener.
            // getClass throws NullPointerException if the component is null.
            KycListener kycListener = (KycListener) generatedComponent();
            QuadeRaQualificationFragment quadeRaQualificationFragment = (QuadeRaQualificationFragment) this;
            kycListener.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // The clone's context wraps this inflater and the fragment, so views inflated through it
        // resolve against the fragment rather than the bare host.
        return result.cloneInContext(new FragmentContextWrapper(result, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException when a wrapper already exists whose Activity differs from
        // this one, as when a retained instance is re-attached to a recreated Activity.
        Preconditions.checkState(this.componentManager == null || FragmentComponentManager.findActivity(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            KycListener kycListener = (KycListener) generatedComponent();
            QuadeRaQualificationFragment quadeRaQualificationFragment = (QuadeRaQualificationFragment) this;
            kycListener.getClass();
        }
    }
}
