package fr.ixvator.features.savedsearchcreation;

import app.generated.GeneratedComponentOwner;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.internal.measurement.I1_2;

import dagger.hilt.android.internal.managers.h_2;
import dagger.hilt.android.internal.managers.k_2;

import fr.ixvator.common.ui.fragments.RoundedBottomSheetDialogFragment;

import ads.followme.ContextUtils;

import app.di2.FragmentComponent;

import app.savedsearch6.SavedSearchCreationCallbacks;

import app.savedsearch.util.SavedSearchUtils;

public abstract class Hilt_SavedSearchCreationDialogFragment extends RoundedBottomSheetDialogFragment implements GeneratedComponentOwner {
    public k_2 componentContext;
    public boolean disableGetContextFix;
    public volatile h_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * Both the wrapper and the flag are captured once and not refreshed on later attaches.
     */
    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new k_2(super.getContext(), this);
            this.disableGetContextFix = ContextUtils.shouldDisableGetContextFix(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation; the lock is only taken while the manager is still null.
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
        // Returns null when detached unless the flag allows the wrapper to be returned anyway.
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

    /**
     * Runs once per instance; the navigator is set here, so it is unset before the first attach.
     */
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // Fails with a cast error if a subclass other than the dialog extends this base.
            SavedSearchCreationDialogFragment savedSearchCreationDialogFragment = (SavedSearchCreationDialogFragment) this;
            ((FragmentComponent) ((SavedSearchCreationCallbacks) generatedComponent())).getClass();
            savedSearchCreationDialogFragment.savedSearchCreationNavigator = new SavedSearchUtils(0);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflation uses a wrapper over the inflater's own context plus this fragment.
        return onGetLayoutInflater.cloneInContext(new k_2(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A retained dialog attached to a new activity trips this check, because the wrapper still
        // holds the old one.
        Preconditions.checkState(this.componentContext == null || h_2.b(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }
}
