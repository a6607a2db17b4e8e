/*
 * Base class for VehicleHistoryReportVisibilityManagementBottomSheet, built on
 * RoundedBottomSheetDialogFragment. It gives the sheet a component-aware context and runs a
 * one-time injection step that only casts the component to ActionMarker. Each onAttach overload
 * first makes sure componentContext exists and then runs the same guarded block; the injected flag
 * stops a second run. generatedComponent builds the FragmentComponentManager on first use under a
 * lock and returns its component after that. getContext and onGetLayoutInflater hand out wrappers
 * that tie the host context or inflater to this sheet.
 */
package fr.ixvator.features.vehiclehistoryreportvisibilitymanagement;

import app.state.ActionMarker;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import fr.ixvator.common.ui.fragments.RoundedBottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_VehicleHistoryReportVisibilityManagementBottomSheet extends RoundedBottomSheetDialogFragment implements GeneratedComponentManager {

    /**
     * Built from the superclass context at the first attach or getContext call and reused after
     * that.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean hasActivityContext;
    /**
     * Volatile so that a thread skipping the lock never sees a manager that is only partly built.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * A plain boolean: it guards against a repeat call on the same thread, not against a race
     * between threads.
     */
    public boolean injected = false;

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            // The flag value is taken once here, alongside the wrapper, and then read by
            // getContext.
            this.hasActivityContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // Inside the lock the field is checked again, so two racing callers still create only
            // one manager.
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
        // For instance, once the sheet is detached and the flag is false, callers get null rather
        // than a wrapper that points at an old host.
        if (super.getContext() == null && !this.hasActivityContext) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The RoundedBottomSheetDialogFragment default factory is passed in as the fallback given
        // to DefaultViewModelFactories.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // When the host is an activity, onAttach(Activity) has normally set this already during
        // super.onAttach(context).
        if (!this.injected) {
            this.injected = true;
            // Throws ClassCastException if the component is not an ActionMarker, and getClass
            // throws if it is null.
            ActionMarker actionMarker = (ActionMarker) generatedComponent();
            VehicleHistoryReportVisibilityManagementBottomSheet sheet = (VehicleHistoryReportVisibilityManagementBottomSheet) this;
            actionMarker.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The wrapper pairs the inflater with this sheet, so views inflated into the sheet can
        // reach its component.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper currentContext = this.componentContext;
        // Reattaching the sheet to an activity other than the one its cached wrapper came from
        // throws IllegalStateException.
        Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ActionMarker actionMarker = (ActionMarker) generatedComponent();
            VehicleHistoryReportVisibilityManagementBottomSheet sheet = (VehicleHistoryReportVisibilityManagementBottomSheet) this;
            actionMarker.getClass();
        }
    }
}
