/*
 * Gives the TalviVia contact-form dialog Hilt injection on top of a plain DialogFragment. The
 * first onAttach stores a context wrapper and the fix flag, and inject fetches the form dependency
 * from the lazily created fragment component and builds a new AreaCodeSheet for
 * ContactFormDialogFragmentRealEstateTalviVia. getContext and the layout inflater both expose
 * wrappers bound to this fragment.
 */
package fr.ixvator.features.contactform.realestate.talvivia;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import areacode2.AreaCodeSheet;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import components.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.di2.FragmentComponent;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

abstract class Hilt_ContactFormDialogFragmentRealEstateTalviVia extends DialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Kept for the life of the instance; it is only assigned while still null.
   */
  public ViewComponentManager.FragmentContextWrapper componentContext;

  public boolean disableGetContextFix;

  public volatile FragmentComponentManager componentManager;

  /**
   * Guards creation of componentManager; the manager holds the object that inject casts.
   */
  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_ContactFormDialogFragmentRealEstateTalviVia() {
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
      // Before the first attach the fix flag is still false, so a fragment with no host returns
      // null rather than a wrapper.
      return null;
    }
    initComponentManager();
    return componentContext;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // A new wrapper is built on each call instead of reusing componentContext, since it wraps the
    // inflater rather than the host context.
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
    // Every call after the first skips the lock and asks the same manager for its component.
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  public final void inject() {
    if (!injected) {
      // Set before the lookup so that a failing lookup is not retried on a later attach.
      injected = true;
      ContactFormDialogFragmentRealEstateTalviVia_GeneratedInjector injector = (ContactFormDialogFragmentRealEstateTalviVia_GeneratedInjector) generatedComponent();
      ContactFormDialogFragmentRealEstateTalviVia form = (ContactFormDialogFragmentRealEstateTalviVia) this;
      form.contactFormDependency = ((FragmentComponent) injector).contactFormDependency();
      // Each injection makes its own AreaCodeSheet instead of taking one from the component.
      form.areaCodeSheet = new AreaCodeSheet();
    }
  }
}
