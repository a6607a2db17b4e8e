/*
 * Base for the user report dialog fragment that hooks it into Hilt. On attach it wraps the host
 * context once and resolves the fragment's component through a lazily built
 * FragmentComponentManager. The injection step only casts the component and checks it with
 * getClass(), setting nothing on UserReportDialogFragment. Both onAttach overloads perform it
 * under the injected flag, because androidx's onAttach(Context) also triggers onAttach(Activity)
 * when an activity is the host.
 */
package fr.ixvator.features.userreport.ui;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import app.report.ui.ReportDialogListener;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_UserReportDialogFragment extends DialogFragment implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper componentManager;
    public boolean contextFixDisabled;
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    /**
     * Uses super.getContext(), so it needs an attached fragment; after the first call the wrapper
     * and flag stay fixed.
     */
    public final void initComponentManager() {
        if (componentManager == null) {
            componentManager = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field allows a lock-free fast path, and the inner check stops duplicate
        // managers when threads race.
        if (generatedComponentManager == null) {
            synchronized (lock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before any attach this yields null since the flag starts false; with the fix disabled a
        // detached fragment keeps getting the wrapper from attach.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt receives this fragment and the superclass default factory and returns the factory
        // ViewModelProvider uses by default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        // Runs once across both overloads; casts throw ClassCastException on a type mismatch and
        // getClass() throws NullPointerException on a null component.
        if (!injected) {
            injected = true;
            ReportDialogListener reportDialogListener = (ReportDialogListener) generatedComponent();
            UserReportDialogFragment userReportDialogFragment = (UserReportDialogFragment) this;
            reportDialogListener.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Wraps each inflater freshly, independent of componentManager, so inflated views see a
        // context tied to this fragment.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = componentManager;
        // Throws IllegalStateException when the existing wrapper belongs to a different activity,
        // i.e. the instance was kept across hosts.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!injected) {
            injected = true;
            ReportDialogListener reportDialogListener = (ReportDialogListener) generatedComponent();
            UserReportDialogFragment userReportDialogFragment = (UserReportDialogFragment) this;
            reportDialogListener.getClass();
        }
    }
}
