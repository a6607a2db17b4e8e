/*
 * Hilt base for BackgroundRemovalSubStepFragment, built on RoundedBottomSheetDialogFragment: it
 * wraps the host context, lazily creates a FragmentComponentManager and serves the wrapped context
 * from getContext and onGetLayoutInflater. On the first attach it fetches the generated component
 * and casts this to BackgroundRemovalSubStepFragment, which fails with ClassCastException for any
 * other subclass; no field is assigned. Both onAttach overloads share this work through the
 * injected flag.
 */
package fr.ixvator.features.obvenex.ui.pages.substep.backgroundremoval;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import fr.ixvator.common.ui.fragments.RoundedBottomSheetDialogFragment;

import hiltcontext.FragmentGetContextFix;

import backgroundremovalinjector.BackgroundRemovalSubStepFragment_GeneratedInjector;

public abstract class Hilt_BackgroundRemovalSubStepFragment extends RoundedBottomSheetDialogFragment implements GeneratedComponentManager {
  public ContextWrapper contextWrapper;

  public boolean disableGetContext;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set on the first attach; later attaches skip the component lookup.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws IllegalArgumentException if reattached to an activity other than the one the existing
    // wrapper holds, since the component belongs to that activity.
    Preconditions.checkArgument(contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called "
                + "multiple times with different Context! Hilt Fragments should not be retained.");
    createComponentManager();
    if (!injected) {
      injected = true;
      BackgroundRemovalSubStepFragment_GeneratedInjector injector = (BackgroundRemovalSubStepFragment_GeneratedInjector) generatedComponent();
      BackgroundRemovalSubStepFragment fragment = (BackgroundRemovalSubStepFragment) this;
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    createComponentManager();
    if (!injected) {
      injected = true;
      BackgroundRemovalSubStepFragment_GeneratedInjector injector = (BackgroundRemovalSubStepFragment_GeneratedInjector) generatedComponent();
      BackgroundRemovalSubStepFragment fragment = (BackgroundRemovalSubStepFragment) this;
    }
  }

  public final void createComponentManager() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read once alongside the wrapper; when true, getContext still returns the wrapper after the
      // base context is gone.
      disableGetContext = FragmentGetContextFix.isHiltFragmentGetContextDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Null only when detached with the fix off; otherwise the wrapper is built if missing and
    // returned.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    createComponentManager();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so Hilt can supply this fragment's view models.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // A second check under the lock keeps creation to one manager; volatile makes it visible
        // to other threads.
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
