package fr.ixvator.features.partprofilepicture.ui.awareness;

import awarenessinjection.ZalvaVikPictureAwarenessComponent;

import appcomponent.DynamicAddDepositComponent;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import accountverification.NativeVerifyAccountCreator;

import errorchecks.ContextChecks;
import errorchecks.NoneErrorCreator;

import pictureawareness.PictureAwarenessDependency;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base for the awareness fragment. It fills the dependency field in inject(), so the subclass must
 * not read it before onAttach.
 */
public abstract class Hilt_ZalvaVikPictureAwarenessFragment extends Fragment implements GeneratedComponentManager {

    // ContextWrapper override
    public ViewComponentManager.FragmentContextWrapper componentContext;

    // Hilt
    public volatile FragmentComponentManager componentManager;
    /**
     * Serialises creation of the component manager. It is final so every thread locks the same
     * monitor.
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
            // Checked once, on first initialisation. A later context never changes it.
            hasHiltContext = NativeVerifyAccountCreator.isHiltContext(super.getContext());
        }
    }

    // Lifecycle methods

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The check passes on the first attach, when componentContext is still null. After that
        // the activity must match.
        ContextChecks.check(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initializeComponentContext();
        inject();
    }

    /**
     * Returns a {@link LayoutInflater} cloned into the component context.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A fresh wrapper is made per inflater, bound to this fragment rather than to the shared
        // componentContext.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }


    // Getters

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

    @Override
    public final Context getContext() {
        // Returns null only when detached and the original context was not a Hilt one. Otherwise
        // it returns the wrapper, creating it if needed.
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

    public final void inject() {
        if (!injected) {
            // Guards against the two onAttach overloads both running on one attach.
            injected = true;
            ZalvaVikPictureAwarenessComponent injector = (ZalvaVikPictureAwarenessComponent) generatedComponent();
            final ZalvaVikPictureAwarenessFragment fragment = (ZalvaVikPictureAwarenessFragment) this;

            ((DynamicAddDepositComponent) injector).getClass();
            // A new instance is made on each first injection. It is not taken from the component.
            fragment.pictureAwarenessDependency = new PictureAwarenessDependency();
        }
    }
}
