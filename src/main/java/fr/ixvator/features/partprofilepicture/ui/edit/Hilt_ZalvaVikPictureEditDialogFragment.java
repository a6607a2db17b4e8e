package fr.ixvator.features.partprofilepicture.ui.edit;

import hilt.GeneratedComponentOwner;

import dagger.hilt.internal.Preconditions;

import app.ui.compose10.ScreenMarker;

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

/**
 * Base for the profile picture edit bottom sheet; adds lazy component creation and context
 * wrapping on top of RoundedBottomSheetDialogFragment.
 */
public abstract class Hilt_ZalvaVikPictureEditDialogFragment extends RoundedBottomSheetDialogFragment implements GeneratedComponentOwner {
    public k_2 componentContext;
    public volatile h_2 componentManager;
    public boolean disableGetContextFix;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new k_2(super.getContext(), this);
            this.disableGetContextFix = ContextUtils.shouldDisableGetContextFix(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation keeps the manager unique without locking on every call.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new h_2(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // While detached, null is returned unless the flag disables that; then the earlier wrapper
        // is handed back.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override // androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return I1_2.m(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        // The flag is set before the component is requested, so a failing cast does not allow a
        // second attempt on this instance.
        if (!this.injected) {
            this.injected = true;
            // Nothing to inject; only the component type is checked.
            ScreenMarker component = (ScreenMarker) generatedComponent();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new k_2(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        k_2 contextWrapper = this.componentContext;
        // Only the same activity may attach again; reattaching elsewhere is an
        // IllegalStateException.
        Preconditions.checkState(contextWrapper == null || h_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            // Nothing to inject; only the component type is checked.
            ScreenMarker component = (ScreenMarker) generatedComponent();
        }
    }
}
