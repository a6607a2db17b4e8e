/*
 * Package-private base class for the real-estate payment confirmation fragment that creates its
 * component lazily and gives out component-aware contexts and inflaters. onAttach sets up the
 * context wrapper, then a single guarded injection step casts the component to the memberless
 * PaymentConfirmationRealEstateComponent and null-checks it, so no fields are filled.
 * getDefaultViewModelProviderFactory routes view model creation through DefaultViewModelFactories,
 * and getContext yields null until attach and after detach unless the context fix flag is
 * disabled.
 */
package fr.ixvator.features.paymentconfirmation.ui.verticals.realestate;

import dagger.hilt.internal.GeneratedComponentManager;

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

abstract class Hilt_PaymentConfirmationRealEstateFragment extends Fragment implements GeneratedComponentManager {
  /**
   * Lazily created manager; the volatile write makes the double-checked read in generatedComponent
   * see it complete.
   */
  public volatile FragmentComponentManager generatedComponentManager;

  public final Object componentLock = new Object();

  /**
   * Wrapper over the host context; once set it is never replaced, even across later attaches.
   */
  public ContextWrapper componentManager;

  /**
   * Result of the context fix flag check, read only by getContext to decide whether a null base
   * context yields null.
   */
  public boolean contextChecked;

  /**
   * Set true on the first attach so later attaches skip the cast and null check.
   */
  public boolean injected = false;

  /**
   * No-argument constructor for the subclass to chain to; fragments are re-instantiated with no
   * arguments.
   */
  public Hilt_PaymentConfirmationRealEstateFragment() {
  }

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
    // Returns the object onAttach casts to PaymentConfirmationRealEstateComponent; a component not
    // implementing it would throw ClassCastException there.
    return generatedComponentManager.generatedComponent();
  }

  /**
   * Reads super.getContext for both the wrapper and the flag, so it must run while the fragment is
   * attached.
   */
  public final void initComponentManager() {
    if (componentManager == null) {
      componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Example: after detach with contextChecked false, the base context is null and null is
    // returned even though the wrapper still exists.
    if (super.getContext() == null && !contextChecked) {
      return null;
    }
    initComponentManager();
    return componentManager;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone keeps the inflater's settings but swaps in a wrapper context linked to this
    // fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Falls back on the superclass factory for view models that DefaultViewModelFactories does not
    // handle.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper manager = componentManager;
    // A second attach to another activity fails here, because the wrapper stays bound to the first
    // one.
    Preconditions.checkState(manager == null || FragmentComponentManager.findActivity(manager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentManager();
    if (!injected) {
      injected = true;
      PaymentConfirmationRealEstateComponent component = (PaymentConfirmationRealEstateComponent) generatedComponent();
      PaymentConfirmationRealEstateFragment fragment = (PaymentConfirmationRealEstateFragment) this;
      // The cast target declares no members, so this step only checks that the component is
      // non-null.
      component.getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // Mirrors the Activity overload, minus the check that the activity has not changed.
    initComponentManager();
    if (!injected) {
      injected = true;
      PaymentConfirmationRealEstateComponent component = (PaymentConfirmationRealEstateComponent) generatedComponent();
      PaymentConfirmationRealEstateFragment fragment = (PaymentConfirmationRealEstateFragment) this;
      component.getClass();
    }
  }
}
