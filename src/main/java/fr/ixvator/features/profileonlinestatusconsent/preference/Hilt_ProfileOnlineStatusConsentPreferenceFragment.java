/*
 * Base class for ProfileOnlineStatusConsentPreferenceFragment that ties it to a dependency
 * component without assigning any of its fields. Each onAttach overload builds a context wrapper
 * through initializeComponentManager and then, if injected is still false, sets it and resolves
 * the component through generatedComponent. generatedComponent builds a FragmentComponentManager
 * on demand with double-checked locking over componentManagerLock. The other overrides wrap the
 * context, the layout inflater and the default view model factory so the subclass's views and view
 * models go through Hilt.
 */
package fr.ixvator.features.profileonlinestatusconsent.preference;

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

import onlinestatus.ProfileOnlineStatusConsentPreferenceFragment_GeneratedInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class Hilt_ProfileOnlineStatusConsentPreferenceFragment extends Fragment implements GeneratedComponentManager {
   /**
    * Built once from the base context; getContext returns this same object on every later call.
    */
   public ViewComponentManager.FragmentContextWrapper componentManager;
   public boolean disableGetContextFix;
   /**
    * volatile so a thread that sees it non-null outside the lock also sees the finished manager.
    */
   public volatile FragmentComponentManager generatedComponentManager;
   public final Object componentManagerLock;
   /**
    * Checked by both onAttach overloads, since both can run for a single attach.
    */
   public boolean injected;

   public Hilt_ProfileOnlineStatusConsentPreferenceFragment() {
      this.componentManagerLock = new Object();
      this.injected = false;
   }

   public final void initializeComponentManager() {
      if (this.componentManager == null) {
         this.componentManager = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final void onAttach(@NonNull Context context) {
      // With androidx, super.onAttach(Context) calls onAttach(Activity) when an activity hosts the
      // fragment, so the block below may find injected already true.
      super.onAttach(context);
      this.initializeComponentManager();
      if (!this.injected) {
         this.injected = true;
         // Calling generatedComponent here creates the manager and its component on the first
         // attach even though nothing is assigned.
         ProfileOnlineStatusConsentPreferenceFragment_GeneratedInjector injector = (ProfileOnlineStatusConsentPreferenceFragment_GeneratedInjector) this.generatedComponent();
         ProfileOnlineStatusConsentPreferenceFragment fragment = (ProfileOnlineStatusConsentPreferenceFragment) this;
         // Nothing to inject; only the component is checked.
         injector.getClass();
      }
   }

   @NonNull
   @Override
   public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
      // The inflater is cloned with its own wrapper, leaving the original inflater from the
      // superclass unchanged.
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
      // The outer null check skips the lock once the manager exists, and the inner one settles a
      // race between two first callers.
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
      // A repeat attach must come from the activity that the existing wrapper holds, or checkState
      // throws IllegalStateException.
      Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentManager();
      if (!this.injected) {
         this.injected = true;
         ProfileOnlineStatusConsentPreferenceFragment_GeneratedInjector injector = (ProfileOnlineStatusConsentPreferenceFragment_GeneratedInjector) this.generatedComponent();
         ProfileOnlineStatusConsentPreferenceFragment fragment = (ProfileOnlineStatusConsentPreferenceFragment) this;
         // Nothing to inject; only the component is checked.
         injector.getClass();
      }
   }
}
