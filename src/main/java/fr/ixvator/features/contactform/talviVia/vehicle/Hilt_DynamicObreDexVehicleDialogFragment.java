/*
 * Gives the vehicle dialog fragment Hilt injection and contexts bound to its component. onAttach,
 * in either form, creates the context wrapper before calling inject. inject does its work once: it
 * takes providedDependency from the generated component and creates a fresh FragmentDependency.
 * The component manager is built lazily and guarded by a lock, and both getContext and the layout
 * inflater return wrappers around this fragment. Because inject casts this to
 * DynamicObreDexVehicleDialogFragment, a subclass of any other type fails that cast.
 */
package fr.ixvator.features.contactform.talviVia.vehicle;

import Ge.g_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dependencies.FragmentDependency;
import di.FragmentComponentImpl;

import fr.ixvator.common.ui.fragments.RoundedBottomSheetDialogFragment;

import ads.followme.f_2;

abstract class Hilt_DynamicObreDexVehicleDialogFragment extends RoundedBottomSheetDialogFragment implements Dj.b {

    /**
     * Stays null until the first initComponentManager call, then is the context that getContext
     * returns.
     */
    public ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * Comes from f_2.r applied to the base context when the wrapper is created; it lets getContext
     * keep answering with the wrapper when the base context is null.
     */
    public boolean contextAvailable;
    public final Object componentLock = new Object();
    /**
     * Marked volatile because generatedComponent reads it outside the lock.
     */
    public volatile FragmentComponentManager generatedComponentCache;
    /**
     * Makes inject run its body once across both onAttach overloads and repeated attaches.
     */
    public boolean injected = false;

    public Hilt_DynamicObreDexVehicleDialogFragment() {}

    // Wraps the host context once so that injection can resolve the fragment's component.
    public final void initComponentManager() {
        // Later calls leave the first wrapper and its base context in place.
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = new ViewComponentManager.FragmentContextWrapper(context, this);
            contextAvailable = f_2.r(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Checked twice, outside and inside the lock, so only one manager is built and later calls
        // skip locking.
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
        // Null is returned only if the base context is missing and contextAvailable is false.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        if (!injected) {
            // Set first, so any call during or after this one does nothing.
            injected = true;
            DynamicObreDexVehicleComponent component = (DynamicObreDexVehicleComponent) generatedComponent();
            DynamicObreDexVehicleDialogFragment fragment = (DynamicObreDexVehicleDialogFragment) this;
            // The component must be a FragmentComponentImpl, since that class provides the
            // dependency.
            fragment.providedDependency = ((FragmentComponentImpl) component).provideDependency();
            fragment.fragmentDependency = new FragmentDependency();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater see a context wrapper bound to the fragment.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper componentContextWrapper = componentManager;
        // Holds on a first attach, or when the wrapper was built for this same activity; g_2.c is
        // given that condition and the message.
        g_2.c(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        inject();
    }
}
