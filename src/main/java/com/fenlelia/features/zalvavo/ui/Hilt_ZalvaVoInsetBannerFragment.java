/*
 * Hilt base for the inset banner fragment. It keeps a context wrapper, a lazily built fragment
 * component, and a one-time injection step that runs from either onAttach overload. On the first
 * attach, bannerDependency on ZalvaVoInsetBannerFragment is set from
 * parentComponent.createUserTracker(). getContext returns the wrapper only after
 * initializeComponentContext has run or while a base context exists. Layout inflation and the
 * default ViewModel factory are routed through Hilt so views and view models can reach fragment
 * bindings. The subclass must be ZalvaVoInsetBannerFragment, because of the cast in onAttach.
 */
package com.fenlelia.features.zalvavo.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.di2.FragmentComponent;

import injectors.AutoPromotionInsetBannerFragment_GeneratedInjector;

public abstract class Hilt_ZalvaVoInsetBannerFragment extends Fragment
    implements GeneratedComponentManager {
  /** Context wrapper created around the fragment's base context. */
  public ViewComponentManager.FragmentContextWrapper componentContext;

  /**
   * {@code true} if the fragment has been injected, and {@code false} otherwise.
   */
  public boolean injected = false;

  /**
   * {@code true} if the getContext() fix is disabled, and {@code false} otherwise.
   */
  public boolean disableGetContextFix;

  /**
   * Backing field to lazily compute {@link #generatedComponent()}. Accesses must be synchronized
   * with {@link #componentManagerLock}.
   */
  public volatile FragmentComponentManager componentManager;

  /** Used to read and write {@link #componentManager} in a thread safe manner. */
  public final Object componentManagerLock = new Object();

  @Override
  public final Object generatedComponent() {
    // The unlocked volatile check avoids locking after the first call, and the check repeated
    // under componentManagerLock ensures that only one FragmentComponentManager is ever stored.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  /** Creates the context wrapper if it has not been created yet. */
  public final void initializeComponentContext() {
    // The wrapper is built only on the first call and is never replaced afterwards.
    if (componentContext == null) {
      Context context = super.getContext();
      componentContext = new ViewComponentManager.FragmentContextWrapper(context, this);
      // The fix flag is captured only here, so before the first initialisation a null base context
      // always makes getContext return null.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = componentContext;
    // Throws IllegalStateException if a wrapper already exists and belongs to a different activity
    // than the one being attached.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initializeComponentContext();
    // The guard keeps injection to one run per instance, even across repeated attaches or calls to
    // both overloads.
    if (!injected) {
      injected = true;
      // The user tracker comes from the parent component of the generated component, which is cast
      // to the injector type.
      AutoPromotionInsetBannerFragment_GeneratedInjector injector =
          (AutoPromotionInsetBannerFragment_GeneratedInjector) generatedComponent();
      ((ZalvaVoInsetBannerFragment) this).bannerDependency =
          ((FragmentComponent) injector).parentComponent.createUserTracker();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // Same setup and single injection as the Activity overload, with no check against an earlier
    // activity.
    initializeComponentContext();
    if (!injected) {
      injected = true;
      AutoPromotionInsetBannerFragment_GeneratedInjector injector =
          (AutoPromotionInsetBannerFragment_GeneratedInjector) generatedComponent();
      ((ZalvaVoInsetBannerFragment) this).bannerDependency =
          ((FragmentComponent) injector).parentComponent.createUserTracker();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views receive a new wrapper built from the parent inflater, which ties their
    // context to this fragment.
    return localInflater.cloneInContext(
        new ViewComponentManager.FragmentContextWrapper(localInflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt wraps the platform default factory and returns the factory used for this fragment's
    // view models.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
