/*
 * Connects a rental contact-form bottom sheet to Hilt injection. On attach it wraps the host
 * context once, builds the fragment component lazily, and fills the concrete
 * ContactFormDialogFragmentRealEstateRental at most once: its form dependency, a tenant profile
 * navigator read from the singleton component, and a new AreaCodeSheet. getContext and
 * onGetLayoutInflater hand out wrappers tied to this fragment, so lookups made through a context
 * reach this fragment's component.
 */
package fr.ixvator.features.contactform.realestate.rental;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import areacode2.AreaCodeSheet;

import app.callbacks3.TenantProfileNavigator;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import components.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.di2.FragmentComponent;

import fr.ixvator.common.ui.fragments.RoundedBottomSheetDialogFragment;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

abstract class Hilt_ContactFormDialogFragmentRealEstateRental extends RoundedBottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  public ViewComponentManager.FragmentContextWrapper componentContext;

  public boolean disableGetContextFix;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_ContactFormDialogFragmentRealEstateRental() {
  }

  /**
   * The null check means the wrapper and the flag are captured on the first call only, so a later
   * attach reuses the same wrapper.
   */
  public final void initComponentManager() {
    if (componentContext == null) {
      componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Without a host context the fragment is detached, unless the fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      // disableGetContextFix is only set together with the wrapper, so before the first attach it
      // is false and a missing host context returns null here.
      return null;
    }
    initComponentManager();
    return componentContext;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // A new wrapper is made on every call, so views inflated for this fragment get a context that
    // leads back to it.
    return baseLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(baseLayoutInflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // An existing wrapper must belong to the same activity.
    Preconditions.checkState(componentContext == null
        || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentManager();
    inject();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // inject ignores repeat calls, so if both onAttach overloads run during one attach, the fields
    // are still set only once.
    initComponentManager();
    inject();
  }

  @Override
  public final Object generatedComponent() {
    // The volatile read skips the lock once the manager exists, and the second check inside the
    // lock stops two racing callers from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  public final void inject() {
    if (!injected) {
      // The flag is set before the lookup, so if the lookup or a cast throws, later attaches do
      // not retry injection.
      injected = true;
      ContactFormDialogFragmentRealEstateRental_GeneratedInjector injector = (ContactFormDialogFragmentRealEstateRental_GeneratedInjector) generatedComponent();
      ContactFormDialogFragmentRealEstateRental rental = (ContactFormDialogFragmentRealEstateRental) this;
      FragmentComponent component = (FragmentComponent) injector;
      rental.contactFormDependency = component.contactFormDependency();
      // The navigator comes straight from the singleton component's provider, so its instance and
      // lifetime follow that provider, not this fragment.
      rental.tenantProfileNavigator = (TenantProfileNavigator) component.singletonComponent.tenantProfileNavigatorProvider.get();
      rental.areaCodeSheet = new AreaCodeSheet();
    }
  }
}
