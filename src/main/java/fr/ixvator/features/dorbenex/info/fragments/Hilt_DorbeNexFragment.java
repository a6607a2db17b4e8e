/*
 * Base class that DorbeNexFragment extends to receive its dependencies when it attaches. Both
 * onAttach overloads build a wrapped context once through initializeComponentManager and then call
 * inject, whose injected flag limits field assignment to the first attach. inject reaches the
 * dependency component through generatedComponent, which creates a FragmentComponentManager lazily
 * under a lock. getContext and onGetLayoutInflater return contexts wrapped with this fragment, and
 * getDefaultViewModelProviderFactory routes view model creation through Hilt.
 */
package fr.ixvator.features.dorbenex.info.fragments;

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

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.di2.AppComponent;

import app.di2.FragmentComponent;

import app.ui.core.UiMarker;

import app.savedsearch.util.SavedSearchUtils;

import callbacks4.Callback;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Base for DorbeNexFragment; on first attach it fills viewModel, navigator and
 * savedSearchUtils.
 */
public abstract class Hilt_DorbeNexFragment extends Fragment implements GeneratedComponentManager {
   /**
    * Created once and never cleared here, so getContext keeps returning the same wrapper.
    */
   public ViewComponentManager.FragmentContextWrapper componentManager;
   public boolean disableGetContextFix;
   /**
    * volatile lets the unlocked null check in generatedComponent see a manager fully built by
    * another thread.
    */
   public volatile FragmentComponentManager generatedComponentManager;
   public final Object componentManagerLock;
   /**
    * Set on the first inject call, so later attaches skip reassignment.
    */
   public boolean injected;

   public Hilt_DorbeNexFragment() {
      this.componentManagerLock = new Object();
      this.injected = false;
   }

   /**
    * Idempotent: the wrapper and the get-context flag reflect whichever context is seen on the
    * first call.
    */
   public final void initializeComponentManager() {
      if (this.componentManager == null) {
         this.componentManager = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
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
   public final void onAttach(@NonNull Context context) {
      // androidx Fragment.onAttach(Context) calls onAttach(Activity) when an activity hosts the
      // fragment, so the override below may already have run; the next two calls then do nothing.
      super.onAttach(context);
      this.initializeComponentManager();
      this.inject();
   }

   public final void inject() {
      if (!this.injected) {
         this.injected = true;
         // Throws ClassCastException if the instance is not a DorbeNexFragment.
         DorbeNexFragment fragment = (DorbeNexFragment)this;
         Callback injector = (Callback)this.generatedComponent();
         AppComponent appComponent = ((FragmentComponent)injector).appComponent;
         fragment.viewModel = appComponent.viewModel();
         fragment.navigator = (UiMarker)appComponent.frameworkHandlerProvider.get();
         // Built here with a fixed argument rather than taken from the component.
         fragment.savedSearchUtils = new SavedSearchUtils(0);
      }

   }

   @NonNull
   @Override
   public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking: the outer check avoids the lock once the manager exists, and the
      // inner one stops two threads from each building a manager.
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
      // A wrapper left from an earlier attach must belong to the activity now attaching, or
      // checkState throws IllegalStateException.
      Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentManager();
      this.inject();
   }
}
