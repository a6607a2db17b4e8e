/*
 * Base class for the warranty upsell dialog fragment that builds its dependency component on first
 * request and fills its fields once attached. getContext and onGetLayoutInflater hand out wrapper
 * contexts made by FragmentComponentManager, so callers and inflated views can reach the
 * component. Both onAttach overloads create the wrapper first and then call inject, whose injected
 * flag limits injection to one run per instance.
 */
package fr.ixvator.features.dalbevia.ui.warranty;

import dagger.hilt.internal.GeneratedComponentManager;

import app.payment8.CheckoutHelper;
import app.di2.FragmentComponent;
import app.p2p.warranty.WarrantyUpsellMarker;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

public abstract class Hilt_WarrantyUpsellFragment extends DialogFragment implements GeneratedComponentManager {
  /**
   * Built lazily by generatedComponent; volatile so a thread that skips the lock still sees a
   * fully published manager.
   */
  public volatile FragmentComponentManager generatedComponentManager;

  public final Object componentLock = new Object();

  /**
   * Wrapper around the host context, created on the first initComponentManager call and then
   * reused for the life of the instance.
   */
  public ContextWrapper componentManager;

  /**
   * Holds whether the get-context fix flag is disabled; when true, getContext keeps returning the
   * wrapper even while the base context is null.
   */
  public boolean contextChecked;

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile field plus the lock make only one FragmentComponentManager get built even if
    // threads race here.
    if (generatedComponentManager == null) {
      synchronized (componentLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentManager.generatedComponent();
  }

  /**
   * Runs its body at most once, because componentManager stays set afterwards.
   */
  public final void initComponentManager() {
    if (componentManager == null) {
      componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Example: a call before attach has componentManager null and contextChecked false, so it
    // returns null without building the wrapper; after detach with the fix flag enabled it also
    // returns null.
    if (super.getContext() == null && !contextChecked) {
      return null;
    }
    initComponentManager();
    return componentManager;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater onto a wrapper context so views inflated with it can reach the
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Keeps the default factory as a fallback and lets DefaultViewModelFactories supply the
    // factory this fragment's view models use.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper manager = componentManager;
    // The wrapper is never rebuilt, so attaching to a different activity than the one it wraps
    // fails here.
    Preconditions.checkState(manager == null || FragmentComponentManager.findActivity(manager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentManager();
    inject();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initComponentManager();
    inject();
  }

  public final void inject() {
    // The flag is set before the component is touched, so repeated attaches never inject a second
    // time.
    if (!injected) {
      injected = true;
      WarrantyUpsellMarker marker = (WarrantyUpsellMarker) generatedComponent();
      WarrantyUpsellFragment fragment = (WarrantyUpsellFragment) this;
      ((FragmentComponent) marker).getClass();
      fragment.checkoutHelper = new CheckoutHelper(0);
    }
  }
}
