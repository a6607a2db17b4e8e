package fr.ixvator.features.garnotec.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import fr.ixvator.features.garnotec.ui.views.modal.RealEstateModalFragment;

import accountverification.NativeVerifyAccountCreator;

import errorchecks.ContextChecks;
import errorchecks.NoneErrorCreator;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base for the estimation success modal. Its setup is the same as the error modal's, with its own
 * injector type.
 */
abstract class Hilt_GarnoTecSuccessFragment extends RealEstateModalFragment implements GeneratedComponentManager {

    // ContextWrapper override
    public ViewComponentManager.FragmentContextWrapper componentContext;

    // Hilt
    public volatile FragmentComponentManager componentManager;
    /**
     * Guards only the lazy manager creation in generatedComponent().
     */
    public final Object componentLock = new Object();
    public boolean hasHiltContext;

    // Injection
    public boolean injected = false;

    public Hilt_GarnoTecSuccessFragment() {
        super();
    }

    /**
     * Initializes the component context if needed.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            // Captured once with the first context. Later attaches do not recompute it.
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
        // The check passes on first attach. After that, the attaching activity must be the one
        // behind the existing wrapper.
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
        // A separate wrapper per inflater, so views resolve against this fragment's component.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }


    // Getters

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    // Inner null check under the lock, so only one manager is ever created.
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // A detached fragment without a Hilt context yields null. Otherwise it returns the cached
        // wrapper.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the modal's default factory so ViewModels can be injected.
        return NoneErrorCreator.createFactory(this,
                super.getDefaultViewModelProviderFactory()
        );
    }


    // Injection

    private void injectIfNeeded() {
        if (!injected) {
            // Flag set before the component lookup, so repeated attaches never inject twice.
            injected = true;
            // Nothing to inject; the casts still check the component and fragment types.
            GarnoTecSuccessFragment_GeneratedInjector injector = (GarnoTecSuccessFragment_GeneratedInjector) generatedComponent();
            final GarnoTecSuccessFragment fragment = (GarnoTecSuccessFragment) this;

            injector.getClass();
        }
    }
}
