/*
 * Base class for the payment terms ad view fragment that hooks Hilt injection into attach and
 * context handling. During attach it creates a context wrapper, lazily obtains the fragment
 * component and sets two subclass fields: a navigator from the component's presenter provider, and
 * a lazy factory built directly. The wrapper then serves as the fragment's context and as the
 * context of its layout inflater. Injection runs once per instance.
 */
package fr.ixvator.features.adview.verticals.bdc.paymentterms;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import app.contract.CallbackMarker;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.di2.FragmentComponent;

import app.login4.ServiceFactory;

import paymentterms.AdViewPaymentTermsFragmentInjector;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

public abstract class Hilt_AdViewPaymentTermsFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Built on the first onAttach or getContext call that reaches ensureComponentManager, then
     * reused for the rest of the fragment's life.
     */
    public FragmentContextWrapper componentManager;
    /**
     * Sampled when the wrapper is first built. getContext returns null for a null host context
     * only while this stays false.
     */
    public boolean hasHiltContext;
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Because of the null check, repeated calls cost nothing and never rebuild the wrapper or
     * re-read the flag.
     */
    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = new FragmentContextWrapper(super.getContext(), this);
            hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The component manager is created at most once, under componentLock; readers after that
        // skip the lock through the volatile field.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = componentManager;
        // Rejects an attach whose activity differs from the one held by an existing wrapper; with
        // no wrapper yet the check passes.
        Preconditions.checkArgument(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    /**
     * The injected flag is set first, so this body runs once per instance no matter how many times
     * attach calls it.
     */
    public final void inject() {
        if (injected) {
            return;
        }
        injected = true;
        AdViewPaymentTermsFragmentInjector injector = (AdViewPaymentTermsFragmentInjector) generatedComponent();
        AdViewPaymentTermsFragment fragment = (AdViewPaymentTermsFragment) this;
        // Only the navigator comes from the component, through its presenter provider. The cast to
        // the concrete component is what exposes that provider field.
        fragment.navigator = (CallbackMarker) ((FragmentComponent) injector).presenterProvider.get();
        // The factory is built here with argument 0 instead of being taken from the component, so
        // every fragment instance gets a separate one.
        fragment.lazyFactory = new ServiceFactory(0);
    }

    @Override
    public final Context getContext() {
        // With no host context and the flag false the caller gets null; in every other case the
        // wrapper is returned, and it is created first if needed.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass default factory in Hilt's fragment factory for view models
        // requested by this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater so inflated views see a fragment context wrapper instead of the
        // inflater's original context.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }
}
