/*
 * Supplies the details fragment with its injection wiring. generatedComponent builds one
 * FragmentComponentManager lazily under a lock. Both onAttach overloads call init and then fetch
 * the component once, guarded by the onPause flag. init wraps the framework context in a
 * component-aware ContextWrapper, which getContext and the cloned layout inflater both hand out.
 * The default ViewModel factory comes from NoneErrorCreator, given this fragment and the framework
 * factory.
 */
package fr.ixvator.features.garnotec.ui.details;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import compat.NativeVerifyAccountCreator;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import support.NoneErrorCreator;
import support.Preconditions;

abstract class Hilt_GarnoTecDetailsFragment extends Fragment implements GeneratedComponentManager {
  public ContextWrapper liveDataObserver;

  public boolean onPause;

  /**
   * Volatile so the unlocked null check in generatedComponent sees a fully built manager; it is
   * created only there, while holding toggleable.
   */
  public volatile FragmentComponentManager BLEProfileKey;

  public final Object toggleable = new Object();

  /**
   * Copied from isGetContextFixDisabled in init; when true, getContext keeps returning the wrapper
   * after the framework context becomes null.
   */
  public boolean registerLifecycleOwner = false;

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Cloning with the wrapper means views inflated here resolve dependencies through this
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    if (BLEProfileKey == null) {
      synchronized (toggleable) {
        if (BLEProfileKey == null) {
          BLEProfileKey = new FragmentComponentManager(this);
        }
      }
    }
    return BLEProfileKey.generatedComponent();
  }

  public final void init() {
    if (liveDataObserver == null) {
      liveDataObserver = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      registerLifecycleOwner = NativeVerifyAccountCreator.isGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // For example, after detach super.getContext() is null: with the flag false this returns null,
    // and with it true the existing wrapper is returned.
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
  public final void onAttach(Context context) {
    super.onAttach(context);
    init();
    // onPause keeps the component lookup to one run per instance, even if both onAttach overloads
    // run.
    if (!onPause) {
      onPause = true;
      GarnoTecDetailsFragmentInjector component = (GarnoTecDetailsFragmentInjector) generatedComponent();
      GarnoTecDetailsFragment fragment = (GarnoTecDetailsFragment) this;
      // Nothing is injected here; the component is only checked for null
      component.getClass();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    Preconditions.checkState(liveDataObserver == null || FragmentComponentManager.findActivity(liveDataObserver) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    init();
    if (!onPause) {
      onPause = true;
      GarnoTecDetailsFragmentInjector component = (GarnoTecDetailsFragmentInjector) generatedComponent();
      GarnoTecDetailsFragment fragment = (GarnoTecDetailsFragment) this;
      // Nothing is injected here; the component is only checked for null
      component.getClass();
    }
  }
}
