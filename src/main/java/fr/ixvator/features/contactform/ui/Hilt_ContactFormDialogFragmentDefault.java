/*
 * Adds Hilt injection to the default contact-form bottom sheet. The first attach stores a wrapped
 * host context and the fix flag; inject asks a lazily built fragment component for the form
 * dependency and gives ContactFormDialogFragmentDefault a new AreaCodeSheet. getContext returns
 * the stored wrapper, and the layout inflater is cloned with a new wrapper, so context-based
 * lookups reach this fragment's component.
 */
package fr.ixvator.features.contactform.ui;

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

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

abstract class Hilt_ContactFormDialogFragmentDefault extends RoundedBottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Shared by getContext and the activity check in onAttach, which compares the activity found
   * through it with the one being attached.
   */
  public ViewComponentManager.FragmentContextWrapper componentContext;

  public boolean disableGetContextFix;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_ContactFormDialogFragmentDefault() {
  }

  public final void initComponentManager() {
    if (componentContext == null) {
      componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      // Read from the host context at the same moment the wrapper is made, so the value stays
      // fixed for later getContext calls.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Without a host context the fragment is detached, unless the fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      // With no host context and the fix enabled, callers get null, as from a detached fragment.
      return null;
    }
    initComponentManager();
    return componentContext;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return baseLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(baseLayoutInflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // An existing wrapper must belong to the same activity.
    Preconditions.checkState(componentContext == null
        || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentManager();
    // Runs after the activity check, so a reattach to a different activity fails before any
    // injection.
    inject();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initComponentManager();
    // inject returns at once if it has already run, so repeated attaches do not reset the fields.
    inject();
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    // The manager is created at most once under the lock and then serves every later component
    // request.
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  public final void inject() {
    if (!injected) {
      // Marked before the component call, so an exception there leaves the fragment uninjected
      // with no retry.
      injected = true;
      ContactFormDialogFragmentDefault_GeneratedInjector injector = (ContactFormDialogFragmentDefault_GeneratedInjector) generatedComponent();
      ContactFormDialogFragmentDefault fragment = (ContactFormDialogFragmentDefault) this;
      fragment.contactFormDependency = ((FragmentComponent) injector).contactFormDependency();
      fragment.areaCodeSheet = new AreaCodeSheet();
    }
  }
}
