/*
 * Wires the bottom banner fragment into injection only when its host supports it. inject and
 * getDefaultViewModelProviderFactory both ask BLEProfileKey whether the host is a
 * GeneratedComponentManager that, if it is also InjectionStateAware, has itself been injected.
 * When it is, the presenter is built once from the component's parent, and message records that so
 * isInjected can report it. init builds the component-aware ContextWrapper used by getContext and
 * the cloned inflater, and generatedComponent creates the component manager lazily under a lock.
 */
package fr.ixvator.features.selfpromotion.ui;

import di.DynamicAddDepositComponent;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import compat.NativeVerifyAccountCreator;

import dagger.hilt.internal.GeneratedComponentManager;

import injection.InjectionStateAware;

import support.Preconditions;
import support.NoneErrorCreator;

public abstract class Hilt_SelfPromotionBottomBannerFragment extends Fragment implements GeneratedComponentManager, InjectionStateAware {
  public ContextWrapper liveDataObserver;

  public boolean message;

  public volatile FragmentComponentManager charges;

  public final Object toggleable = new Object();

  public boolean registerLifecycleOwner = false;

  @Override
  public final void onAttach(final Activity activity) {
    super.onAttach(activity);
    Preconditions.checkState(liveDataObserver == null
        || FragmentComponentManager.findActivity(liveDataObserver) == activity,
      "onAttach called multiple times with different Context! " +
      "Hilt Fragments should not be retained.");
    init();
    inject();
  }

  public final void inject() {
    // With no injectable host, nothing is set and message stays false, so a later attach may still
    // inject.
    if (!BLEProfileKey(getHost())) return;

    if (!message) {
      message = true;
      promotioncomponents.SelfPromotionBottomBannerComponent component = (promotioncomponents.SelfPromotionBottomBannerComponent) generatedComponent();
      ((SelfPromotionBottomBannerFragment) this).presenter = ((DynamicAddDepositComponent) component).parent.createSelfPromotionPresenter();
    }
  }

  // Injection only happens when the host uses components and, if it tells, has been injected itself
  public static boolean BLEProfileKey(final Object possibleInjectableHost) {
    // Example: a host that is a GeneratedComponentManager and InjectionStateAware with isInjected
    // false gives false; one that is only a GeneratedComponentManager gives true; any other host,
    // including null, gives false.
    if (!(possibleInjectableHost instanceof GeneratedComponentManager)) {
      return false;
    } else if (possibleInjectableHost instanceof InjectionStateAware) {
      return (possibleInjectableHost instanceof InjectionStateAware) ? ((InjectionStateAware) possibleInjectableHost)
          .isInjected() : true;
    }
    return true;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final boolean isInjected() {
    // Lets callers of BLEProfileKey treat this object as an injected host once message is set.
    return message;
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
      // Without an injectable host the flag is forced true, so getContext keeps returning the
      // wrapper even when the framework context is null.
      registerLifecycleOwner = BLEProfileKey(getHost()) ? NativeVerifyAccountCreator.isGetContextFixDisabled(super.getContext()) : true;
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
    // Without an injectable host, the framework's own factory is returned unchanged.
    if (!BLEProfileKey(getHost())) return super.getDefaultViewModelProviderFactory();

    return NoneErrorCreator.fragmentViewModelFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(final Context context) {
    super.onAttach(context);
    init();
    inject();
  }
}
