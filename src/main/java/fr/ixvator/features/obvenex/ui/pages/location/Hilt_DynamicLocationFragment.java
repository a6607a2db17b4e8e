/*
 * Hilt base for DynamicLocationFragment: it wraps the host context, lazily creates a
 * FragmentComponentManager and serves the wrapped context from getContext and onGetLayoutInflater.
 * Attaching fetches the generated component once and casts this to DynamicLocationFragment, which
 * throws ClassCastException for any other subclass; no field of the fragment is set here. The two
 * onAttach overloads repeat the same one-time block, guarded by the injected flag.
 */
package fr.ixvator.features.obvenex.ui.pages.location;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import locationinjector.DynamicLocationFragment_GeneratedInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import hiltcontext.FragmentGetContextFix;

public abstract class Hilt_DynamicLocationFragment extends Fragment implements GeneratedComponentManager {
  public ContextWrapper contextWrapper;

  public boolean disableGetContext;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Reattaching to a different activity than the one inside the existing wrapper throws
    // IllegalArgumentException.
    Preconditions.checkArgument(contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called "
                + "multiple times with different Context! Hilt Fragments should not be retained.");
    createComponentManager();
    // The flag flips before the component is fetched, so this block runs at most once per
    // instance, whichever overload runs first.
    if (!injected) {
      injected = true;
      DynamicLocationFragment_GeneratedInjector injector = (DynamicLocationFragment_GeneratedInjector) generatedComponent();
      DynamicLocationFragment fragment = (DynamicLocationFragment) this;
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    createComponentManager();
    if (!injected) {
      injected = true;
      DynamicLocationFragment_GeneratedInjector injector = (DynamicLocationFragment_GeneratedInjector) generatedComponent();
      DynamicLocationFragment fragment = (DynamicLocationFragment) this;
    }
  }

  public final void createComponentManager() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = FragmentGetContextFix.isHiltFragmentGetContextDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Returns null only when the base context is gone and the get-context fix is off; otherwise
    // the wrapper is built on demand and returned.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    createComponentManager();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so Hilt can create view models for this fragment.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Second check under the lock; the field is volatile, so other threads see the finished
        // manager.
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
