/*
 * Base dialog fragment that prepares Hilt support for its subclass. The first attach builds a
 * component-manager wrapper around the host context, and the fragment component is created lazily
 * under a lock. Either onAttach overload casts the component once per instance, as the injected
 * flag allows. getContext and the inflater expose wrapped contexts. Reattaching to another
 * activity fails a precondition because the wrapper is never rebuilt.
 */
package fr.ixvator.features.vehiclehistoryreport.modals;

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

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.vehiclehistory.ReportMarker;

public abstract class Hilt_VehicleHistoryReportModalFragment extends DialogFragment implements GeneratedComponentManager {
    /**
     * Created on first use and kept for the fragment's life; nothing here resets it.
     */
    public ContextWrapper viewComponentManager;

    /**
     * Taken from Hilt's getContext-fix flag; when true, getContext returns the wrapper even after
     * detach.
     */
    public boolean contextReady;

    /**
     * volatile pairs with the lock so the unlocked null check reads a fully published manager.
     */
    public volatile FragmentComponentManager fragmentComponentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Keeps the component lookup to one run across both onAttach overloads.
     */
    public boolean injected = false;
    public final void initComponentManager() {
        if (viewComponentManager == null) {
            viewComponentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    @Override
    public final Object generatedComponent() {
        // Double-checked: the lock is taken only while no manager exists yet.
        if (fragmentComponentManager == null) {
            synchronized (componentManagerLock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return fragmentComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // No base context and flag false gives null; any other case yields the wrapper, built
        // first if missing.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initComponentManager();
        return viewComponentManager;
    }
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands this fragment and the framework's default factory to Hilt's fragment factory
        // helper.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(
            Context context) {
        // super first, so the host context is available when initComponentManager reads
        // super.getContext.
        super.onAttach(context);
        initComponentManager();
        if (!injected) {
            injected = true;
            // A component of any other type than ReportMarker throws ClassCastException.
            ReportMarker component = ((ReportMarker) generatedComponent());
            VehicleHistoryReportModalFragment vehicleHistoryReportModalFragment1 = (VehicleHistoryReportModalFragment) this;
            // Nothing is assigned to the fragment; this call only throws NullPointerException if
            // the component is null.
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(
            Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone is bound to a wrapper around the inflater's own context, so inflated views use
        // this fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(
            Activity activity) {
        super.onAttach(activity);
        // Example: first attach to activity A, then to activity B; findActivity still returns A,
        // so checkState throws.
        boolean sameActivity = viewComponentManager == null || FragmentComponentManager.findActivity(viewComponentManager) == activity;
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        // Mirrors the Context overload; the flag makes the later of the two a no-op.
        if (!injected) {
            injected = true;
            ReportMarker component = ((ReportMarker) generatedComponent());
            VehicleHistoryReportModalFragment vehicleHistoryReportModalFragment2 = (VehicleHistoryReportModalFragment) this;
            component.getClass();
        }
    }
}
