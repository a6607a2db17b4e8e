/*
 * Wires Hilt injection into ContactFormDialogFragmentVehicle. Either onAttach overload wraps the
 * host context in a FragmentContextWrapper and then injects once. Injection fetches the fragment
 * component, which is created lazily under a lock. From that component it sets the subclass's
 * contactFormEventHandler, and it sets areaCodeSelectorNavigator to a new AreaCodeSheet.
 * getContext and onGetLayoutInflater hand out wrappers tied to this fragment, and the default
 * ViewModel factory is routed through Hilt's fragment factory.
 */
package fr.ixvator.features.contactform.vehicle;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import appcomponents.FragmentComponentImpl;

import areacode2.AreaCodeSheet;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import fr.ixvator.common.ui.fragments.RoundedBottomSheetDialogFragment;

abstract class Hilt_ContactFormDialogFragmentVehicle extends RoundedBottomSheetDialogFragment implements GeneratedComponentManager {
    /**
     * Stays null until ensureComponentInjector first runs. After that it is reused and never
     * replaced.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Read from FragmentGetContextFix when the wrapper is created. When it is true, getContext
     * returns the wrapper even if the underlying context is null.
     */
    public boolean disableGetContextFix;
    /**
     * The field is volatile and generatedComponent uses double-checked locking on componentLock,
     * so at most one manager is created even if several threads race.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean componentInjected = false;

    public Hilt_ContactFormDialogFragmentVehicle() {}

    /**
     * Builds the wrapper and reads the flag only on the first call. Later calls keep both, so they
     * reflect the context that was current the first time.
     */
    public final void ensureComponentInjector() {
        if (this.componentContext == null) {
            this.componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null while the fragment has no context, unless the fix is disabled; in that case
        // the wrapper is created or returned anyway.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentInjector();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory in Hilt's fragment factory, so ViewModels obtained through
        // this fragment can receive injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        // Both onAttach overloads call inject, so componentInjected keeps the field assignments to
        // a single run.
        if (this.componentInjected) {
            return;
        }
        this.componentInjected = true;
        ContactFormVehicleComponent component = (ContactFormVehicleComponent) generatedComponent();
        ContactFormDialogFragmentVehicle contactFormDialogFragmentVehicle = (ContactFormDialogFragmentVehicle) this;
        // The component is cast to FragmentComponentImpl before use, so any other implementation
        // would throw ClassCastException here.
        contactFormDialogFragmentVehicle.contactFormEventHandler = ((FragmentComponentImpl) component).contactFormEventHandler();
        // The navigator is a new AreaCodeSheet built here, not one taken from the component.
        contactFormDialogFragmentVehicle.areaCodeSelectorNavigator = new AreaCodeSheet();
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach runs first so that super.getContext() is set before
        // ensureComponentInjector wraps it.
        super.onAttach(context);
        ensureComponentInjector();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around a wrapper tied to this fragment, so views inflated through
        // it get that wrapper as their context.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContext;
        boolean z = true;
        // The check fails only when a wrapper from an earlier attach exists and its activity
        // differs from the new one; a first attach always passes.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            z = false;
        }
        // Preconditions.checkState throws IllegalStateException with this message when the
        // condition is false, which stops the injection below.
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentInjector();
        inject();
    }
}
