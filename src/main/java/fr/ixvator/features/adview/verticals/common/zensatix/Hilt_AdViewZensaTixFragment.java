/*
 * Base class that injects AdViewZensaTixFragment, its subclass, from a fragment-level component
 * and hands it a component-aware context. generatedComponent lazily creates a single
 * FragmentComponentManager under componentLock, and ensureContextWrapper caches one wrapper around
 * the host context. Both onAttach overloads build the wrapper and then call inject. inject fills
 * five navigator and helper fields from the AppComponent held by the fragment component, and
 * callbackMarker from presenterProvider, once per instance. getContext and onGetLayoutInflater
 * expose wrapped contexts instead of the raw host context.
 */
package fr.ixvator.features.adview.verticals.common.zensatix;

import dagger.hilt.internal.GeneratedComponentManager;

import app.quickreply.QuickReplyNavigator;

import app.zensatix.SelviRioIntentFactory;

import dagger.hilt.internal.Preconditions;

import similaradsinjection.Marker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import app.listing.content.ListingComposables;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.di2.AppComponent;

import app.di2.FragmentComponent;

import adview2.AdViewNavigator;

import fr.ixvator.features.messagingconversation.navigation.MessagingConversationNavigator;

import app.contract.CallbackMarker;

/**
 * The Hilt Fragment for <code>AdViewZensaTixFragment</code>.
 */
public abstract class Hilt_AdViewZensaTixFragment extends Fragment implements GeneratedComponentManager {
  public ContextWrapper contextWrapper;

  /**
   * Set only when the wrapper is first built; when true, getContext keeps returning the wrapper
   * after the host context is gone.
   */
  public boolean hasHiltContext;

  /**
   * Volatile so the unlocked first check in generatedComponent never sees a partly constructed
   * manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  // This is set to true once we have already called #inject()
  public boolean injected = false;

  /**
   * Reads super.getContext() rather than getContext(), which would call back into this method.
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
    // The outer check avoids locking once the manager exists; the inner check stops two threads
    // that both saw null from creating two.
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
    // Example: before the first attach, super.getContext() is null and hasHiltContext is false, so
    // callers get null.
    if (super.getContext() == null && !hasHiltContext) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed to DefaultViewModelFactories to produce this fragment's
    // ViewModel factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Runs from both onAttach overloads; the flag is set before any provider is asked, so a second
   * call, even one made during injection, returns at once.
   */
  public final void inject() {
    if (!injected) {
      injected = true;
      // The component must be both this Marker type and a FragmentComponent, and this object must
      // be an AdViewZensaTixFragment, or a cast throws ClassCastException.
      Marker injectMarker = (Marker) generatedComponent();
      AdViewZensaTixFragment injectedFragment = (AdViewZensaTixFragment) this;

      FragmentComponent fragmentComponent = ((FragmentComponent) injectMarker);
      // The first five fields come from providers on this appComponent; only callbackMarker uses a
      // provider on the fragment component itself.
      AppComponent appComponent = fragmentComponent.appComponent;
      injectedFragment.adViewNavigator = (AdViewNavigator) appComponent.adViewNavigatorProvider.get();
      injectedFragment.selviRioIntentFactory = (SelviRioIntentFactory) appComponent.selviRioIntentFactoryProvider.get();
      injectedFragment.listingComposables = (ListingComposables) appComponent.listingComposablesProvider.get();
      injectedFragment.quickReplyNavigator = (QuickReplyNavigator) appComponent.quickReplyNavigatorProvider.get();
      injectedFragment.serviceMarker = (MessagingConversationNavigator) appComponent.serviceMarkerProvider.get();
      injectedFragment.callbackMarker = (CallbackMarker) fragmentComponent.presenterProvider.get();
    }
  }

  @Override
  public final void onAttach(Context context) {
    // With an activity host, this AndroidX super call first runs onAttach(Activity), which already
    // calls inject, so the call below does nothing.
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone gives inflated views a context wrapped for this fragment, and each call builds a
    // new wrapper from the inflater.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  // Rejects a re-attach to an activity other than the one behind the existing context wrapper.
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Example: on the first attach the wrapper is null and the check passes; attaching this
    // instance to a different activity later throws from checkState.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
        + "should not be retained.");
    ensureContextWrapper();
    inject();
  }
}
