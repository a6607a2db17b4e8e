/*
 * Base fragment that joins its subclass to a Hilt fragment component. The component manager is
 * built lazily, and the fragment's context is wrapped in a FragmentContextWrapper. On the first
 * attach, a callback is taken from the component into the AdViewVehicleFinancingFragment subclass.
 * Both onAttach overloads share one injected flag and one wrapper, so whichever runs first injects
 * and the other does not inject again.
 */
package fr.ixvator.features.adview.verticals.vehicle.financing;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import app.contract.CallbackMarker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.di2.FragmentComponent;

import app.financing.ui.SliderCallbacks;

public abstract class Hilt_AdViewVehicleFinancingFragment extends Fragment implements GeneratedComponentManager {
    public FragmentContextWrapper componentContext;
    /**
     * Read from the base context when the wrapper is made and never recomputed, so it can be true
     * only once componentContext exists.
     */
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object generatedComponentManagerLock = new Object();
    public boolean injected = false;

    /**
     * Needs super.onAttach to have run so that super.getContext() is set; the null check makes
     * every later call a no-op.
     */
    public final void ensureComponentManager() {
        if (componentContext == null) {
            componentContext = new FragmentContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With the flag set, a detached fragment keeps getting its stored wrapper; with it clear,
        // a null base context gives null.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentManager();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // The flag is set before the lookup, so a repeat attach or the other overload skips
        // injection.
        if (!injected) {
            injected = true;
            SliderCallbacks component = (SliderCallbacks) generatedComponent();
            ((AdViewVehicleFinancingFragment) this).callback = (CallbackMarker) ((FragmentComponent) component).callbackProvider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = componentContext;
        // The wrapper is read before ensureComponentManager. On the first attach it is null and
        // the check passes; any later attach must come from the same activity, or the check fails
        // with this message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            SliderCallbacks component = (SliderCallbacks) generatedComponent();
            ((AdViewVehicleFinancingFragment) this).callback = (CallbackMarker) ((FragmentComponent) component).callbackProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        if (generatedComponentManager == null) {
            synchronized (generatedComponentManagerLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }
}
