/*
 * Base for the installments simulations summary fragment that hooks it into Hilt. Attaching builds
 * a context wrapper once and resolves the fragment's component through a lazily created
 * FragmentComponentManager. Injection here only fetches the component and checks it via
 * getClass(), assigning no field on the subclass. Both onAttach overloads carry that step, and the
 * injected flag limits it to one run, as androidx's onAttach(Context) also calls
 * onAttach(Activity) for activity hosts.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.summary;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.payment.split.SummaryState;

public abstract class Hilt_InstallmentsSimulationsSummaryFragment extends Fragment implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper componentManager;
    public boolean contextFixDisabled;
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    /**
     * Depends on the fragment being attached, since it reads super.getContext(); later calls keep
     * the first wrapper and flag.
     */
    public final void initComponentManager() {
        if (componentManager == null) {
            componentManager = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field yields a single manager even under concurrent
        // first calls.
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
        // Returns null before the first attach because the flag defaults to false; with the fix
        // disabled a detached fragment still gets the stored wrapper.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        // The component is cast and then getClass() throws NullPointerException if it is null; a
        // cast failure throws ClassCastException; the flag still blocks any repeat.
        if (!injected) {
            injected = true;
            SummaryState summaryState = (SummaryState) generatedComponent();
            InstallmentsSimulationsSummaryFragment installmentsSimulationsSummaryFragment = (InstallmentsSimulationsSummaryFragment) this;
            summaryState.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // A new wrapper for every call, not componentManager, so inflated views get a context tied
        // to this fragment.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = componentManager;
        // IllegalStateException results when the stored wrapper points at another activity, i.e.
        // this instance was kept and attached to a new host.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!injected) {
            injected = true;
            SummaryState summaryState = (SummaryState) generatedComponent();
            InstallmentsSimulationsSummaryFragment installmentsSimulationsSummaryFragment = (InstallmentsSimulationsSummaryFragment) this;
            summaryState.getClass();
        }
    }
}
