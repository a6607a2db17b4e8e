/*
 * Base class for the vehicle history report modal that ties a Hilt fragment component to the
 * fragment and hands out a wrapped context in place of the plain one. Both onAttach overloads
 * build the context wrapper first, then look up the component once, guarded by the injected flag.
 * generatedComponent creates its FragmentComponentManager lazily with double-checked locking on
 * componentLock. getContext and onGetLayoutInflater return wrapped contexts, so views inflated
 * here resolve against the fragment component. The view-model factory is routed through Hilt's
 * fragment factories.
 */
package fr.ixvator.features.vehiclehistoryreport.modals;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import fr.ixvator.design.modal.NoImageModalFragment;

public abstract class Hilt_OldVehicleHistoryReportModalFragment extends NoImageModalFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Set only inside initContextWrapper, at the same moment the wrapper is built, so a true value
     * means the wrapper already exists.
     */
    public boolean contextAvailable;
    public ContextWrapper contextWrapper;
    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager that another thread
     * has fully published.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Makes the component lookup happen once, whichever onAttach overload runs first; later
     * attaches skip it.
     */
    public boolean injected = false;

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // The outer check avoids the lock once the manager exists; the inner check stops two
        // threads that both saw null from each building a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * Builds the wrapper only once, so a later attach keeps the first wrapper, which is why
     * onAttach(Activity) checks that the activity still matches.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Records from FragmentGetContextFix whether the wrapper may be returned once the
            // base context is gone.
            this.contextAvailable = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // Passes on first attach, when there is no wrapper yet. A fragment reattached to a
        // different activity fails here because its old wrapper still points at the first
        // activity.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // The cast throws ClassCastException at attach time if the component does not
            // implement this injector type.
            modalinjection.OldVehicleHistoryReportModalFragmentInjector injector = (modalinjection.OldVehicleHistoryReportModalFragmentInjector) generatedComponent();
            OldVehicleHistoryReportModalFragment fragment = (OldVehicleHistoryReportModalFragment) this;
            injector.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Unlike the Activity overload, this path does not compare the activity with an existing
        // wrapper.
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            modalinjection.OldVehicleHistoryReportModalFragmentInjector injector = (modalinjection.OldVehicleHistoryReportModalFragmentInjector) generatedComponent();
            OldVehicleHistoryReportModalFragment fragment = (OldVehicleHistoryReportModalFragment) this;
            injector.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    @NonNull
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater around a wrapper of itself, so views it inflates get the
        // fragment-bound context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    @Nullable
    public final Context getContext() {
        // Null only while detached with the flag false. A true flag keeps the existing wrapper
        // available after detach.
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }
}
