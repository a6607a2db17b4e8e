/*
 * Provides the Hilt base for AdViewRealEstateRentControlFragment. Each onAttach overload creates
 * the FragmentContextWrapper. On the first attach only, it casts the component from a lazily built
 * FragmentComponentManager to reach presenterProvider and set the subclass's adViewDynamicStore.
 * Both overloads carry the same injection block, guarded by one shared injected flag, so whichever
 * runs first does the work.
 */
package fr.ixvator.features.adview.verticals.realestate.rental.rentcontrol;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import app.contract.CallbackMarker;

import ads5.RentControlMarker;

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

public abstract class Hilt_AdViewRealEstateRentControlFragment extends Fragment implements GeneratedComponentManager {
  // When true, getContext() still returns the wrapper while the fragment has no host context.
  public boolean hasValidContext;

  public Hilt_AdViewRealEstateRentControlFragment() {
  }

  public volatile FragmentComponentManager componentManager;
  /**
   * Lock object used only for the first creation of componentManager; later calls read the
   * volatile field without locking.
   */
  public final Object componentLock = new Object();
  public boolean injected = false;

  @Override
  public final Context getContext() {
    // Example: after onDetach, super.getContext() is null, so this returns null when
    // hasValidContext is false and the stale wrapper when it is true.
    if (super.getContext() == null && !hasValidContext) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps a fresh FragmentContextWrapper around the inflater, separate from the
    // contextWrapper field.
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
    // Passes when no wrapper exists yet or when the wrapper's activity is the one now given;
    // otherwise checkState throws IllegalStateException with the message below.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      RentControlMarker component = (RentControlMarker) generatedComponent();
      // This cast throws ClassCastException unless the instance is an
      // AdViewRealEstateRentControlFragment.
      AdViewRealEstateRentControlFragment fragment = ((AdViewRealEstateRentControlFragment) this);
      fragment.adViewDynamicStore = (CallbackMarker) ((FragmentComponent) component).presenterProvider.get();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // If super.onAttach already went through the Activity overload, injected is true and this
    // block is skipped.
    if (!injected) {
      injected = true;
      RentControlMarker component = (RentControlMarker) generatedComponent();
      AdViewRealEstateRentControlFragment fragment = ((AdViewRealEstateRentControlFragment) this);
      fragment.adViewDynamicStore = (CallbackMarker) ((FragmentComponent) component).presenterProvider.get();
    }
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = new FragmentContextWrapper(super.getContext(), this);
      // Set only together with the wrapper, so it keeps the value from the first attach.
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
    return componentManager.generatedComponent();
  }

  @Nullable
  public FragmentContextWrapper contextWrapper;
}
