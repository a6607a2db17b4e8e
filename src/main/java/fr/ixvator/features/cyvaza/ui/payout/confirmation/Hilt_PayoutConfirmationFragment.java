/*
 * Ties the payout confirmation dialog to a Hilt fragment component without setting any field. On
 * attach it calls the superclass, builds a context wrapper over the host context, and on the first
 * attach fetches the component through a lazily created, lock-guarded manager. getContext, the
 * layout inflater and the default view-model factory all return objects bound to this fragment.
 * ensureComponentManager builds the wrapper on demand, so any of these can run before or after
 * attach.
 */
package fr.ixvator.features.cyvaza.ui.payout.confirmation;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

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

import confirmationinjection.PayoutConfirmationFragment_GeneratedInjector;

public abstract class Hilt_PayoutConfirmationFragment extends DialogFragment implements GeneratedComponentManager {
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public boolean parentContextUsable;
    public ContextWrapper componentContext;

    @Override
    public final void onAttach(Context context) {
        // Calling the superclass first makes super.getContext() return the host context that
        // ensureComponentManager then wraps.
        super.onAttach(context);
        ensureComponentManager();
        if (!injected) {
            injected = true;
            // Nothing is injected here; only the component and fragment types are checked.
            PayoutConfirmationFragment_GeneratedInjector injector = (PayoutConfirmationFragment_GeneratedInjector) generatedComponent();
            // This cast fails unless the concrete class is PayoutConfirmationFragment.
            PayoutConfirmationFragment fragment = (PayoutConfirmationFragment) this;
            injector.getClass();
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
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == context,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            // Nothing is injected here; only the component and fragment types are checked.
            PayoutConfirmationFragment_GeneratedInjector injector = (PayoutConfirmationFragment_GeneratedInjector) generatedComponent();
            PayoutConfirmationFragment fragment = (PayoutConfirmationFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when the fragment has no host context and the context fix is enabled.
        // With the fix disabled, it keeps returning the wrapper built during an earlier attach.
        if (super.getContext() == null && !parentContextUsable) {
            return null;
        }
        ensureComponentManager();
        return componentContext;
    }

    public final void ensureComponentManager() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read only once, together with the wrapper, from the host context present at that
            // moment.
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
            // Double-checked locking: repeating the null test inside the lock stops two threads
            // that both saw null from each creating a manager.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
