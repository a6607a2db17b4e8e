package fr.ixvator.features.paymentconfirmation.ui.verticals.realestate;

import components.GeneratedComponentOwner;

import dagger.hilt.internal.Preconditions;
import ads.followme.ContextUtils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.internal.measurement.I1_2;

import dagger.hilt.android.internal.managers.h_2;
import dagger.hilt.android.internal.managers.k_2;

/**
 * Base for the real estate payment confirmation fragment, following the same single-injection
 * pattern.
 */
abstract class Hilt_PaymentConfirmationRealEstateFragment extends Fragment implements GeneratedComponentOwner {
  public volatile h_2 generatedComponentManager;

  public final Object componentLock = new Object();

  public k_2 componentManager;

  public boolean contextChecked;

  public boolean injected = false;

  public Hilt_PaymentConfirmationRealEstateFragment() {
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking on the volatile field so only one h_2 is ever built.
    if (generatedComponentManager == null) {
      synchronized (componentLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new h_2(this);
        }
      }
    }
    return generatedComponentManager.generatedComponent();
  }

  public final void initComponentManager() {
    // Built once; the flag captured alongside controls null handling in getContext.
    if (componentManager == null) {
      componentManager = new k_2(super.getContext(), this);
      contextChecked = ContextUtils.isGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Null is returned before attach unless the flag was set.
    if (super.getContext() == null && !contextChecked) {
      return null;
    }
    initComponentManager();
    return componentManager;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new k_2(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return I1_2.m(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    k_2 manager = componentManager;
    // A second attach must come from the same activity; a retained instance fails this check.
    Preconditions.checkState(manager == null || h_2.b(manager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentManager();
    // Injection happens once whichever onAttach overload runs first.
    if (!injected) {
      injected = true;
      PaymentConfirmationRealEstateComponent component = (PaymentConfirmationRealEstateComponent) generatedComponent();
      PaymentConfirmationRealEstateFragment fragment = (PaymentConfirmationRealEstateFragment) this;
      // The cast and call only check the component is present; nothing is assigned.
      component.getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initComponentManager();
    if (!injected) {
      injected = true;
      PaymentConfirmationRealEstateComponent component = (PaymentConfirmationRealEstateComponent) generatedComponent();
      PaymentConfirmationRealEstateFragment fragment = (PaymentConfirmationRealEstateFragment) this;
      component.getClass();
    }
  }
}
