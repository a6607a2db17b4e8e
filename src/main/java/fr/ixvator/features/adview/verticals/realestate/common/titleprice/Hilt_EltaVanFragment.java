/*
 * Connects EltaVanFragment to Hilt. Each onAttach overload wraps the host context in a
 * FragmentContextWrapper, then inject fills adViewDynamicStore from the fragment component's
 * presenter provider and emptyCallback from its parent component's provider. The component comes
 * from a FragmentComponentManager made once under componentLock, and getContext, inflation and
 * view models go through the wrapper or Hilt's factory.
 */
package fr.ixvator.features.adview.verticals.realestate.common.titleprice;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import app.contract.CallbackMarker;

import titleprice.AccessToken;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.di2.FragmentComponent;

import app.marker4.EmptyCallback;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

/**
 * Base for the title and price fragment; inject casts this to EltaVanFragment, so no
 * other subclass works.
 */
public abstract class Hilt_EltaVanFragment extends Fragment implements GeneratedComponentManager {
  // When true, getContext() still returns the wrapper while the fragment has no host context.
  public boolean hasValidContext;

  public Hilt_EltaVanFragment() {
  }

  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Guards inject: it is set to true before any field is assigned, so a reattach of the same
   * instance injects nothing new.
   */
  public boolean injected = false;

  @Override
  public final Context getContext() {
    // With no host context and hasValidContext false this returns null; otherwise
    // initContextWrapper is a no-op whenever the wrapper already exists.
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
    // Hilt's fragment factory receives this fragment and keeps the framework default factory as
    // its delegate.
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
    // Compared against the existing wrapper's activity; since initContextWrapper never replaces
    // the wrapper, a new activity would otherwise be served the old context.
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
      AccessToken component = (AccessToken) generatedComponent();
      EltaVanFragment fragment = ((EltaVanFragment) this);
      fragment.adViewDynamicStore = (CallbackMarker) ((FragmentComponent) component).presenterProvider.get();
      // emptyCallback comes from parentComponent, while adViewDynamicStore comes from this
      // fragment component's own provider.
      fragment.emptyCallback = (EmptyCallback) ((FragmentComponent) component).parentComponent.emptyCallbackProvider.get();
    }
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      // The base is whatever super.getContext returns here; getContext only reaches this point
      // with a non-null host context or an existing wrapper, so the base is never null.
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
    return componentManager.generatedComponent();
  }

  @Nullable
  public FragmentContextWrapper contextWrapper;
}
