/*
 * Base class for PaymentConfirmationDefaultFragment that supplies its homeIntentFactory at attach
 * time. Either onAttach overload first builds a context wrapper through
 * initializeComponentManager, then calls inject, which assigns the field only while injected is
 * false. The component object comes from generatedComponent, a lazily created
 * FragmentComponentManager guarded by componentManagerLock. getContext hands out that wrapper, and
 * onGetLayoutInflater clones the inflater with a fresh wrapper, so views created from either see
 * this fragment.
 */
package fr.ixvator.features.paymentconfirmation.ui.verticals.common;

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

import paymentconfirmation.PaymentConfirmationDefaultFragment_GeneratedInjector;

import app.home.deeplink.HomeIntentFactory;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.di2.FragmentComponent;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class Hilt_PaymentConfirmationDefaultFragment extends Fragment implements GeneratedComponentManager {
   public ViewComponentManager.FragmentContextWrapper componentManager;
   public boolean disableGetContextFix;
   /**
    * volatile so the lock-free first read in generatedComponent sees a completely constructed
    * manager.
    */
   public volatile FragmentComponentManager generatedComponentManager;
   public final Object componentManagerLock;
   public boolean injected;

   public Hilt_PaymentConfirmationDefaultFragment() {
      this.componentManagerLock = new Object();
      this.injected = false;
   }

   /**
    * Only the first call builds the wrapper and reads FragmentGetContextFix; later calls leave
    * both untouched.
    */
   public final void initializeComponentManager() {
      if (this.componentManager == null) {
         this.componentManager = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final void onAttach(@NonNull Context context) {
      // Under androidx, this super call may itself invoke onAttach(Activity) below, which injects
      // first; the flag makes the repeat a no-op.
      super.onAttach(context);
      this.initializeComponentManager();
      this.inject();
   }

   public final void inject() {
      if (!this.injected) {
         // The flag is set before the lookup, so a failure in the provider is not retried on a
         // later attach.
         this.injected = true;
         // The same component object is cast to both the injector interface and FragmentComponent,
         // and the provider's result is cast to HomeIntentFactory.
         PaymentConfirmationDefaultFragment_GeneratedInjector injector = (PaymentConfirmationDefaultFragment_GeneratedInjector) this.generatedComponent();
         ((PaymentConfirmationDefaultFragment) this).homeIntentFactory = (HomeIntentFactory) ((FragmentComponent) injector).appComponent.homeIntentFactoryProvider.get();
      }
   }

   @NonNull
   @Override
   public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // A new wrapper per inflater, separate from componentManager, carries this fragment into
      // inflated views.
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
      // Rejects reattaching to a different activity when a wrapper already exists; the first
      // attach passes because componentContext is null.
      Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentManager();
      this.inject();
   }
}
