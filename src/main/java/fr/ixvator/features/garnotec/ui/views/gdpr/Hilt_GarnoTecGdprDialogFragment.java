/*
 * Adds injection wiring to the GDPR dialog fragment. generatedComponent lazily creates one
 * FragmentComponentManager using double-checked locking on toggleable. The onAttach overloads run
 * init and then obtain the component a single time, tracked by message. The ContextWrapper made in
 * init backs getContext and the dialog's cloned layout inflater, while the default ViewModel
 * factory comes from NoneErrorCreator.
 */
package fr.ixvator.features.garnotec.ui.views.gdpr;

import gdprcomponents.AnimatedSpeedCompanion;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import compat.NativeVerifyAccountCreator;

import support.Preconditions;
import support.NoneErrorCreator;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_GarnoTecGdprDialogFragment extends DialogFragment implements GeneratedComponentManager {
  public ContextWrapper liveDataObserver;

  public boolean message;

  /**
   * Volatile so a thread passing the outer null check never sees a half-built manager.
   */
  public volatile FragmentComponentManager charges;

  public final Object toggleable = new Object();

  /**
   * Set in init from isGetContextFixDisabled, read from the same context the wrapper was built on.
   */
  public boolean registerLifecycleOwner = false;

  @Override
  public final void onAttach(final Activity activity) {
    super.onAttach(activity);
    Preconditions.checkState(liveDataObserver == null
        || FragmentComponentManager.findActivity(liveDataObserver) == activity,
      "onAttach called multiple times with different Context! " +
      "Hilt Fragments should not be retained.");
    init();
    if (!message) {
      message = true;
      AnimatedSpeedCompanion component = (AnimatedSpeedCompanion) generatedComponent();
      GarnoTecGdprDialogFragment fragment = (GarnoTecGdprDialogFragment) this;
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
    // The second null check inside the lock stops two threads that both saw null from creating two
    // managers.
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
    // Guarding on the wrapper makes init idempotent, so onAttach and getContext may each call it
    // in any order.
    if (liveDataObserver == null) {
      liveDataObserver = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      registerLifecycleOwner = NativeVerifyAccountCreator.isGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !registerLifecycleOwner) {
      return null;
    }
    init();
    return liveDataObserver;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // NoneErrorCreator is handed both this fragment and the framework's own factory.
    return NoneErrorCreator.fragmentViewModelFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(final Context context) {
    super.onAttach(context);
    init();
    if (!message) {
      message = true;
      AnimatedSpeedCompanion component = (AnimatedSpeedCompanion) generatedComponent();
      GarnoTecGdprDialogFragment fragment = (GarnoTecGdprDialogFragment) this;
      // Nothing is injected here; the component is only checked for null
      component.getClass();
    }
  }
}
