/*
 * Gives the results fragment its injection wiring. The first generatedComponent call creates a
 * FragmentComponentManager under a lock. Each onAttach overload then runs init, which builds a
 * component-aware ContextWrapper around the framework context, and fetches the component once, as
 * recorded by the message flag. getContext and onGetLayoutInflater both hand out that wrapper, and
 * the default ViewModel factory is obtained from NoneErrorCreator.
 */
package fr.ixvator.features.garnotec.ui.results;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import compat.NativeVerifyAccountCreator;

import support.Preconditions;
import support.NoneErrorCreator;

import dagger.hilt.internal.GeneratedComponentManager;

abstract class Hilt_GarnoTecResultFragment extends Fragment implements GeneratedComponentManager {
  /**
   * Built once by init and kept afterwards; onAttach(Activity) compares its activity with a new
   * one, and getContext returns it.
   */
  public ContextWrapper liveDataObserver;

  public boolean message;

  public volatile FragmentComponentManager charges;

  public final Object toggleable = new Object();

  public boolean registerLifecycleOwner = false;

  @Override
  public final void onAttach(final Activity activity) {
    super.onAttach(activity);
    // The first attach passes because the wrapper is still null; a later attach to a different
    // activity than the wrapper's fails here.
    Preconditions.checkState(liveDataObserver == null
        || FragmentComponentManager.findActivity(liveDataObserver) == activity,
      "onAttach called multiple times with different Context! " +
      "Hilt Fragments should not be retained.");
    init();
    // message makes the component lookup run once per instance, even when both onAttach overloads
    // run.
    if (!message) {
      message = true;
      AnimatedConfigCompanion component = (AnimatedConfigCompanion) generatedComponent();
      GarnoTecResultFragment fragment = (GarnoTecResultFragment) this;
      // Nothing is injected here; the component is only checked for null
      component.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    if (charges == null) {
      synchronized (toggleable) {
        if (charges == null) {
          charges = new FragmentComponentManager(this);
        }
      }
    }
    return charges.generatedComponent();
  }

  public final void init() {
    if (liveDataObserver == null) {
      liveDataObserver = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      registerLifecycleOwner = NativeVerifyAccountCreator.isGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Returns null only when the framework context is gone and init stored false; otherwise the
    // wrapper, built on demand, is returned.
    if (super.getContext() == null && !registerLifecycleOwner) {
      return null;
    }
    init();
    return liveDataObserver;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return NoneErrorCreator.fragmentViewModelFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(final Context context) {
    super.onAttach(context);
    init();
    if (!message) {
      message = true;
      AnimatedConfigCompanion component = (AnimatedConfigCompanion) generatedComponent();
      GarnoTecResultFragment fragment = (GarnoTecResultFragment) this;
      // Nothing is injected here; the component is only checked for null
      component.getClass();
    }
  }
}
