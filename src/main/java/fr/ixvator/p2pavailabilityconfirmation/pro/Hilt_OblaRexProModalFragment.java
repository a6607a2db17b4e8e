/*
 * Gives the availability-confirmation pro modal a component scoped to this dialog, created on
 * first attach without any host check. The context wrapper is created once and then reused. The
 * component manager is made lazily under a lock. The injected flag makes the two attach callbacks
 * do the component work only once.
 */
package fr.ixvator.p2pavailabilityconfirmation.pro;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import availabilitycomponent.OblaRexProModalComponent;

import componentholder.ComponentHolder;

import contextfix.GetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import hiltsupport.Preconditions;
import hiltsupport.ViewModelFactories;

/**
 * Base for OblaRexProModalFragment, supplying a fragment-scoped component and
 * context and inflater wrappers that lead to it.
 */
public abstract class Hilt_OblaRexProModalFragment extends DialogFragment implements ComponentHolder {
    public FragmentContextWrapper componentContext;
    /**
     * Starts false, so before initialization getContext answers null when the dialog has no base
     * context; afterwards its value comes from GetContextFix.
     */
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public final void initializeComponentContext() {
        // Only the first call after construction builds the wrapper; later calls leave it and the
        // flag unchanged.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new FragmentContextWrapper(context, this);
            this.disableGetContextFix = GetContextFix.isDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Unlocked check first for speed, locked recheck second so two threads cannot each create
        // a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Trace: detached with the fix active gives null; detached with it disabled returns the
        // wrapper made earlier.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is always wrapped, whatever the host.
        return ViewModelFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Marking injected before fetching the component keeps the other attach callback from
        // repeating this step.
        if (!this.injected) {
            this.injected = true;
            OblaRexProModalComponent component = (OblaRexProModalComponent) generatedComponent();
            OblaRexProModalFragment fragment = (OblaRexProModalFragment) this;
            // Nothing to inject; the component is only checked for null
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this clone receive a new wrapper leading back to this dialog
        // rather than the shared componentContext.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = this.componentContext;
        // Since the wrapper survives detach, re-attaching to a different activity would leave it
        // stale; the check passes only when no wrapper exists yet or its activity matches.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            OblaRexProModalComponent component = (OblaRexProModalComponent) generatedComponent();
            OblaRexProModalFragment fragment = (OblaRexProModalFragment) this;
            // Nothing to inject; the component is only checked for null
            component.getClass();
        }
    }
}
