/*
 * Base class for the payment confirmation fragment that lazily builds its dependency component and
 * wraps contexts and inflaters so they carry it. Both onAttach overloads set up the context
 * wrapper and then run a one-time injection step guarded by the injected flag; that step only
 * casts the component to PaymentConfirmationCallbacks and null-checks it, assigning no fields.
 * getContext returns null before attach, and also after detach unless the context fix flag is
 * disabled.
 */
package fr.ixvator.features.paymentconfirmation.ui;

import dagger.hilt.internal.GeneratedComponentManager;

import app.paymentconfirmation.PaymentConfirmationCallbacks;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

public abstract class Hilt_PaymentConfirmationFragment extends Fragment implements GeneratedComponentManager {
  /**
   * Created under componentLock by generatedComponent; volatile so the unlocked first check sees a
   * completed object.
   */
  public volatile FragmentComponentManager generatedComponentManager;

  public final Object componentLock = new Object();

  /**
   * Host context wrapper, set once by initComponentManager and returned by every later getContext
   * call.
   */
  public ContextWrapper componentManager;

  /**
   * True when the get-context fix is disabled, which lets getContext hand out the wrapper after
   * the base context is gone.
   */
  public boolean contextChecked;

  /**
   * Guards the injection block in both onAttach overloads so it runs once per instance.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // Double-checked locking on the volatile field so only one FragmentComponentManager is ever built.
    if (generatedComponentManager == null) {
      synchronized (componentLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    // The cast in onAttach depends on the object returned here implementing
    // PaymentConfirmationCallbacks.
    return generatedComponentManager.generatedComponent();
  }

  public final void initComponentManager() {
    if (componentManager == null) {
      componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // With no base context and the fix enabled, null is returned and the wrapper is not created.
    if (super.getContext() == null && !contextChecked) {
      return null;
    }
    initComponentManager();
    return componentManager;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context that wraps the inflater's own context and links back to this
    // fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed in as the default that DefaultViewModelFactories builds on.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper manager = componentManager;
    // Only this Activity overload compares the stored wrapper's activity with the new one and
    // fails on a mismatch.
    Preconditions.checkState(manager == null || FragmentComponentManager.findActivity(manager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentManager();
    if (!injected) {
      injected = true;
      PaymentConfirmationCallbacks callbacks = (PaymentConfirmationCallbacks) generatedComponent();
      PaymentConfirmationFragment fragment = (PaymentConfirmationFragment) this;
      // getClass serves only to throw if the component is null; nothing is read from it.
      callbacks.getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // Same injection step as the Activity overload, but without the same-activity check.
    initComponentManager();
    if (!injected) {
      injected = true;
      PaymentConfirmationCallbacks callbacks = (PaymentConfirmationCallbacks) generatedComponent();
      PaymentConfirmationFragment fragment = (PaymentConfirmationFragment) this;
      callbacks.getClass();
    }
  }
}
