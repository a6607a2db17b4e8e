/*
 * Wires AdViewGarnoTecRequestFragment into Hilt. Each onAttach overload creates a
 * FragmentContextWrapper around the host context and calls inject. inject fills adViewStore from
 * the parent component's estimationIntentsProvider and adViewDynamicStore from the fragment
 * component's presenterProvider. The component comes from a FragmentComponentManager created once
 * under a lock, and getContext, inflation and view models are routed through the wrapper or Hilt's
 * factory.
 */
package fr.ixvator.features.adview.verticals.realestate.sales.common.estimation;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import app.contract.CallbackMarker;

import app.realestate.estimation.EstimationIntents;

import app.realestate.estimation3.Dispatchable;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.di2.FragmentComponent;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

/**
 * Base for the estimation request fragment; inject casts this to
 * AdViewGarnoTecRequestFragment.
 */
public abstract class Hilt_AdViewGarnoTecRequestFragment extends Fragment implements GeneratedComponentManager {
  // When true, getContext() still returns the wrapper while the fragment has no host context.
  public boolean hasValidContext;

  public Hilt_AdViewGarnoTecRequestFragment() {
  }

  /**
   * Null until generatedComponent first runs; volatile so that threads skipping the lock see a
   * fully built manager.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  @Override
  public final Context getContext() {
    // Before the first attach hasValidContext is still false, so callers get null here rather than
    // a wrapper.
    if (super.getContext() == null && !hasValidContext) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
  }

  @NonNull
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory()
    );
  }

  // Fails when the fragment is attached again to a different activity.
  @Deprecated
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Only the deprecated Activity overload checks the activity; the Context overload goes
    // straight to initContextWrapper and inject.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  // Injects the fragment's fields on the first attach only.
  public final void inject() {
    if (!injected) {
      injected = true;
      // The component must implement both Dispatchable and FragmentComponent, or one of these
      // casts throws ClassCastException.
      Dispatchable component = (Dispatchable) generatedComponent();
      AdViewGarnoTecRequestFragment fragment = ((AdViewGarnoTecRequestFragment) this);
      // adViewStore is read through parentComponent, not from this fragment component's own
      // providers.
      fragment.adViewStore = (EstimationIntents) ((FragmentComponent) component).parentComponent.estimationIntentsProvider.get();
      fragment.adViewDynamicStore = (CallbackMarker) ((FragmentComponent) component).presenterProvider.get();
    }
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      // Created once from the current host context; later attaches reuse it, which the activity
      // check in onAttach(Activity) relies on.
      contextWrapper = new FragmentContextWrapper(super.getContext(), this);
      hasValidContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Creates the component manager once, guarded by the lock.
  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    // The nested null checks mean the lock is taken only while the manager may still be missing.
    return componentManager.generatedComponent();
  }

  @Nullable
  public FragmentContextWrapper contextWrapper;
}
