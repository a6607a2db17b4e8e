/*
 * Ties the pending-verification payout dialog to a Hilt fragment component; no field is set during
 * attach. Attaching calls the superclass, wraps the host context once, and on the first attach
 * obtains the component and checks its type. generatedComponent creates the shared manager lazily
 * under componentLock. getContext, the layout inflater and the default view-model factory return
 * objects bound to this fragment, so they must be used after a host context exists.
 */
package fr.ixvator.features.cyvaza.ui.payout.kycpending;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import kycpendinginjection.KycPendingPayoutModalFragment_GeneratedInjector;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_KycPendingPayoutModalFragment extends DialogFragment implements GeneratedComponentManager {
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set to true before the component lookup. If generatedComponent or a cast throws, later
     * attaches do not retry.
     */
    public boolean injected = false;
    public boolean parentContextUsable;
    public ContextWrapper componentContext;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is built before the component is requested, so getContext already returns
        // the wrapped context during the lookup.
        ensureComponentManager();
        if (!injected) {
            injected = true;
            // Nothing is injected here; only the component and fragment types are checked.
            KycPendingPayoutModalFragment_GeneratedInjector injector = (KycPendingPayoutModalFragment_GeneratedInjector) generatedComponent();
            KycPendingPayoutModalFragment fragment = (KycPendingPayoutModalFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The returned factory lets Hilt create this fragment's view models and falls back to the
        // superclass factory for the rest.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Deprecated
    @Override
    public final void onAttach(Activity context) {
        super.onAttach(context);
        ContextWrapper wrapper = componentContext;
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == context,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            // Nothing is injected here; only the component and fragment types are checked.
            KycPendingPayoutModalFragment_GeneratedInjector injector = (KycPendingPayoutModalFragment_GeneratedInjector) generatedComponent();
            KycPendingPayoutModalFragment fragment = (KycPendingPayoutModalFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !parentContextUsable) {
            return null;
        }
        ensureComponentManager();
        return componentContext;
    }

    public final void ensureComponentManager() {
        if (componentContext == null) {
            // Despite its name, ensureComponentManager creates only the context wrapper; the
            // manager itself is made in generatedComponent.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            parentContextUsable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater parentInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned rather than modified, so the parent inflater keeps its own
        // context.
        return parentInflater.cloneInContext(FragmentComponentManager.createContextWrapper(parentInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Every call returns the component held by the single manager, so both attach paths and
        // any later caller share one component.
        return componentManager.generatedComponent();
    }
}
