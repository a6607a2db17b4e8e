/*
 * Supplies its subclass AdViewPubButtonTextFragment with a fragment-level component, a wrapped
 * context and an injected callbackMarker. generatedComponent creates the FragmentComponentManager
 * lazily. ensureContextWrapper makes the wrapper once, and both onAttach overloads call it before
 * injecting. Injection runs once per instance: the component is cast through TravelTimeMarker to
 * FragmentComponent, and presenterProvider supplies the value stored in callbackMarker.
 */
package fr.ixvator.features.adview.verticals.common.pubbuttontext;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import app.contract.CallbackMarker;

import features.adview.pubbutton.TravelTimeMarker;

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
 * The Hilt Fragment for <code>AdViewPubButtonTextFragment</code>.
 */
public abstract class Hilt_AdViewPubButtonTextFragment extends Fragment implements GeneratedComponentManager {
  /**
   * Stays null until the first ensureContextWrapper call; onAttach(Activity) checks a new host
   * activity against the one this wrapper holds.
   */
  public ContextWrapper contextWrapper;

  public boolean hasHiltContext;

  public volatile FragmentComponentManager componentManager;

  /**
   * Final, so every thread in generatedComponent synchronizes on the same monitor.
   */
  public final Object componentLock = new Object();

  // Set to true once the fields have been injected
  public boolean injected = false;

  /**
   * Reads super.getContext() rather than the override, because the override calls this method and
   * would recurse.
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
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          // Passing this ties the manager to this fragment, and the surrounding checks create it
          // at most once per instance.
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // The test uses the superclass context, so after detach the result depends on hasHiltContext:
    // false gives null, true gives the cached wrapper.
    if (super.getContext() == null && !hasHiltContext) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the superclass factory to DefaultViewModelFactories, and its result becomes the
    // factory for ViewModels of this fragment.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    // Under AndroidX this super call runs onAttach(Activity) when an activity hosts the fragment,
    // which is why injection below is guarded.
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      // The component must implement both TravelTimeMarker and FragmentComponent, or one of these
      // casts throws ClassCastException.
      TravelTimeMarker injectMarker = (TravelTimeMarker) generatedComponent();
      AdViewPubButtonTextFragment injectedFragment = (AdViewPubButtonTextFragment) this;

      FragmentComponent fragmentComponent = ((FragmentComponent) injectMarker);
      injectedFragment.callbackMarker = (CallbackMarker) fragmentComponent.presenterProvider.get();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated with the clone receive a context wrapped for this fragment rather than the
    // plain host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  // Rejects a re-attach to an activity other than the one behind the existing context wrapper.
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Example: the first attach passes because the wrapper is null; attaching the same instance to
    // a second activity fails checkState.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
        + "should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      TravelTimeMarker injectMarker = (TravelTimeMarker) generatedComponent();
      AdViewPubButtonTextFragment injectedFragment = (AdViewPubButtonTextFragment) this;

      FragmentComponent fragmentComponent = ((FragmentComponent) injectMarker);
      injectedFragment.callbackMarker = (CallbackMarker) fragmentComponent.presenterProvider.get();
    }
  }
}
