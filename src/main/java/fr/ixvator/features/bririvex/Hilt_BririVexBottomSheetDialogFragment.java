/*
 * Fills a BririVexBottomSheetDialogFragment with a fraud helper, an availabilities presenter and a
 * date helper from a Hilt fragment component, and gives it a context wrapper instead of the host
 * context. Both onAttach overloads build the wrapper and call inject. inject takes the component
 * from generatedComponent and reads the presenter and the date helper through the singleton
 * component it exposes. The component manager is built lazily under componentLock, and getContext
 * returns the wrapper when a context may be returned.
 */
package fr.ixvator.features.bririvex;

import appcomponent.DynamicAddDepositComponent;
import appcomponent.MetadataCompanion;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import availabilities.AvailabilitiesPresenter;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import fr.ixvator.common.ui.fragments.RoundedBottomSheetDialogFragment;

import fragmentcontext.NativeVerifyAccountCreator;

import fraud.FraudCreator;

import hiltsupport.NoneErrorCreator;
import hiltsupport.Preconditions;

abstract class Hilt_BririVexBottomSheetDialogFragment extends RoundedBottomSheetDialogFragment implements GeneratedComponentManager {
    /**
     * Built once from the first host context; onAttach(Activity) compares its activity against any
     * later one.
     */
    public FragmentContextWrapper contextWrapper;
    /**
     * Captured from NativeVerifyAccountCreator.isDeviceProtected together with the wrapper. When
     * false, getContext yields null if the superclass has no context.
     */
    public boolean contextValid;
    /**
     * Volatile so generatedComponent's unlocked read is safe against a partly constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Flipped before any assignment, so inject fills the fields only on its first call.
     */
    public boolean injected = false;

    public Hilt_BririVexBottomSheetDialogFragment() {}

    public final void createContextWrapper() {
        if (contextWrapper == null) {
            // super.getContext() is read directly since getContext calls this method.
            contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            contextValid = NativeVerifyAccountCreator.isDeviceProtected(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = false;
        // A null wrapper marks the first attach. Otherwise the same activity instance must be
        // attaching again, or checkState fails with the message.
        if (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) {
            sameActivity = true;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        createContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        createContextWrapper();
        inject();
    }

    public final void inject() {
        if (!injected) {
            injected = true;
            // The component must be both AnimatedLoopCompanion and DynamicAddDepositComponent, and
            // this fragment must be BririVexBottomSheetDialogFragment.
            AnimatedLoopCompanion component = (AnimatedLoopCompanion) generatedComponent();
            BririVexBottomSheetDialogFragment fragment = (BririVexBottomSheetDialogFragment) this;
            DynamicAddDepositComponent componentImpl = (DynamicAddDepositComponent) component;
            // fraudHelper is a new FraudCreator built directly, not taken from the component.
            fragment.fraudHelper = new FraudCreator(0);
            // presenter and dateHelper both come from the component's singletonComponent: one from
            // its presenterProvider, the other from MetadataCompanion.createAvailabilityHelper.
            MetadataCompanion singletonComponent = componentImpl.singletonComponent;
            fragment.presenter = (AvailabilitiesPresenter) singletonComponent.presenterProvider.get();
            fragment.dateHelper = MetadataCompanion.createAvailabilityHelper(singletonComponent);
        }
    }

    @Override
    public final Context getContext() {
        // Example: when the superclass context is null and contextValid is false, the result is
        // null; otherwise the wrapper is created if needed and returned.
        if (super.getContext() == null && !contextValid) {
            return null;
        }
        createContextWrapper();
        return contextWrapper;
    }

    @Override
    // Views inflated by this fragment get the component context wrapper as their context.
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The lock is taken only while no manager exists, and the inner check keeps a second
        // thread from building another.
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
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass default factory goes through NoneErrorCreator.createFactory before being
        // returned.
        return NoneErrorCreator.createFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
