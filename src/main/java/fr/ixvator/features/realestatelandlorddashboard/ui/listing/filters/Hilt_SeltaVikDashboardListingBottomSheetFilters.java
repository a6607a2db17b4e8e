/*
 * Gives a bottom-sheet fragment its dependency wiring. The first attach creates a context wrapper
 * bound to this fragment and keeps it for the fragment's life. generatedComponent lazily builds a
 * FragmentComponentManager under a lock and asks it for the component. getContext and the layout
 * inflater both hand out contexts wrapped around this fragment. The attach callbacks resolve the
 * component as a FilterComponent once, and refuse a second attach to a different activity.
 */
package fr.ixvator.features.realestatelandlorddashboard.ui.listing.filters;

import checks.Preconditions;

import components.ComponentProvider;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import filtering.FilterComponent;

import com.google.android.gms.internal.measurement.E1_2;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import fr.ixvator.common.ui.fragments.RoundedBottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Base fragment that lazily builds its dependency component and hands out a wrapped context;
 * subclasses must be SeltaVikDashboardListingBottomSheetFilters or the cast in onAttach
 * fails.
 */
public abstract class Hilt_SeltaVikDashboardListingBottomSheetFilters extends RoundedBottomSheetDialogFragment implements ComponentProvider {
    /**
     * Set once by initComponentManager and reused afterwards, so every later getContext returns
     * this same wrapper.
     */
    public FragmentContextWrapper componentManager;
    /**
     * Volatile so that a thread skipping the lock in generatedComponent sees a fully built manager
     * once the field is non-null.
     */
    public volatile FragmentComponentManager generatedComponentHolder;
    /**
     * Read from the host context on the first attach; when true, getContext keeps returning the
     * wrapper even after the base context is gone.
     */
    public boolean hasContextFlag;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads; AndroidX's onAttach(Context) calls the deprecated
     * onAttach(Activity) when an activity hosts the fragment, so this keeps component resolution
     * to one run.
     */
    public boolean injected = false;

    @Override // components.ComponentProvider
    public final Object generatedComponent() {
        // Checked twice, outside and inside the lock, so concurrent first calls build exactly one
        // manager and later calls take no lock.
        if (this.generatedComponentHolder == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentHolder == null) {
                    this.generatedComponentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentHolder.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // With no base context and the flag false, this answers null like a detached plain
        // fragment instead of a wrapper around null.
        if (super.getContext() == null && !this.hasContextFlag) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return E1_2.l(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        // The base attach runs first so that super.getContext() is set before initComponentManager
        // wraps it.
        super.onAttach(context);
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            // No members are injected; the component is only resolved and type-checked.
            FilterComponent component = (FilterComponent) generatedComponent();
            SeltaVikDashboardListingBottomSheetFilters fragment = (SeltaVikDashboardListingBottomSheetFilters) this;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this clone get a context tied to this fragment rather than the
        // bare host context.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    public final void initComponentManager() {
        // Only the first call creates the wrapper and reads the flag; later attaches keep the
        // original context.
        if (this.componentManager == null) {
            this.componentManager = new FragmentContextWrapper(super.getContext(), this);
            this.hasContextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.componentManager;
        // On a first attach the wrapper is still null and the check passes; on a reattach the
        // wrapper's activity must be the one now passed in.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            FilterComponent component = (FilterComponent) generatedComponent();
            SeltaVikDashboardListingBottomSheetFilters fragment = (SeltaVikDashboardListingBottomSheetFilters) this;
        }
    }
}
