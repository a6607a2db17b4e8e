/*
 * Connects AdViewArgusFragment to Hilt. During attach it captures the host context in a
 * ContextWrapper, creates the FragmentComponentManager on demand, and assigns callbackMarker from
 * the component a single time. Later, getContext returns the same wrapper, and each inflater is
 * cloned with a new wrapper so views also resolve through the component. Both onAttach overloads
 * share the injected flag, so calling both never injects twice.
 */
package fr.ixvator.features.adview.verticals.vehicle.argus;

import carsummary.CarSummaryState;

import app.contract.CallbackMarker;

import app.di2.FragmentComponent;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

public abstract class Hilt_AdViewArgusFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Created once by ensureComponentManager and then read by getContext and the reattach check.
     */
    public ContextWrapper viewComponentManager;

    /**
     * Decides whether getContext still returns the wrapper while super.getContext() is null.
     */
    public boolean requiresContextFix;
    /**
     * Written under componentLock and read without it; volatile makes the unlocked read safe.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Guards the callbackMarker assignment shared by both onAttach overloads.
     */
    public boolean injected = false;

    /**
     * The ContextWrapper is built once and keeps its first context. The flag comes from checking that same
     * context.
     */
    public final void ensureComponentManager() {
        if (viewComponentManager == null) {
            viewComponentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            requiresContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (generatedComponentManager == null) {
            // Only the first creation takes the lock; the inner null check stops a second thread
            // from making another manager.
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // A detached fragment with the flag false gets null, like a plain Fragment; with the flag
        // true, it still gets the existing wrapper.
        if (super.getContext() == null && !requiresContextFix) {
            return null;
        }
        // This may create the wrapper here if getContext is called before any onAttach has done
        // so.
        ensureComponentManager();
        return viewComponentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in and kept as the fallback for ViewModels the
        // component does not supply.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentManager = viewComponentManager;
        // Stops a fragment from being reused under a second activity while it still holds the
        // first one's ContextWrapper.
        Preconditions.check(
                componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained."
        );
        ensureComponentManager();
        if (!injected) {
            // Set before the lookup, so a provider that throws leaves the flag true and injection
            // is not attempted again.
            injected = true;
            // The component must implement CarSummaryState and FragmentComponent, and this must be
            // an AdViewArgusFragment; otherwise a ClassCastException is thrown here or on the next
            // line.
            CarSummaryState component = (CarSummaryState) generatedComponent();
            ((AdViewArgusFragment) this).callbackMarker = (CallbackMarker) ((FragmentComponent) component).callbackMarkerProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Unlike the Activity overload, this one does not check the activity before building the
        // wrapper.
        ensureComponentManager();
        if (!injected) {
            injected = true;
            CarSummaryState component = (CarSummaryState) generatedComponent();
            ((AdViewArgusFragment) this).callbackMarker = (CallbackMarker) ((FragmentComponent) component).callbackMarkerProvider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a new ContextWrapper, so views inflated here resolve against this
        // fragment.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(
                result,
                this
        ));
    }
}
