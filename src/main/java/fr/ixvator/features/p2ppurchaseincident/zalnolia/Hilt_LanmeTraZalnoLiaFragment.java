package fr.ixvator.features.p2ppurchaseincident.zalnolia;

import incidentinjection.LanmeTraZalnoLiaComponent;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import accountverification.NativeVerifyAccountCreator;

import errorchecks.ContextChecks;
import errorchecks.NoneErrorCreator;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base for the incident-solved dialog; it wires the fragment into a Hilt component and the wrapped
 * context. Every lifecycle hook here is final, so subclasses cannot skip the setup.
 */
public abstract class Hilt_LanmeTraZalnoLiaFragment extends DialogFragment implements GeneratedComponentManager {

    // ContextWrapper override
    public ViewComponentManager.FragmentContextWrapper componentContext;

    // Hilt
    public volatile FragmentComponentManager componentManager;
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
            // The flag is read from the raw context so that getContext() can still answer after
            // the fragment detaches.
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
        // A second attach must come from the same activity, because the wrapper and component stay
        // bound to the first one.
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
        // Views inflated here get the wrapper context, so view-level injection resolves through
        // this fragment.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }


    // Getters

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field lets later callers skip the lock once the
        // manager is set.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no host context and no Hilt context there is nothing to wrap, so null is passed on
        // as the framework would.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return NoneErrorCreator.createFactory(this,
                super.getDefaultViewModelProviderFactory()
        );
    }


    // Injection

    private void injectIfNeeded() {
        if (!injected) {
            // The flag is set before the component is fetched, so a re-entrant attach returns at
            // once instead of injecting twice.
            injected = true;
            // Nothing to inject; the casts still check the component and fragment types.
            LanmeTraZalnoLiaComponent injector = (LanmeTraZalnoLiaComponent) generatedComponent();
            final LanmeTraZalnoLiaFragment fragment = (LanmeTraZalnoLiaFragment) this;

            injector.getClass();
        }
    }
}
