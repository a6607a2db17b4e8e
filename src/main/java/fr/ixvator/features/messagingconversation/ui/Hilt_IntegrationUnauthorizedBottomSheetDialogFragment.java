/*
 * Connects a dialog fragment to Hilt. The fragment lazily creates its FragmentComponentManager
 * under double-checked locking. It wraps the host context so getContext and layout inflation both
 * go through a component-aware wrapper, and it resolves the component once in whichever onAttach
 * overload runs first. ensureComponentManager is the shared step: the attach callbacks and
 * getContext call it, and the wrapper it builds is what getContext returns and what
 * onAttach(Activity) checks against the new activity. View models come from Hilt's factory layered
 * on the default one.
 */
package fr.ixvator.features.messagingconversation.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_IntegrationUnauthorizedBottomSheetDialogFragment extends DialogFragment implements GeneratedComponentManager {
    /**
     * The wrapper is null until the first call to ensureComponentManager, then kept for the
     * fragment's lifetime.
     */
    public ContextWrapper componentManager;
    public boolean contextAvailable;
    /**
     * volatile lets the unlocked first check see a fully constructed manager.
     */
    public volatile FragmentComponentManager generatedComponentCache;
    public final Object componentLock = new Object();
    /**
     * This flag stops the component lookup from running twice when both onAttach overloads run.
     */
    public boolean componentInjected = false;

    /**
     * The wrapper is built only once; later calls keep it even if the host context has changed.
     */
    public final void ensureComponentManager() {
        if (componentManager == null) {
            Context localContext = super.getContext();
            componentManager = FragmentComponentManager.createContextWrapper(localContext, this);
            // The flag read from the host context decides in getContext whether null is returned
            // while no host context exists.
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking creates at most one manager per fragment; the second null check
        // inside the lock covers a thread that lost the race.
        if (generatedComponentCache == null) {
            synchronized (componentLock) {
                if (generatedComponentCache == null) {
                    generatedComponentCache = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentCache.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // While the fragment has no host context, null is returned unless the stored flag is set.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the fragment's default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A wrapper left from an earlier attach must belong to the same activity; otherwise
        // checkState throws with this message.
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!componentInjected) {
            componentInjected = true;
            IntegrationUnauthorizedComponent dialog = (IntegrationUnauthorizedComponent) generatedComponent();
            IntegrationUnauthorizedBottomSheetDialogFragment fragment = (IntegrationUnauthorizedBottomSheetDialogFragment) this;
            // the component declares nothing to inject into the fragment
            dialog.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!componentInjected) {
            componentInjected = true;
            IntegrationUnauthorizedComponent dialog = (IntegrationUnauthorizedComponent) generatedComponent();
            IntegrationUnauthorizedBottomSheetDialogFragment fragment = (IntegrationUnauthorizedBottomSheetDialogFragment) this;
            dialog.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater onto a component-aware wrapper, so views inflated for this fragment
        // get that wrapper as their context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
