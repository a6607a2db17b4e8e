/*
 * Attaches a bottom-sheet fragment to dependency injection: on first attach it wraps the host
 * context, builds the fragment's component once and casts it to InstallmentsUiState. getContext
 * and onGetLayoutInflater hand out component-aware context wrappers, and the view-model factory is
 * wrapped the same way. componentInjected is shared by both onAttach overloads so injection runs
 * once.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.summary;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.payment.split.InstallmentsUiState;

public abstract class Hilt_InstallmentsSimulationsDetailFragment extends BottomSheetDialogFragment implements GeneratedComponentManager {
    public boolean componentInjected = false;
    public ViewComponentManager.FragmentContextWrapper componentContextWrapper;
    public final Object componentLock = new Object();
    /**
     * Set from FragmentGetContextFix when the wrapper is created; when true, getContext keeps
     * returning the wrapper even after the host context is gone.
     */
    public boolean contextWrapperDefined;
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    public final void initContextWrapper() {
        // Created at most once, and only while super.getContext() is non-null, since getContext
        // skips this when the host context is null unless contextWrapperDefined is true, which
        // only this block sets.
        if (this.componentContextWrapper == null) {
            this.componentContextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            this.contextWrapperDefined = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // For example, after detach super.getContext() is null; with the flag false this returns
        // null, and with it true the earlier wrapper is returned.
        if (super.getContext() == null && !this.contextWrapperDefined) {
            return null;
        }
        initContextWrapper();
        return this.componentContextWrapper;
    }

    @Override
    public final Object generatedComponent() {
        // Checked again under componentLock so two threads racing here create only one manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.componentInjected) {
            // Set before the casts below, so if either cast throws ClassCastException, injection
            // is not tried again on a later attach.
            this.componentInjected = true;
            InstallmentsUiState injector = (InstallmentsUiState) generatedComponent();
            InstallmentsSimulationsDetailFragment fragment = (InstallmentsSimulationsDetailFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call clones the inflater with a new wrapper, so inflated views get the
        // component-aware context.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean z = true;
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper componentContextWrapper = this.componentContextWrapper;
        // Passes on a first attach, when no wrapper exists, or when the wrapper's activity is the
        // same one; a retained fragment re-attached to a new activity fails the check.
        if (componentContextWrapper != null && FragmentComponentManager.findActivity(componentContextWrapper) != activity) {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.componentInjected) {
            this.componentInjected = true;
            InstallmentsUiState injector = (InstallmentsUiState) generatedComponent();
            InstallmentsSimulationsDetailFragment fragment = (InstallmentsSimulationsDetailFragment) this;
            injector.getClass();
        }
    }
}
