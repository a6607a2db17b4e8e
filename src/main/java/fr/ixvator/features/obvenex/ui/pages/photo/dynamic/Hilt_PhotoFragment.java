/*
 * Hilt base for PhotoFragment: on attach it wraps the host context, lazily creates a
 * FragmentComponentManager and sets the subclass's downloadRepository from the singleton
 * component's provider. getContext and onGetLayoutInflater return the wrapped context so lookups
 * through it reach this component, and inject runs its body only once per instance.
 */
package fr.ixvator.features.obvenex.ui.pages.photo.dynamic;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import download.DownloadRepository;

import photoinjector.PhotoFragment_GeneratedInjector;

import di.FragmentComponentImpl;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import hiltcontext.FragmentGetContextFix;

public abstract class Hilt_PhotoFragment extends Fragment implements GeneratedComponentManager {
  public ContextWrapper contextWrapper;

  public boolean disableGetContext;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // A second attach to a different activity than the wrapper holds throws
    // IllegalArgumentException.
    Preconditions.checkArgument(contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called "
                + "multiple times with different Context! Hilt Fragments should not be retained.");
    createComponentManager();
    inject();
  }

  /**
   * Unlike the Activity overload this one is not final, so a subclass that overrides it must call
   * super to keep this path's wrapper creation and injection.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    createComponentManager();
    inject();
  }

  public final void createComponentManager() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read once, with the wrapper; when true, getContext keeps returning the wrapper after the
      // base context is gone.
      disableGetContext = FragmentGetContextFix.isHiltFragmentGetContextDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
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
      // Set before fetching so repeat attaches skip the lookup; the component is a
      // FragmentComponentImpl and the repository comes from its singleton component.
      injected = true;
      PhotoFragment_GeneratedInjector injector = (PhotoFragment_GeneratedInjector) generatedComponent();
      ((PhotoFragment) this).downloadRepository = (DownloadRepository) ((FragmentComponentImpl) injector).singletonComponent.downloadRepositoryProvider.get();
    }
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Rechecked under the lock so only one manager is ever created.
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
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
