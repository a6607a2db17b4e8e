/*
 * Serves as the Hilt base for AdViewJalnodorComposeFragment. Attachment captures the host context
 * in a ContextWrapper, makes sure a FragmentComponentManager exists, and copies callbackMarker
 * from the component on the first attach only. The manager is created lazily under double-checked
 * locking and reused for the life of the instance. The wrapper is what getContext returns and what
 * inflaters are cloned around, so code using this fragment's context reaches the component.
 */
package fr.ixvator.features.adview.verticals.vehicle.jalnodor;

import app.jalnodor.ElevationSpec;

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

public abstract class Hilt_AdViewJalnodorComposeFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Null before the first ensureComponentManager; once set, it fixes the context used by
     * getContext.
     */
    public ContextWrapper viewComponentManager;

    /**
     * Computed from the same context as the wrapper, and read by getContext when the host context
     * is null.
     */
    public boolean requiresContextFix;
    /**
     * Volatile so the check outside componentLock never sees a partly built manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Both onAttach overloads test this flag, so callbackMarker is set at most once.
     */
    public boolean injected = false;

    /**
     * Runs at most once per instance. Later calls leave both the ContextWrapper and the flag as they are.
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
            // Locking happens only while no manager exists; the repeated null check inside stops
            // two managers from being created.
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Delegates to the manager, which builds and returns the component object.
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null when there is no host, unless the flag set at creation says otherwise. In
        // all other cases it returns the ContextWrapper.
        if (super.getContext() == null && !requiresContextFix) {
            return null;
        }
        // This can create the wrapper lazily if getContext runs before onAttach.
        ensureComponentManager();
        return viewComponentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory, which remains the fallback for ViewModel creation.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentManager = viewComponentManager;
        // Fails when an existing ContextWrapper belongs to a different activity than the one now attaching.
        Preconditions.check(
                componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained."
        );
        // After the check passes, this is a no-op if an earlier attach already created the
        // wrapper.
        ensureComponentManager();
        if (!injected) {
            // Flipped before the lookups, so an exception in the provider is not retried on a
            // later attach.
            injected = true;
            // The component is expected to be both ElevationSpec and FragmentComponent, and this
            // to be an AdViewJalnodorComposeFragment; any mismatch throws ClassCastException.
            ElevationSpec component = (ElevationSpec) generatedComponent();
            ((AdViewJalnodorComposeFragment) this).callbackMarker = (CallbackMarker) ((FragmentComponent) component).callbackMarkerProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // No activity check is made on this path before the wrapper is created or reused.
        ensureComponentManager();
        if (!injected) {
            injected = true;
            ElevationSpec component = (ElevationSpec) generatedComponent();
            ((AdViewJalnodorComposeFragment) this).callbackMarker = (CallbackMarker) ((FragmentComponent) component).callbackMarkerProvider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Each inflater request is given its own ContextWrapper wrapper around the base inflater.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(
                result,
                this
        ));
    }
}
