/*
 * Ties the main payout dialog to a Hilt fragment component and fills its navigator field once.
 * Each attach first calls the superclass, then builds a context wrapper over the host context if
 * none exists, then runs inject. Inject asks generatedComponent for the component, which creates
 * its manager lazily under a lock. getContext, the layout inflater and the default view-model
 * factory all hand out objects bound to this fragment, so views and view models resolve through
 * the same component.
 */
package fr.ixvator.features.cyvaza.ui.payout;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import navigation.KycAutoFormNavigator;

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

import mainpayoutinjection.MainPayoutFragment_GeneratedInjector;

public abstract class Hilt_MainPayoutFragment extends DialogFragment implements GeneratedComponentManager {
    /**
     * Created lazily in generatedComponent. It is volatile so that the unlocked first null check
     * sees a manager published by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * The framework's onAttach(Context) also calls onAttach(Activity) when the host is an
     * activity, so inject can run twice per attach. This flag turns the second run into a no-op.
     */
    public boolean injected = false;
    public boolean parentContextUsable;
    public ContextWrapper componentContext;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    public final void inject() {
        if (!injected) {
            injected = true;
            // If the component does not implement this injector interface, the cast fails with
            // ClassCastException.
            MainPayoutFragment_GeneratedInjector injector = (MainPayoutFragment_GeneratedInjector) generatedComponent();
            MainPayoutFragment fragment = (MainPayoutFragment) this;
            ((FragmentComponent) injector).getClass();
            // The navigator is the only field this method sets. It is built here with the value
            // 26, and the cast above requires the concrete class to be MainPayoutFragment.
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
        // On the first attach no wrapper exists yet, so the check passes. Attaching later to a
        // different activity than the one under the stored wrapper fails the check instead of
        // silently reusing the old wrapper.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == context,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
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
