/*
 * Base class for the access view of the history report that links a fragment-scoped component to
 * the fragment and substitutes a ViewComponentManager.FragmentContextWrapper for its context. The
 * constructor passes a fixed value to AbstractHistoryReportInternalView. On attach, the wrapper is
 * built once, then the component is fetched once behind the injected flag and cast to the injector
 * type. generatedComponent creates its manager lazily under componentLock. getContext,
 * onGetLayoutInflater and the view-model factory all go through the wrapper or the component.
 */
package fr.ixvator.features.vehiclehistoryreport.internalviews;

import checks.Checks;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;

abstract class Hilt_OldVehicleHistoryReportAccessFragment extends AbstractHistoryReportInternalView implements component.ComponentManager<Object> {
    /**
     * Becomes true only together with the wrapper, letting getContext keep answering after the
     * base context is gone.
     */
    public boolean contextAvailable;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Volatile so a manager published under the lock is visible to the unlocked check.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override // component.ComponentManager
    public final Object generatedComponent() {
        // Double-checked locking: after the first build, callers return without taking
        // componentLock.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            // Read once, from the base context current when the wrapper is first built.
            this.contextAvailable = contextfix.ContextFix.isDisabled(super.getContext());
        }
    }

    public Hilt_OldVehicleHistoryReportAccessFragment() {
        // Every instance hands the superclass the same fixed value.
        super(2131624363);
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory receives the superclass default factory and returns the one used
        // for this fragment's view models.
        return viewmodel.ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // Rejects a reattach to a different activity, because the wrapper built on the first
        // attach would still point at the old one.
        Checks.checkState(this.contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // The flag is set before the component is fetched, so a second attach through either
        // overload skips this block.
        if (!this.injected) {
            this.injected = true;
            // The cast fails with ClassCastException if the component lacks this injector type.
            OldVehicleHistoryReportAccessFragmentInjector injector = (OldVehicleHistoryReportAccessFragmentInjector) generatedComponent();
            OldVehicleHistoryReportAccessFragment fragment = (OldVehicleHistoryReportAccessFragment) this;
            injector.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // This overload builds the wrapper without the activity check made in the Activity
        // overload.
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            OldVehicleHistoryReportAccessFragmentInjector injector = (OldVehicleHistoryReportAccessFragmentInjector) generatedComponent();
            OldVehicleHistoryReportAccessFragment fragment = (OldVehicleHistoryReportAccessFragment) this;
            injector.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    @NonNull
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Each call wraps a fresh clone of the inflater, so inflated views see the fragment-bound
        // context.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    @Nullable
    public final Context getContext() {
        // Null only while detached with the flag false.
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }
}
