/*
 * Lets AdViewAmvFragment take part in Hilt injection. Attaching builds a ContextWrapper tied to
 * the fragment and pulls callbackMarker from the fragment component once. The component manager is
 * created lazily under a lock and reused afterward. getContext and onGetLayoutInflater hand out
 * the wrapper rather than the raw host context, and the Activity onAttach checks that a wrapper
 * from an earlier attach still belongs to the current activity.
 */
package fr.ixvator.features.adview.verticals.vehicle.amv;

import sysalin.TrackingMarker;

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

public abstract class Hilt_AdViewAmvFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Built lazily on first use; null means no context has been captured yet.
     */
    public ContextWrapper viewComponentManager;

    /**
     * Read by getContext to decide whether a missing host context should still yield the wrapper.
     */
    public boolean requiresContextFix;
    /**
     * Volatile so the unlocked null check in generatedComponent sees a completed write.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads so callbackMarker is assigned only once per instance.
     */
    public boolean injected = false;

    /**
     * Reuses an existing ContextWrapper. Only the first call captures the host context and sets the flag.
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
            synchronized (componentLock) {
                // The second check covers a thread that waited on the lock while another one
                // created the manager.
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        // The manager owns building the component; this method only guarantees that a single
        // manager exists.
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no host and no flag, this keeps the normal null result. Otherwise it always returns
        // the ContextWrapper.
        if (super.getContext() == null && !requiresContextFix) {
            return null;
        }
        ensureComponentManager();
        return viewComponentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass factory to the Hilt helper, which uses it as the fallback for
        // ViewModels.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentManager = viewComponentManager;
        // No wrapper means first attach and the check passes; an existing wrapper must point back
        // to this exact activity, or an exception is thrown with the message below.
        Preconditions.check(
                componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained."
        );
        ensureComponentManager();
        if (!injected) {
            // Set before the component lookup, so a failing lookup is not repeated on a later
            // attach.
            injected = true;
            // The component must implement both TrackingMarker and FragmentComponent, and this
            // fragment must be an AdViewAmvFragment, or the casts below throw.
            TrackingMarker component = (TrackingMarker) generatedComponent();
            ((AdViewAmvFragment) this).callbackMarker = (CallbackMarker) ((FragmentComponent) component).callbackMarkerProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is created before injection, so getContext already returns it by the time
        // callbackMarker is assigned.
        ensureComponentManager();
        if (!injected) {
            injected = true;
            TrackingMarker component = (TrackingMarker) generatedComponent();
            ((AdViewAmvFragment) this).callbackMarker = (CallbackMarker) ((FragmentComponent) component).callbackMarkerProvider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Builds a fresh ContextWrapper around each inflater that is returned.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(
                result,
                this
        ));
    }
}
