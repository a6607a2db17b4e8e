/*
 * Prepares the sale contact-form bottom sheet for Hilt injection. The first attach wraps the host
 * context and records the context-fix flag; inject then asks a lazily built fragment component for
 * the form dependency and gives ContactFormDialogFragmentRealEstate a new AreaCodeSheet. Later
 * attaches reuse the wrapper and skip injection.
 */
package fr.ixvator.features.contactform.realestate.sell;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import areacode2.AreaCodeSheet;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import components.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.di2.FragmentComponent;

import fr.ixvator.common.ui.fragments.RoundedBottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

abstract class Hilt_ContactFormDialogFragmentRealEstate extends RoundedBottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  public ViewComponentManager.FragmentContextWrapper componentContext;

  public boolean disableGetContextFix;

  /**
   * volatile lets generatedComponent read this without the lock once it has been published.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Starts false and is set once, before any lookup, so injection is attempted at most once per
   * instance.
   */
  public boolean injected = false;

  public Hilt_ContactFormDialogFragmentRealEstate() {
  }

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
      // The flag defaults to false until the first initComponentManager call, so a fragment with
      // no host yet returns null here.
      return null;
    }
    initComponentManager();
    return componentContext;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a fragment-bound wrapper lets inflated views find this fragment's
    // component through their context.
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
    initComponentManager();
    // inject ignores repeat calls, so a second pass during the same attach does nothing.
    inject();
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The second check inside the lock keeps two threads that both saw null from creating two
        // managers.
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
      injected = true;
      // The casts throw ClassCastException if the component or this instance has a different type;
      // the flag is already set, so injection is not retried.
      ContactFormDialogFragmentRealEstate_GeneratedInjector injector = (ContactFormDialogFragmentRealEstate_GeneratedInjector) generatedComponent();
      ContactFormDialogFragmentRealEstate estate = (ContactFormDialogFragmentRealEstate) this;
      estate.contactFormDependency = ((FragmentComponent) injector).contactFormDependency();
      estate.areaCodeSheet = new AreaCodeSheet();
    }
  }
}
