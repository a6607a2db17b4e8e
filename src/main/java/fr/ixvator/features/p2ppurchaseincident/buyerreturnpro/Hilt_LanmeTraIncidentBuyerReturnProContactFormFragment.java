/*
 * Connects the buyer-return contact-form dialog to Hilt dependency injection without filling any
 * fields. On first attach it casts its component to LanmeTraIncidentContactFormComponent, so a
 * wrong component type fails at attach time. The FragmentComponentManager is created lazily, once,
 * under a lock. The host context is wrapped in a FragmentContextWrapper, which getContext returns.
 * One injected flag is shared by both onAttach overloads so the cast runs only once per instance.
 */
package fr.ixvator.features.p2ppurchaseincident.buyerreturnpro;

import incidentinjection.LanmeTraIncidentContactFormComponent;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import hiltsupport.HiltViewModelFactoryProvider;

import componentsupport.GeneratedComponentManager;

public abstract class Hilt_LanmeTraIncidentBuyerReturnProContactFormFragment extends DialogFragment implements GeneratedComponentManager {

    /**
     * Volatile so threads that skip the lock in generatedComponent still read a complete manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock;

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Records the FragmentGetContextFix flag at wrapper creation; getContext consults it after
     * detach.
     */
    public boolean contextAvailable;

    /**
     * Remains true after the first attach, so reattaching skips the component lookup.
     */
    public boolean injected;

    public Hilt_LanmeTraIncidentBuyerReturnProContactFormFragment() {
        componentLock = new Object();
        injected = false;
    }

    /**
     * Uses super.getContext() to avoid recursing through the overridden getContext; later calls
     * are no-ops.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check avoids the lock once set, and the inner check
        // prevents a second manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before any attach this yields null; after detach it yields null only when the captured
        // flag is false, otherwise the old wrapper.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        ensureContextWrapper();

        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Gives HiltViewModelFactoryProvider this dialog and the stock Fragment factory and
        // returns what it builds.
        return HiltViewModelFactoryProvider.createInternalFactory(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Fragment.onAttach(Context) also calls onAttach(Activity) for Activity hosts, and this
        // flag keeps the cast from running twice.
        if (!injected) {
            injected = true;
            // This fragment has no injected members; the component is only resolved.
            ((LanmeTraIncidentContactFormComponent) generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

        // A fresh wrapper on each call binds views inflated in the dialog to this fragment.
        return inflater.cloneInContext(
                new ViewComponentManager.FragmentContextWrapper(inflater, this)
        );
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Taken before ensureContextWrapper, so the first attach always passes and only a repeat
        // attach is compared.
        ViewComponentManager.FragmentContextWrapper wrappedContext = contextWrapper;
        // The check fails if an earlier wrapper resolves to a different Activity, meaning the
        // dialog outlived its host.
        hiltsupport.Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained."
        );
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // This fragment has no injected members; the component is only resolved.
            ((LanmeTraIncidentContactFormComponent) generatedComponent()).getClass();
        }
    }
}
