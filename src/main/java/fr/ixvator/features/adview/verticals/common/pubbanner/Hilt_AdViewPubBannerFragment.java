/*
 * Gives its subclass AdViewPubBannerFragment a dependency-injection component and a context that
 * goes through the component manager. generatedComponent builds one FragmentComponentManager under
 * componentLock. Both onAttach overloads first build the context wrapper, then, once per instance,
 * cast the component to FragmentComponent and set callbackMarker from presenterProvider.
 * getContext and onGetLayoutInflater hand out wrappers around the host context instead of the raw
 * one.
 */
package fr.ixvator.features.adview.verticals.common.pubbanner;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import app.contract.CallbackMarker;

import pubbannerinjection.Marker;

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
 * The Hilt Fragment for <code>AdViewPubBannerFragment</code>.
 */
public abstract class Hilt_AdViewPubBannerFragment extends Fragment implements GeneratedComponentManager {
  public ContextWrapper contextWrapper;

  /**
   * When true, getContext keeps returning the cached wrapper even after the fragment's own context
   * has become null.
   */
  public boolean hasHiltContext;

  /**
   * Volatile so a thread that reads it outside componentLock sees a fully built manager, never a
   * half-constructed one.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  // Set to true once the fields have been injected
  public boolean injected = false;

  /**
   * Only the first call does any work, so hasHiltContext keeps the flag value read at that moment.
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
    // Double-checked creation: the outer test skips the lock once the manager exists, and the
    // inner test stops two racing threads from each creating a manager.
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
    // Example: before attach, super.getContext() is null and hasHiltContext is false, so the
    // method returns null instead of building a wrapper around nothing.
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
    // With an activity host, AndroidX's super.onAttach(context) calls onAttach(Activity), so
    // injection may already be done by the check below.
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      // The cast to the subclass means this base class works only for an AdViewPubBannerFragment
      // instance; anything else throws ClassCastException.
      Marker injectMarker = (Marker) generatedComponent();
      AdViewPubBannerFragment injectedFragment = (AdViewPubBannerFragment) this;

      FragmentComponent fragmentComponent = ((FragmentComponent) injectMarker);
      injectedFragment.callbackMarker = (CallbackMarker) fragmentComponent.presenterProvider.get();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  // Rejects a re-attach to an activity other than the one behind the existing context wrapper.
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Example: on the first attach the wrapper is null and the check passes; a later attach to an
    // activity other than the wrapped one fails checkState.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
        + "should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      Marker injectMarker = (Marker) generatedComponent();
      AdViewPubBannerFragment injectedFragment = (AdViewPubBannerFragment) this;

      FragmentComponent fragmentComponent = ((FragmentComponent) injectMarker);
      injectedFragment.callbackMarker = (CallbackMarker) fragmentComponent.presenterProvider.get();
    }
  }
}
