/*
 * Base class for the creation view of the history report that binds a fragment component to the
 * fragment and exposes a wrapped context. The constructor passes a fixed value to
 * AbstractHistoryReportInternalView. On the first attach through either overload, the wrapper is
 * built and then injectOldVehicleHistoryReportCreationFragment is called on the component, guarded
 * by the injected flag. generatedComponent creates its manager lazily under componentLock.
 * getContext, the layout inflater and the view-model factory all resolve through that wrapper or
 * component.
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

abstract class Hilt_OldVehicleHistoryReportCreationFragment extends AbstractHistoryReportInternalView implements component.ComponentManager<Object> {
    public boolean contextAvailable;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Volatile so the lock-free first check in generatedComponent sees a manager that is fully
     * built.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Ensures the injection call runs on the first attach only, whichever overload comes first.
     */
    public boolean injected = false;

    @Override // component.ComponentManager
    public final Object generatedComponent() {
        // The second null check inside the lock stops a race from building two managers.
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
            // Set together with the wrapper; a true value lets getContext return the wrapper after
            // the base context is null.
            this.contextAvailable = contextfix.ContextFix.isDisabled(super.getContext());
        }
    }

    public Hilt_OldVehicleHistoryReportCreationFragment() {
        // The superclass always receives the same fixed value.
        super(2131624364);
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return viewmodel.ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // Throws when reattached to an activity other than the one the existing wrapper was built
        // on.
        Checks.checkState(this.contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            // Set before injecting, so a second attach does not inject fields a second time.
            this.injected = true;
            ((OldVehicleHistoryReportCreationFragmentInjector) generatedComponent()).injectOldVehicleHistoryReportCreationFragment((OldVehicleHistoryReportCreationFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initContextWrapper();
        // The Context overload injects without the activity-match check.
        if (!this.injected) {
            this.injected = true;
            ((OldVehicleHistoryReportCreationFragmentInjector) generatedComponent()).injectOldVehicleHistoryReportCreationFragment((OldVehicleHistoryReportCreationFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    @NonNull
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater receive a wrapper bound to the fragment.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    @Nullable
    public final Context getContext() {
        // Null only when detached and the flag is false; otherwise the existing or newly built
        // wrapper is returned.
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }
}
