package fr.ixvator.features.vehiclehistoryreport.modals;

import components.GeneratedComponentOwner;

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

import ads.followme.ContextUtils;

import app.vehiclehistory.ReportMarker;

public abstract class Hilt_VehicleHistoryReportModalFragment extends DialogFragment implements GeneratedComponentOwner {
    public k_2 viewComponentManager;

    public boolean contextReady;

    public volatile h_2 fragmentComponentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;
    /**
     * Created once. contextReady is kept so that getContext can still answer after the fragment
     * detaches.
     */
    public final void initComponentManager() {
        if (viewComponentManager == null) {
            viewComponentManager = new k_2(super.getContext(), this);
            contextReady = ContextUtils.isContextReady(super.getContext());
        }
    }
    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field creates the component manager only once.
        if (fragmentComponentManager == null) {
            synchronized (componentManagerLock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = new h_2(this);
                }
            }
        }
        return fragmentComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no base context and no earlier attach, there is nothing to wrap.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initComponentManager();
        return viewComponentManager;
    }
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return I1_2.m(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(
            Context context) {
        super.onAttach(context);
        initComponentManager();
        // The injected flag stops repeat work when both onAttach overloads fire; this component
        // sets no fields.
        if (!injected) {
            injected = true;
            ReportMarker component = ((ReportMarker) generatedComponent());
            VehicleHistoryReportModalFragment vehicleHistoryReportModalFragment1 = (VehicleHistoryReportModalFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(
            Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(new k_2(layoutInflater, this));
    }

    @Override
    public final void onAttach(
            Activity activity) {
        super.onAttach(activity);
        // Fails fast if the fragment was retained and reattached to a different activity than its
        // wrapper holds.
        boolean sameActivity = viewComponentManager == null || h_2.b(viewComponentManager) == activity;
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!injected) {
            injected = true;
            ReportMarker component = ((ReportMarker) generatedComponent());
            VehicleHistoryReportModalFragment vehicleHistoryReportModalFragment2 = (VehicleHistoryReportModalFragment) this;
            component.getClass();
        }
    }
}
