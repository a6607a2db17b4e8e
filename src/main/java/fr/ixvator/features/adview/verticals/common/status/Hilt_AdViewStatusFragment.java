/*
 * Prepares AdViewStatusFragment, its subclass, for injection and gives it a context tied to the
 * component manager. generatedComponent lazily creates one FragmentComponentManager, and
 * ensureContextWrapper caches one wrapper. Each onAttach overload builds the wrapper, then injects
 * callbackMarker from the fragment component's presenterProvider, guarded by the injected flag.
 * getContext returns the cached wrapper, and onGetLayoutInflater returns an inflater cloned around
 * a fresh wrapper.
 */
package fr.ixvator.features.adview.verticals.common.status;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import app.contract.CallbackMarker;

import app.renronor.FlowMarker;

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
 * The Hilt Fragment for <code>AdViewStatusFragment</code>.
 */
public abstract class Hilt_AdViewStatusFragment extends Fragment implements GeneratedComponentManager {
  /**
   * Reused for the life of the instance once built; getContext never replaces it.
   */
  public ContextWrapper contextWrapper;

  public boolean hasHiltContext;

  /**
   * Read without the lock on the fast path, so it is volatile to be safely published.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  // Set to true once the fields have been injected
  public boolean injected = false;

  /**
   * Uses super.getContext() because the overridden getContext calls back into this method.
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
    // Example: two threads that both see null queue on componentLock; the second finds the manager
    // already set and skips creation.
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
    // Returning null here stops ensureContextWrapper from wrapping a null context when no host is
    // attached and hasHiltContext is false.
    if (super.getContext() == null && !hasHiltContext) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed to DefaultViewModelFactories, which returns the factory
    // this fragment uses.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    // When an activity hosts the fragment, this AndroidX super call runs onAttach(Activity) first,
    // so the flag check may find injection finished.
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      // The component must be both a FlowMarker and a FragmentComponent; a mismatch throws
      // ClassCastException.
      FlowMarker injectMarker = (FlowMarker) generatedComponent();
      AdViewStatusFragment injectedFragment = (AdViewStatusFragment) this;

      FragmentComponent fragmentComponent = ((FragmentComponent) injectMarker);
      injectedFragment.callbackMarker = (CallbackMarker) fragmentComponent.presenterProvider.get();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context wrapped for this fragment instead of the bare host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  // Rejects a re-attach to an activity other than the one behind the existing context wrapper.
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Example: a first attach passes with a null wrapper; a second attach to another activity
    // fails the state check.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
        + "should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      FlowMarker injectMarker = (FlowMarker) generatedComponent();
      AdViewStatusFragment injectedFragment = (AdViewStatusFragment) this;

      FragmentComponent fragmentComponent = ((FragmentComponent) injectMarker);
      injectedFragment.callbackMarker = (CallbackMarker) fragmentComponent.presenterProvider.get();
    }
  }
}
