package fr.ixvator.features.adview.verticals.realestate.sales.oldandlifeproperty.purchaseprice;

import app.adview.ScreenState;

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

/**
 * Base class the fragment extends. It creates its component on first use and fills in the
 * fragment's fields on the first attach.
 */
public abstract class Hilt_AdViewRealEstatePurchasePriceFragment extends Fragment implements GeneratedComponentManager {
    public ContextWrapper viewComponentManager;

    public boolean requiresContextFix;
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Runs only once per fragment instance. Later calls keep the ContextWrapper built from the first context,
     * so a new host context is not picked up.
     */
    public final void ensureComponentManager() {
        if (viewComponentManager == null) {
            viewComponentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            requiresContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check stops two threads from each creating a manager.
        if (generatedComponentManager == null) {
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
        // When the fragment is detached and the flag was not set at creation, this returns null as
        // a plain Fragment does. Otherwise callers get the ContextWrapper wrapper, never the raw host
        // context.
        if (super.getContext() == null && !requiresContextFix) {
            return null;
        }
        ensureComponentManager();
        return viewComponentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        // The base attach comes first so the host is set before the check and before the component
        // is built.
        super.onAttach(activity);
        ContextWrapper componentManager = viewComponentManager;
        // The check fails if a fragment, already given a ContextWrapper, is attached again to a different
        // activity.
        Preconditions.check(
                componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained."
        );
        ensureComponentManager();
        // Both onAttach overloads can run for one attach. The flag makes sure the field is
        // assigned from the component only once.
        if (!injected) {
            injected = true;
            ScreenState component = (ScreenState) generatedComponent();
            ((AdViewRealEstatePurchasePriceFragment) this).callbackMarker = (CallbackMarker) ((FragmentComponent) component).callbackMarkerProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!injected) {
            injected = true;
            ScreenState component = (ScreenState) generatedComponent();
            ((AdViewRealEstatePurchasePriceFragment) this).callbackMarker = (CallbackMarker) ((FragmentComponent) component).callbackMarkerProvider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the inflater in a new ContextWrapper, so inflated views see the fragment-scoped
        // context.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(
                result,
                this
        ));
    }
}
