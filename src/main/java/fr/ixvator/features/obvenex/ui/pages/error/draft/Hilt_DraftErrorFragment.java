/*
 * Gives DraftErrorFragment its Hilt injection. When attached, it wraps the host context, lazily
 * creates a FragmentComponentManager and fills the subclass's adsNavigationHolder and
 * dashboardNavigator from the singleton component. getContext and onGetLayoutInflater hand out the
 * wrapped context, so lookups made through it reach this fragment's component. Both onAttach
 * overloads run the same steps, and the injected flag keeps injection to one run per instance.
 */
package fr.ixvator.features.obvenex.ui.pages.error.draft;

import dagger.hilt.internal.GeneratedComponentManager;

import dashboard.DashboardNavigator;

import ads.navigation.AdsNavigationHolder;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import drafterror.DraftErrorFragment_GeneratedInjector;

import app.di2.ActivityComponentImpl;
import di.FragmentComponentImpl;
import di.SingletonComponentImpl;

import dagger.hilt.internal.Preconditions;

import hiltcontext.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_DraftErrorFragment extends Fragment implements GeneratedComponentManager {
  public ContextWrapper contextWrapper;

  /**
   * When true, getContext keeps returning the wrapper after the fragment's own context is gone; it
   * is read once, together with building the wrapper.
   */
  public boolean disableGetContext;

  /**
   * volatile so the double-checked creation in generatedComponent hands other threads a fully
   * built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // A second attach must come from the same activity the existing wrapper holds, because the
    // component was built for that activity; a different one throws IllegalArgumentException.
    Preconditions.checkArgument(contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called "
                + "multiple times with different Context! Hilt Fragments should not be retained.");
    createComponentManager();
    inject();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    createComponentManager();
    inject();
  }

  public final void createComponentManager() {
    // Only the first call builds the wrapper; later attaches and getContext calls reuse it.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = FragmentGetContextFix.isHiltFragmentGetContextDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // When detached with the fix off, this returns null as a plain fragment would; otherwise it
    // builds the wrapper if needed and returns it.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    createComponentManager();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void inject() {
    if (!injected) {
      injected = true;
      DraftErrorFragment_GeneratedInjector injector = (DraftErrorFragment_GeneratedInjector) generatedComponent();
      DraftErrorFragment fragment = (DraftErrorFragment) this;
      FragmentComponentImpl fragmentComponent = (FragmentComponentImpl) injector;
      // The generated injector is the fragment component itself; the navigator providers are
      // reached through its activity component to the singleton component.
      ActivityComponentImpl activityComponent = fragmentComponent.activityComponent;
      SingletonComponentImpl singletonComponent = activityComponent.singletonComponent;
      fragment.adsNavigationHolder = new AdsNavigationHolder(singletonComponent.adNavigatorProvider,
              singletonComponent.depositNavigatorProvider, singletonComponent.dashboardNavigatorProvider,
              singletonComponent.loginNavigatorProvider, singletonComponent.accountNavigatorProvider,
              singletonComponent.messagingNavigatorProvider, singletonComponent.searchNavigatorProvider,
              singletonComponent.proNavigatorProvider, singletonComponent.shippingNavigatorProvider);
      fragment.dashboardNavigator = (DashboardNavigator) fragmentComponent.singletonComponent.dashboardNavigatorProvider.get();
    }
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Rechecked under the lock so two racing threads cannot each create a manager.
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated with this inflater get a context wrapped for this fragment, so they can reach
    // its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
