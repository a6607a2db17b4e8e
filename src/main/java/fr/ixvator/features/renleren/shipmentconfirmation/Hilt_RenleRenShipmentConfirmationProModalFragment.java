package fr.ixvator.features.renleren.shipmentconfirmation;

import hilt.GeneratedComponentOwner;

import dagger.hilt.internal.Preconditions;

import app.coroutines5.ShipmentConfirmationMarker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.internal.measurement.I1_2;

import dagger.hilt.android.internal.managers.h_2;
import dagger.hilt.android.internal.managers.k_2;

import ads.followme.ContextUtils;

/**
 * Base for the shipment confirmation modal; the component is built lazily and checked once, with
 * no fields to inject.
 */
public abstract class Hilt_RenleRenShipmentConfirmationProModalFragment extends DialogFragment implements GeneratedComponentOwner {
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
        // Lock only on the first call; afterwards the volatile read returns the already built
        // manager.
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
        // Null is returned after detach unless the fix flag was set when the wrapper was first
        // created.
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
        // Injection runs at most once; onAttach(Activity) repeats the same guarded block, so
        // whichever overload runs first does the work.
        if (!this.injected) {
            this.injected = true;
            // Nothing to inject; only the component type is checked.
            ShipmentConfirmationMarker component = (ShipmentConfirmationMarker) generatedComponent();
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
        // A different activity on a later attach fails fast, since the wrapper would still point
        // at the first one.
        Preconditions.checkState(contextWrapper == null || h_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            // Nothing to inject; only the component type is checked.
            ShipmentConfirmationMarker component = (ShipmentConfirmationMarker) generatedComponent();
        }
    }
}
