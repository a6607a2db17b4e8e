/*
 * Wires the e-wallet bottom sheet into dependency injection. On the first onAttach, init builds a
 * component-aware ContextWrapper and generatedComponent lazily creates the
 * FragmentComponentManager. The component's passwordUpdatedProvider then supplies a
 * PasswordUpdatedCreator, which EWalletFragmentInjector places on the fragment, and the message
 * flag stops a second injection. getContext and the cloned layout inflater expose the wrapper, and
 * the default ViewModel factory comes from NoneErrorCreator.
 */
package fr.ixvator.features.selectpaymentmethodold.ui.v2;

import injectors.EWalletFragmentInjector;

import di.PasswordUpdatedCreator;
import di.DynamicAddDepositComponent;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import fr.ixvator.common.ui.fragments.RoundedBottomSheetDialogFragment;

import compat.NativeVerifyAccountCreator;

import support.Preconditions;
import support.NoneErrorCreator;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_EWalletFragment extends RoundedBottomSheetDialogFragment implements GeneratedComponentManager {
  public ContextWrapper liveDataObserver;

  /**
   * True once injection has started; both onAttach overloads test it, so the fragment is injected
   * at most once per instance.
   */
  public boolean message;

  public volatile FragmentComponentManager charges;

  public final Object toggleable = new Object();

  public boolean registerLifecycleOwner = false;

  @Override
  public final void onAttach(final Activity activity) {
    super.onAttach(activity);
    // Passes on the first attach while the wrapper is still null; a later attach to a different
    // activity throws before any injection.
    Preconditions.checkState(liveDataObserver == null
        || FragmentComponentManager.findActivity(liveDataObserver) == activity,
      "onAttach called multiple times with different Context! " +
      "Hilt Fragments should not be retained.");
    init();
    if (!message) {
      message = true;
      ewallet.EWalletComponent component = (ewallet.EWalletComponent) generatedComponent();
      // The component is cast to DynamicAddDepositComponent to reach passwordUpdatedProvider; if
      // the component is not of that type, the cast throws ClassCastException during attach.
      EWalletFragmentInjector.inject((EWalletFragment) this, (PasswordUpdatedCreator) ((DynamicAddDepositComponent) component)
          .passwordUpdatedProvider.get());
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
    // Returns null only when the framework context is absent and the stored flag is false;
    // otherwise init ensures the wrapper exists.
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
      ewallet.EWalletComponent component = (ewallet.EWalletComponent) generatedComponent();
      // Same injection as the Activity overload; whichever runs first injects, and the other skips
      // because message is already set.
      EWalletFragmentInjector.inject((EWalletFragment) this, (PasswordUpdatedCreator) ((DynamicAddDepositComponent) component)
          .passwordUpdatedProvider.get());
    }
  }
}
