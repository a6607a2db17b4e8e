/*
 * Connects the quotas bottom sheet, a RoundedBottomSheetDialogFragment subclass, to Hilt
 * dependency injection. On first attach it copies parentComponent.sharedDependency() from the
 * component, cast to DynamicAddDepositComponent, into the sharedDependency field of
 * QuotasFragment. The FragmentComponentManager is created lazily behind a lock. The host context
 * is wrapped once in a FragmentContextWrapper, which getContext returns. The two onAttach
 * overloads share an injected flag, so the assignment happens once per instance.
 */
package fr.ixvator.features.obvenex.ui.pages.quotas;

import quotasinjection.QuotasFragmentComponent;

import di.DynamicAddDepositComponent;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import fr.ixvator.common.ui.fragments.RoundedBottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import hiltsupport.HiltViewModelFactoryProvider;
import hiltsupport.Preconditions;

import componentsupport.GeneratedComponentManager;

public abstract class Hilt_QuotasFragment extends RoundedBottomSheetDialogFragment implements GeneratedComponentManager {

    /**
     * Volatile so the unlocked read in generatedComponent never sees a partly built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock;

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Copied from FragmentGetContextFix only when the wrapper is created, and not updated later.
     */
    public boolean contextAvailable;

    /**
     * Never cleared, so the dependency is not fetched again if the sheet is reattached.
     */
    public boolean injected;

    public Hilt_QuotasFragment() {
        componentLock = new Object();
        injected = false;
    }

    /**
     * Calls super.getContext() because the overridden getContext would call back here endlessly.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The outer test skips the lock after creation, and the inner retest keeps racing threads
        // from creating two managers.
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
        // Returns null until the first attach, and after detach only when the captured flag is
        // false.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        ensureContextWrapper();

        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps nothing itself: it forwards the stock factory and this fragment to
        // HiltViewModelFactoryProvider and returns its result.
        return HiltViewModelFactoryProvider.createInternalFactory(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Fragment.onAttach(Context) calls onAttach(Activity) for Activity hosts, so this flag
        // prevents a second fetch.
        if (!injected) {
            injected = true;
            // Requires the component to implement QuotasFragmentComponent and
            // DynamicAddDepositComponent and this instance to be a QuotasFragment, or attach
            // throws ClassCastException.
            QuotasFragmentComponent component = (QuotasFragmentComponent) generatedComponent();
            ((QuotasFragment) this).sharedDependency = ((DynamicAddDepositComponent) component).parentComponent.sharedDependency();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

        // A new wrapper per call ties views inflated inside the sheet to this fragment.
        return inflater.cloneInContext(
                new ViewComponentManager.FragmentContextWrapper(inflater, this)
        );
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before ensureContextWrapper, so only a wrapper left from an earlier attach is
        // tested.
        ViewComponentManager.FragmentContextWrapper wrappedContext = contextWrapper;
        // If the earlier wrapper belongs to another Activity, the sheet outlived its host, and the
        // check fails.
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained."
        );
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            QuotasFragmentComponent component = (QuotasFragmentComponent) generatedComponent();
            ((QuotasFragment) this).sharedDependency = ((DynamicAddDepositComponent) component).parentComponent.sharedDependency();
        }
    }
}
