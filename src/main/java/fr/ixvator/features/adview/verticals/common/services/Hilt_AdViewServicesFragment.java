/*
 * Acts as the base class of AdViewServicesFragment, wiring it to a fragment-level component. A
 * lazily created FragmentComponentManager, built under double-checked locking, supplies the
 * component. ensureContextWrapper caches a wrapper around the host context, which getContext and
 * the attach path reuse. On attach, the component is cast through ComposeMarker to
 * FragmentComponent, and presenterProvider fills callbackMarker once per instance.
 * onGetLayoutInflater clones the inflater with its own wrapper so inflated views see the
 * component-aware context.
 */
package fr.ixvator.features.adview.verticals.common.services;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import app.contract.CallbackMarker;

import app.ui.compose7.ComposeMarker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.di2.FragmentComponent;

/**
 * The Hilt Fragment for <code>AdViewServicesFragment</code>.
 */
public abstract class Hilt_AdViewServicesFragment extends Fragment implements GeneratedComponentManager {
  public ContextWrapper contextWrapper;

  /**
   * Captured only when the wrapper is first built, and later read by getContext to decide whether
   * a null host context still yields the wrapper.
   */
  public boolean hasHiltContext;

  /**
   * Written once inside the lock; volatile makes that write visible to the unsynchronized first
   * check in generatedComponent.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  // Set to true once the fields have been injected
  public boolean injected = false;

  /**
   * Calling this twice is harmless: a non-null wrapper makes the second call do nothing.
   */
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      Context baseContext = super.getContext();
      contextWrapper = FragmentComponentManager.createContextWrapper(baseContext, this);
      hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // The first null test avoids locking on every call; the second one, under componentLock, keeps
    // two threads from building two managers.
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
  public final Context getContext() {
    // Example: on a detached fragment whose wrapper was never built, both conditions hold and null
    // comes back.
    if (super.getContext() == null && !hasHiltContext) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper must exist before injection so later getContext calls return it instead of
    // building one during injection.
    ensureContextWrapper();
    // Both overloads can run for one attach, and the injected flag lets only the first inject.
    if (!injected) {
      injected = true;
      // Casting to AdViewServicesFragment limits this base to that subclass; any other subclass
      // throws ClassCastException here.
      ComposeMarker injectMarker = (ComposeMarker) generatedComponent();
      AdViewServicesFragment injectedFragment = (AdViewServicesFragment) this;

      FragmentComponent fragmentComponent = ((FragmentComponent) injectMarker);
      injectedFragment.callbackMarker = (CallbackMarker) fragmentComponent.presenterProvider.get();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The wrapper is built from the inflater rather than from contextWrapper, so each call creates
    // a fresh one.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  // Rejects a re-attach to an activity other than the one behind the existing context wrapper.
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Example: re-attaching to the activity already found in the wrapper passes; a different
    // activity throws from checkState.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
        + "should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ComposeMarker injectMarker = (ComposeMarker) generatedComponent();
      AdViewServicesFragment injectedFragment = (AdViewServicesFragment) this;

      FragmentComponent fragmentComponent = ((FragmentComponent) injectMarker);
      injectedFragment.callbackMarker = (CallbackMarker) fragmentComponent.presenterProvider.get();
    }
  }
}
