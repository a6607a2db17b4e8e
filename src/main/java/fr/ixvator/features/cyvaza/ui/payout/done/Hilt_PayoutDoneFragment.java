/*
 * Ties the payout-done dialog to a Hilt fragment component and wraps its context, inflater and
 * view-model factory; no field is set during attach. Both onAttach overloads call the superclass,
 * create the context wrapper if it is missing, and on the first attach obtain the component. The
 * component comes from a manager built at most once under componentLock. The wrapper stored in
 * componentContext is shared by getContext and the activity check in onAttach(Activity).
 */
package fr.ixvator.features.cyvaza.ui.payout.done;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import doneinjection.PayoutDoneFragment_GeneratedInjector;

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

public abstract class Hilt_PayoutDoneFragment extends DialogFragment implements GeneratedComponentManager {
    public volatile FragmentComponentManager componentManager;
    /**
     * Guards only the creation of componentManager. Once the manager exists, generatedComponent
     * reads it without locking.
     */
    public final Object componentLock = new Object();
    public boolean injected = false;
    public boolean parentContextUsable;
    /**
     * Built from the host context on the first attach or getContext call. Nothing in this class
     * clears it, so later calls reuse the same wrapper.
     */
    public ContextWrapper componentContext;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!injected) {
            injected = true;
            // Nothing is injected here; only the component and fragment types are checked.
            PayoutDoneFragment_GeneratedInjector injector = (PayoutDoneFragment_GeneratedInjector) generatedComponent();
            PayoutDoneFragment fragment = (PayoutDoneFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models requested from this fragment go through Hilt's factory, which is given the
        // superclass factory to delegate to.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Deprecated
    @Override
    public final void onAttach(Activity context) {
        super.onAttach(context);
        ContextWrapper wrapper = componentContext;
        // Example: attach to activity A, detach, then attach to activity B. findActivity on the
        // stored wrapper yields A, which differs from B, so the check fails.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == context,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            // Nothing is injected here; only the component and fragment types are checked.
            PayoutDoneFragment_GeneratedInjector injector = (PayoutDoneFragment_GeneratedInjector) generatedComponent();
            PayoutDoneFragment fragment = (PayoutDoneFragment) this;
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
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            parentContextUsable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater parentInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a context wrapping this fragment, so views inflated in the
        // dialog can reach the fragment's component.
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
        return componentManager.generatedComponent();
    }
}
