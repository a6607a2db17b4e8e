/*
 * Serves as the Hilt base for AdViewRealEstateTravelTimeFragment. On attach it builds a
 * fragment-scoped ContextWrapper, lazily creates a FragmentComponentManager, and fills the
 * subclass's callbackMarker and resourceHelper fields once. Both onAttach overloads call
 * ensureComponentManager before inject, so getContext and every cloned inflater share one wrapper.
 * The component manager is created under double-checked locking, so concurrent first calls end up
 * with the same manager.
 */
package fr.ixvator.features.adview.verticals.realestate.traveltime;

import adview.realestate.traveltime.TravelTimeContentState;

import app.contract.CallbackMarker;

import app.di2.FragmentComponent;

import dagger.hilt.internal.GeneratedComponentManager;

import resource.ResourceHelper;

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

public abstract class Hilt_AdViewRealEstateTravelTimeFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Stays null until the first ensureComponentManager call; getContext, the Activity onAttach
     * check and the inflater path all depend on it.
     */
    public ContextWrapper viewComponentManager;

    /**
     * When true, getContext keeps returning the wrapper even after the host context is gone.
     */
    public boolean requiresContextFix;
    /**
     * Marked volatile so a thread that reads it outside the lock sees a fully built manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Both onAttach overloads reach inject, so this flag keeps injection to one pass per instance.
     */
    public boolean injected = false;

    /**
     * Builds the ContextWrapper only the first time. The flag records whether the context passed the check at
     * that moment.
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
            // The lock is taken only while the manager is still missing; once it is set, later
            // calls skip synchronization.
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
        // Returns null only when the fragment has no host and the flag is false. Otherwise it
        // makes sure the ContextWrapper exists and returns it.
        if (super.getContext() == null && !requiresContextFix) {
            return null;
        }
        ensureComponentManager();
        return viewComponentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory in as the delegate, so the default ViewModel path stays
        // available beside the Hilt one.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentManager = viewComponentManager;
        // On the first attach there is no wrapper yet, so this passes; on a later attach it throws
        // unless the wrapper's activity is the same instance.
        Preconditions.check(
                componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained."
        );
        ensureComponentManager();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    public final void inject() {
        if (!injected) {
            // The flag is set before the lookups, so if a provider throws here, a later attach
            // will not retry the injection.
            injected = true;
            // The component must implement both TravelTimeContentState and FragmentComponent, or
            // one of these casts throws ClassCastException.
            TravelTimeContentState component = (TravelTimeContentState) generatedComponent();
            // Requires the concrete class to be AdViewRealEstateTravelTimeFragment; any other
            // subclass fails at this cast.
            AdViewRealEstateTravelTimeFragment fragment = (AdViewRealEstateTravelTimeFragment) this;
            fragment.callbackMarker = (CallbackMarker) ((FragmentComponent) component).callbackMarkerProvider.get();
            // Unlike callbackMarker, resourceHelper is built here directly rather than taken from
            // the component, once per fragment because of the injected guard.
            fragment.resourceHelper = new ResourceHelper(11);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Each call creates a new wrapper around the inflater's context, so views inflated by this
        // fragment resolve against the component.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(
                result,
                this
        ));
    }
}
