/*
 * Hilt-aware base for the diagnostics fragment: on attach it wraps the host context, gets the
 * fragment component from a lazily created FragmentComponentManager, and sets the subclass's
 * adViewDynamicStore from that component's presenter provider. getContext, the layout inflater and
 * the default view-model factory all go through the wrapper or Hilt's factory. The wrapper and the
 * injection are each set up once per instance, so a later reattach keeps the first ones.
 */
package fr.ixvator.features.adview.verticals.realestate.common.diagnostics;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import app.contract.CallbackMarker;

import ad.diagnostics.AdViewDiagnosticsState;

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

public abstract class Hilt_AdViewDiagnosticsFragment extends Fragment implements GeneratedComponentManager {
  // When true, getContext() still returns the wrapper while the fragment has no host context.
  public boolean hasValidContext;

  public Hilt_AdViewDiagnosticsFragment() {
  }

  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Set before the field is assigned, and both onAttach overloads check it, so injection happens
   * once per instance.
   */
  public boolean injected = false;

  @Override
  public final Context getContext() {
    // After a detach this returns null unless hasValidContext is true, in which case the wrapper
    // from the first attach comes back.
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
    // Runs before initContextWrapper, so a non-null wrapper here comes from an earlier attach, and
    // its activity must match the new one.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      AdViewDiagnosticsState component = (AdViewDiagnosticsState) generatedComponent();
      AdViewDiagnosticsFragment fragment = ((AdViewDiagnosticsFragment) this);
      // Casting this to AdViewDiagnosticsFragment throws ClassCastException for any other
      // subclass, and the component must implement both AdViewDiagnosticsState and
      // FragmentComponent.
      fragment.adViewDynamicStore = (CallbackMarker) ((FragmentComponent) component).presenterProvider.get();
    }
  }

  @Override
  public final void onAttach(Context context) {
    // The framework's onAttach(Context) can itself call onAttach(Activity); the injected flag and
    // the wrapper's null check turn that repeat into a no-op.
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      AdViewDiagnosticsState component = (AdViewDiagnosticsState) generatedComponent();
      AdViewDiagnosticsFragment fragment = ((AdViewDiagnosticsFragment) this);
      fragment.adViewDynamicStore = (CallbackMarker) ((FragmentComponent) component).presenterProvider.get();
    }
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = new FragmentContextWrapper(super.getContext(), this);
      // getContext reads this once the host context is gone; it is fixed when the wrapper is
      // created and not updated afterwards.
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
