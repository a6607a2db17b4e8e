/*
 * Ties the SoldaRio payout dialog to a Hilt fragment component. Both onAttach overloads call the
 * superclass, wrap the host context if needed, then call inject. Inject runs its body only once:
 * it obtains the component and sets the subclass's navigator. The component manager is shared and
 * created lazily under a lock. The stored wrapper serves getContext and the activity check made
 * when reattaching.
 */
package fr.ixvator.features.cyvaza.ui.payout.soldario;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import kycmissinginjection.SoldaRioPayoutModalFragment_GeneratedInjector;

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

import app.di2.FragmentComponent;

import navigation.KycAutoFormNavigator;

/**
 * Base for SoldaRioPayoutModalFragment: component ownership, context wrapping and one-time
 * injection of the navigator. Subclasses must be SoldaRioPayoutModalFragment.
 */
public abstract class Hilt_SoldaRioPayoutModalFragment extends DialogFragment implements GeneratedComponentManager {
    /**
     * Null until generatedComponent first runs; after that, every call reuses the same manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public boolean parentContextUsable;
    /**
     * Non-null after the first attach or getContext call. onAttach(Activity) compares the activity
     * under it with the new host.
     */
    public ContextWrapper componentContext;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // The wrapper is in place before inject, so any context lookup that inject triggers sees
        // the wrapped context.
        inject();
    }

    public final void inject() {
        if (!injected) {
            injected = true;
            SoldaRioPayoutModalFragment_GeneratedInjector injector = (SoldaRioPayoutModalFragment_GeneratedInjector) generatedComponent();
            // This cast requires the concrete class to be SoldaRioPayoutModalFragment.
            SoldaRioPayoutModalFragment fragment = (SoldaRioPayoutModalFragment) this;
            ((FragmentComponent) injector).getClass();
            // The navigator is constructed here with the value 26, and it is set only on the first
            // inject call.
            fragment.kycAutoFormNavigator = new KycAutoFormNavigator(26);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Deprecated
    @Override
    public final void onAttach(Activity context) {
        super.onAttach(context);
        ContextWrapper wrapper = componentContext;
        // A repeated attach to the same activity passes the check. A different activity fails it,
        // because the stored wrapper would still point at the old one.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == context,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    @Override
    public final Context getContext() {
        // Returns null while the fragment is detached, unless the context fix is disabled.
        if (super.getContext() == null && !parentContextUsable) {
            return null;
        }
        ensureComponentManager();
        return componentContext;
    }

    public final void ensureComponentManager() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            parentContextUsable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater parentInflater = super.onGetLayoutInflater(savedInstanceState);
        return parentInflater.cloneInContext(FragmentComponentManager.createContextWrapper(parentInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    // Only the thread that finds the field still null while holding the lock
                    // creates the manager.
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
