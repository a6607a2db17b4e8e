package fr.ixvator.features.profileonlinestatusconsent.preference;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import consentinjection.ProfileOnlineStatusConsentPreferenceComposeFragment_GeneratedInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import accountverification.NativeVerifyAccountCreator;

import errorchecks.ContextChecks;
import errorchecks.NoneErrorCreator;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base for the online-status consent preference fragment. The generated injector exposes nothing,
 * so no fields are set.
 */
public abstract class Hilt_ProfileOnlineStatusConsentPreferenceComposeFragment extends Fragment implements GeneratedComponentManager {

    // ContextWrapper override
    public ViewComponentManager.FragmentContextWrapper componentContext;

    // Hilt
    public volatile FragmentComponentManager componentManager;
    /**
     * Only generatedComponent() uses this lock. Creating the wrapper context is left
     * unsynchronised and is expected on the main thread.
     */
    public final Object componentLock = new Object();
    public boolean hasHiltContext;

    // Injection
    public boolean injected = false;

    /**
     * Initializes the component context if needed.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            // Both fields are set together inside one null check, so hasHiltContext is valid
            // whenever componentContext is non-null.
            hasHiltContext = NativeVerifyAccountCreator.isHiltContext(super.getContext());
        }
    }

    // Lifecycle methods

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The wrapper outlives the first attach, so a retained fragment moved to a new activity
        // would keep a stale context. This check rejects that case.
        ContextChecks.check(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initializeComponentContext();
        injectIfNeeded();
    }

    /**
     * Returns a {@link LayoutInflater} cloned into the component context.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning keeps the framework inflater's factories but swaps in the wrapper as the
        // context.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }


    // Getters

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    // The manager is created lazily on first use, which is usually the first
                    // attach.
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // After detach, a Hilt-backed fragment keeps returning its cached wrapper instead of null.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The framework's default factory is wrapped so ViewModels can be resolved through Hilt.
        return NoneErrorCreator.createFactory(this,
                super.getDefaultViewModelProviderFactory()
        );
    }


    // Injection

    private void injectIfNeeded() {
        if (!injected) {
            // Injection runs at most once per instance, even across repeated attach calls.
            injected = true;
            // Nothing to inject; the casts still check the component and fragment types.
            ProfileOnlineStatusConsentPreferenceComposeFragment_GeneratedInjector injector = (ProfileOnlineStatusConsentPreferenceComposeFragment_GeneratedInjector) generatedComponent();
            final ProfileOnlineStatusConsentPreferenceComposeFragment fragment = (ProfileOnlineStatusConsentPreferenceComposeFragment) this;

            injector.getClass();
        }
    }
}
