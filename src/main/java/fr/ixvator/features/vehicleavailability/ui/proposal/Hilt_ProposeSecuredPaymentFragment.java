/*
 * Connects a DialogFragment subclass to Hilt. It creates a fragment component on demand, exposes
 * the fragment's context and inflater through a wrapper tied to that component, and on attach sets
 * the subclass's injectedDependency from the parent component's config provider.
 * generatedComponent, ensureComponentManager and inject each do their work only once per instance.
 * Both onAttach overloads call ensureComponentManager before inject, so the wrapper exists by the
 * time injection runs.
 */
package fr.ixvator.features.vehicleavailability.ui.proposal;

import dagger.hilt.internal.GeneratedComponentManager;

import app.support.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.proposal.securedpayment.SecuredPaymentUiEvent;

import app.di2.FragmentComponent;

import app.environment.ConfigProvider;

public abstract class Hilt_ProposeSecuredPaymentFragment extends DialogFragment implements GeneratedComponentManager {

    public volatile FragmentComponentManager componentHolder;

    public final Object componentLock = new Object();

    public ContextWrapper componentManager;

    public boolean hasHostContext;

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked null test skips the lock once the manager exists,
        // and the second test inside stops two threads from each creating one.
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return componentHolder.generatedComponent();
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Recorded together with the wrapper. getContext uses it to decide whether to keep
            // returning that wrapper after the host context is gone.
            hasHostContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !hasHostContext) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Keeps the superclass factory as the fallback inside Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        ensureComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive a context wrapped around this fragment's component rather than
        // the inflater's original context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void inject() {
        // The flag goes true first, so the second onAttach overload's call is a no-op.
        if (!injected) {
            injected = true;
            SecuredPaymentUiEvent securedPaymentUiEvent = (SecuredPaymentUiEvent) generatedComponent();
            ProposeSecuredPaymentFragment proposeSecuredPaymentFragment = (ProposeSecuredPaymentFragment) this;

            // The component is cast to SecuredPaymentUiEvent and then to FragmentComponent to
            // reach parentComponent. The provided value is cast to ConfigProvider, and a wrong
            // type throws ClassCastException.
            proposeSecuredPaymentFragment.injectedDependency = (ConfigProvider) ((FragmentComponent) securedPaymentUiEvent).parentComponent.configProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // Null on the first attach, so the check passes. On a later attach, the stored wrapper's
        // activity must be this same activity.
        ContextWrapper wrappedContext = componentManager;
        Preconditions.check(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                         + " be retained.");

        ensureComponentManager();
        inject();
    }
}
