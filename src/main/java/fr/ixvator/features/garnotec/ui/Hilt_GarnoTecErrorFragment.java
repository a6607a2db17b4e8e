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
 * Base for the estimation error modal. It extends the shared modal fragment and adds Hilt context
 * wrapping.
 */
abstract class Hilt_GarnoTecErrorFragment extends RealEstateModalFragment implements GeneratedComponentManager {

    // ContextWrapper override
    public ViewComponentManager.FragmentContextWrapper componentContext;

    // Hilt
    public volatile FragmentComponentManager componentManager;
    /**
     * Lock for the double-checked creation of the component manager.
     */
    public final Object componentLock = new Object();
    public boolean hasHiltContext;

    // Injection
    public boolean injected = false;

    public Hilt_GarnoTecErrorFragment() {
        super();
    }

    /**
     * Initializes the component context if needed.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            // The flag lets getContext() keep returning the wrapper once the raw context is gone.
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
        // The wrapper and component are tied to the first activity, so attaching to another one
        // fails this check.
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
        // Inflated views get the Hilt wrapper as their context rather than the plain activity.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }


    // Getters

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    // The manager is created once, and later calls reuse it through the volatile
                    // read.
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Null is returned only when detached and never Hilt-backed. This mirrors the framework's
        // null after detach.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModels created by default go through the Hilt-aware factory, with the modal's
        // factory as fallback.
        return NoneErrorCreator.createFactory(this,
                super.getDefaultViewModelProviderFactory()
        );
    }


    // Injection

    private void injectIfNeeded() {
        if (!injected) {
            // Setting the flag first makes both attach overloads and any re-entry inject only
            // once.
            injected = true;
            // Nothing to inject; the casts still check the component and fragment types.
            GarnoTecErrorFragment_GeneratedInjector injector = (GarnoTecErrorFragment_GeneratedInjector) generatedComponent();
            final GarnoTecErrorFragment fragment = (GarnoTecErrorFragment) this;

            injector.getClass();
        }
    }
}
