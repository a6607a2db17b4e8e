/*
 * Gives the inset banner fragment injection wiring that depends on its host. BLEProfileKey decides
 * whether the host can inject: it must be a GeneratedComponentManager that, if also
 * InjectionStateAware, reports itself injected. Both inject and the ViewModel factory consult it.
 * On the first allowed attach, generatedComponent lazily supplies the component and
 * MetadataCompanion.createPresenter builds the presenter from its parent, after which message and
 * isInjected report true. init's ContextWrapper backs getContext and the cloned layout inflater.
 */
package fr.ixvator.features.selfpromotion.ui;

import di.DynamicAddDepositComponent;
import di.MetadataCompanion;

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

public abstract class Hilt_SelfPromotionInsetBannerFragment extends Fragment implements GeneratedComponentManager, InjectionStateAware {
  public ContextWrapper liveDataObserver;

  /**
   * Turns true just before the presenter is assigned and never resets; isInjected returns it.
   */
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
    // Skipping leaves message false, so another attach or a direct inject call can still set the
    // presenter later.
    if (!BLEProfileKey(getHost())) return;

    if (!message) {
      message = true;
      // The component is cast to DynamicAddDepositComponent to reach parent, which
      // MetadataCompanion.createPresenter turns into the presenter.
      promotioncomponents.SelfPromotionInsetBannerComponent component = (promotioncomponents.SelfPromotionInsetBannerComponent) generatedComponent();
      ((SelfPromotionInsetBannerFragment) this).presenter = MetadataCompanion.createPresenter(((DynamicAddDepositComponent) component).parent);
    }
  }

  // Injection only happens when the host uses components and, if it tells, has been injected itself
  public static boolean BLEProfileKey(final Object possibleInjectableHost) {
    // null is not an instance of GeneratedComponentManager, so a detached fragment's null host
    // gives false.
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
      // Example: a host failing BLEProfileKey stores true, so after detach getContext still
      // returns this wrapper instead of null.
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
    // Matches inject: no injectable host means the plain framework factory, not the
    // NoneErrorCreator one.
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
