/*
 * Sets up the Hilt base for AdViewLocationCtaFragment. Both onAttach overloads wrap the host
 * context in a FragmentContextWrapper and then call inject. inject takes the subclass's
 * adViewDynamicStore from the fragment component, reached through a double-checked
 * FragmentComponentManager, and builds its adSearchTracker directly. getContext and inflated views
 * see the wrapper, and view models come from Hilt's fragment factory.
 */
package fr.ixvator.features.adview.verticals.realestate.common.locationcta;

import dagger.hilt.internal.Preconditions;

import tracking.AdSearchTracker;

import locationcta.AdRegionContinuation;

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

import dagger.hilt.internal.GeneratedComponentManager;

import app.contract.CallbackMarker;

public abstract class Hilt_AdViewLocationCtaFragment extends Fragment implements GeneratedComponentManager {
  // When true, getContext() still returns the wrapper while the fragment has no host context.
  public boolean hasValidContext;

  public Hilt_AdViewLocationCtaFragment() {
  }

  /**
   * Volatile so that the unlocked null check in generatedComponent sees a fully constructed
   * manager.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !hasValidContext) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries a wrapper tied to this fragment, so views inflated through it get that
    // context instead of the plain host one.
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
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initContextWrapper();
    // inject follows initContextWrapper, and both run after super.onAttach, so the fragment has
    // its host when the component is requested.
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
      AdRegionContinuation component = (AdRegionContinuation) generatedComponent();
      AdViewLocationCtaFragment fragment = ((AdViewLocationCtaFragment) this);
      fragment.adViewDynamicStore = (CallbackMarker) ((FragmentComponent) component).presenterProvider.get();
      // Created here rather than taken from the component, so each instance gets its own tracker,
      // built with a fixed argument.
      fragment.adSearchTracker = new AdSearchTracker(17);
    }
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = new FragmentContextWrapper(super.getContext(), this);
      // Evaluated against the same host context as the wrapper, and only on the call that creates
      // it.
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
    // The outer check skips the lock once the manager exists; the inner one keeps two threads from
    // creating two managers.
    return componentManager.generatedComponent();
  }

  @Nullable
  public FragmentContextWrapper contextWrapper;
}
