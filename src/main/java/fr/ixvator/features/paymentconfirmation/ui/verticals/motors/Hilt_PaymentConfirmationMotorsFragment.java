/*
 * Base class for PaymentConfirmationMotorsFragment that sets up the fragment's component at attach
 * time without assigning any fields. Both onAttach overloads run the injection block inline: they
 * build the context wrapper via initializeComponentManager, then, on the first attach only,
 * resolve the component through generatedComponent and cast both it and this instance.
 * generatedComponent creates the FragmentComponentManager lazily under componentManagerLock.
 * getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory expose wrapped contexts
 * and a Hilt-aware view model factory to the subclass.
 */
package fr.ixvator.features.paymentconfirmation.ui.verticals.motors;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import payment.PaymentConfirmationMotorsFragment_GeneratedInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class Hilt_PaymentConfirmationMotorsFragment extends Fragment implements GeneratedComponentManager {
   public ViewComponentManager.FragmentContextWrapper componentManager;
   public boolean disableGetContextFix;
   /**
    * volatile pairs with the double-checked creation in generatedComponent.
    */
   public volatile FragmentComponentManager generatedComponentManager;
   public final Object componentManagerLock;
   /**
    * Shared by both onAttach overloads so the component is resolved once per instance.
    */
   public boolean injected;

   public Hilt_PaymentConfirmationMotorsFragment() {
      this.componentManagerLock = new Object();
      this.injected = false;
   }

   /**
    * Builds the wrapper from the current base context only when none exists yet.
    */
   public final void initializeComponentManager() {
      if (this.componentManager == null) {
         this.componentManager = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final void onAttach(@NonNull Context context) {
      // androidx Fragment.onAttach(Context) forwards to onAttach(Activity) when an activity hosts
      // the fragment, so the overload below may resolve the component before this block runs.
      super.onAttach(context);
      this.initializeComponentManager();
      if (!this.injected) {
         this.injected = true;
         // Resolving the component still creates the FragmentComponentManager, so
         // generatedComponentManager is non-null after the first attach.
         PaymentConfirmationMotorsFragment_GeneratedInjector injector = (PaymentConfirmationMotorsFragment_GeneratedInjector) this.generatedComponent();
         // This cast throws ClassCastException unless the instance is a
         // PaymentConfirmationMotorsFragment.
         PaymentConfirmationMotorsFragment fragment = (PaymentConfirmationMotorsFragment) this;
         // Nothing to inject; only the component is checked.
         injector.getClass();
      }

   }

   @NonNull
   @Override
   public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
   }

   // Stays null while detached unless the get-context fix is disabled.
   @Override
   public final Context getContext() {
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      }
      this.initializeComponentManager();
      return this.componentManager;
   }

   @NonNull
   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Object generatedComponent() {
      // The lock is taken only while no manager exists, and the inner check stops two threads from
      // creating two.
      if (this.generatedComponentManager == null) {
         Object lock = this.componentManagerLock;
         synchronized(lock) {
            if (this.generatedComponentManager == null) {
               this.generatedComponentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.generatedComponentManager.generatedComponent();
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ViewComponentManager.FragmentContextWrapper componentContext = this.componentManager;
      // On a repeat attach the existing wrapper's activity must match, or checkState throws
      // IllegalStateException with the message below.
      Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentManager();
      if (!this.injected) {
         this.injected = true;
         PaymentConfirmationMotorsFragment_GeneratedInjector injector = (PaymentConfirmationMotorsFragment_GeneratedInjector) this.generatedComponent();
         PaymentConfirmationMotorsFragment fragment = (PaymentConfirmationMotorsFragment) this;
         // Nothing to inject; only the component is checked.
         injector.getClass();
      }
   }
}
