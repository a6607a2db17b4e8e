/*
 * Dialog fragment base that joins a dependency component only when its host passes
 * isComponentHost. The host must be a component manager and, if it tracks injection, must already
 * be injected. That test is applied in initContextWrapper, in the view-model factory and in both
 * onAttach overloads, so a dialog under a plain host keeps the default factory and is not
 * injected. The manager is created lazily under componentLock, and the context wrapper is built
 * once and returned by getContext. isInjected exposes the injected flag, so other code can apply
 * the same host test to this dialog.
 */
package fr.ixvator.features.vehiclehistoryreport;

import checks.Checks;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class Hilt_OldVehicleHistoryReportDialog extends DialogFragment implements component.ComponentManager<Object>, injection.InjectionAware {
    public boolean contextAvailable;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Read by isInjected. It stays false while the host is not a component host, so a later attach
     * under a suitable host can still inject.
     */
    public boolean injected = false;

    @Override // component.ComponentManager
    public final Object generatedComponent() {
        // Double-checked locking on componentLock; the volatile field makes the unlocked first
        // read sound.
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
            // Hosts that are not component hosts always expose the wrapped context.
            if (isComponentHost(getHost())) {
                // For a component host, the flag follows the context-fix setting read from the
                // base context. Other hosts get true.
                this.contextAvailable = contextfix.ContextFix.isDisabled(super.getContext());
            } else {
                this.contextAvailable = true;
            }
        }
    }

    public Hilt_OldVehicleHistoryReportDialog() {
    }

    /**
     * Calls DialogFragment's constructor that takes a content layout id, always with the same
     * fixed value.
     */
    public Hilt_OldVehicleHistoryReportDialog(int i) {
        super(2131624365);
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Without a component host, the superclass factory is returned unchanged.
        if (!isComponentHost(getHost())) {
            return super.getDefaultViewModelProviderFactory();
        }
        return viewmodel.ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // injection.InjectionAware
    public final boolean isInjected() {
        return this.injected;
    }

    public static boolean isComponentHost(Object o) {
        // Example: an InjectionAware manager whose isInjected is false gives false; a manager that
        // is not InjectionAware gives true; null gives false because instanceof fails.
        return (o instanceof component.ComponentManager) && (!(o instanceof injection.InjectionAware) || ((injection.InjectionAware) o).isInjected());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // Fails when an existing wrapper belongs to another activity, since the wrapper from the
        // first attach is never replaced.
        Checks.checkState(this.contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // If the first attach has no component host, injected stays false, so a later attach can
        // still perform the injection.
        if (isComponentHost(getHost()) && !this.injected) {
            this.injected = true;
            ((dialoginjection.OldVehicleHistoryReportDialogInjector) generatedComponent()).injectOldVehicleHistoryReportDialog((OldVehicleHistoryReportDialog) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (isComponentHost(getHost()) && !this.injected) {
            this.injected = true;
            ((dialoginjection.OldVehicleHistoryReportDialogInjector) generatedComponent()).injectOldVehicleHistoryReportDialog((OldVehicleHistoryReportDialog) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    @NonNull
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Wraps the inflater itself, so inflated views reach the fragment through their context.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    @Nullable
    public final Context getContext() {
        // Returns null only when detached and the flag is false; otherwise it returns the wrapper,
        // building it if needed.
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }
}
