/*
 * Package-private base class for PhoneNumberBottomSheetInputDialog, a rounded bottom sheet, that
 * assembles the dialog's dependencies when it attaches. Both onAttach overloads build a context
 * wrapper once through initializeComponentManager and then call inject, which runs its body only
 * while injected is false. inject draws a few objects from the application, activity and retained
 * components reached via generatedComponent, constructs the rest directly, and combines them into
 * the dialog's dependencyHolder. generatedComponent creates its FragmentComponentManager lazily
 * with double-checked locking.
 */
package fr.ixvator.features.phonenumberbottomsheetinput;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import adregion.AdRegionContinuation;

import app.inject.ScopedProvider;

import app.di2.FragmentComponent;

import app.dallano.ValidateCodeComposables;

import accessibility.touchexploration.UserTrackingManager;

import app.brinolin.EventTracker;

import areacode2.AreaCodeSheet;

import app.mapping3.SurveyNavigator;

import app.phonenumber.bottomsheet.DependencyHolder;

import app.bridge2.ApiBridge;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import fr.ixvator.common.ui.fragments.RoundedBottomSheetDialogFragment;

abstract class Hilt_PhoneNumberBottomSheetInputDialog extends RoundedBottomSheetDialogFragment implements GeneratedComponentManager {
   public ViewComponentManager.FragmentContextWrapper componentManager;
   public boolean disableGetContextFix;
   /**
    * volatile lets generatedComponent check it without holding componentManagerLock.
    */
   public volatile FragmentComponentManager generatedComponentManager;
   public final Object componentManagerLock;
   /**
    * Guards inject so that a second onAttach call, through either overload, leaves the fields as
    * first set.
    */
   public boolean injected;

   public Hilt_PhoneNumberBottomSheetInputDialog() {
      this.componentManagerLock = new Object();
      this.injected = false;
   }

   /**
    * Idempotent; the flag from FragmentGetContextFix is read only alongside the first wrapper.
    */
   public final void initializeComponentManager() {
      if (this.componentManager == null) {
         this.componentManager = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final void onAttach(@NonNull Context context) {
      super.onAttach(context);
      this.initializeComponentManager();
      // Both overloads reach inject, and the injected flag keeps a second call from rebuilding the
      // dependency graph.
      this.inject();
   }

   public final void inject() {
      if (!this.injected) {
         // Set first, so even a failed lookup below is not attempted again on a later attach.
         this.injected = true;
         PhoneNumberBottomSheetInputDialog_GeneratedInjector injector = (PhoneNumberBottomSheetInputDialog_GeneratedInjector) this.generatedComponent();
         PhoneNumberBottomSheetInputDialog dialog = (PhoneNumberBottomSheetInputDialog) this;
         // One component object is reached under three views: the injector interface,
         // FragmentComponent, and through it the app, activity and activity-retained components.
         FragmentComponent component = (FragmentComponent) injector;
         dialog.lazyDependency = ScopedProvider.lazy(component.appComponent.lazyDependencyProvider);
         dialog.adRegionContinuation = new AdRegionContinuation();
         // userTrackingManager comes from the activity component and eventTracker from the app
         // component reached via the activity-retained component; both feed the ApiBridge built
         // below.
         UserTrackingManager userTrackingManager = component.activityComponent.userTrackingManager();
         EventTracker eventTracker = (EventTracker) component.activityRetainedComponent.appComponent.eventTrackerProvider.get();
         SurveyNavigator surveyNavigator = new SurveyNavigator(eventTracker, 5);
         AreaCodeSheet areaCodeSheet = new AreaCodeSheet();
         ValidateCodeComposables validateCodeComposables = new ValidateCodeComposables(4);
         // ApiBridge needs all four pieces built just above, so their construction must come
         // first; each is a new instance per inject.
         ApiBridge apiBridge = new ApiBridge(userTrackingManager, surveyNavigator, areaCodeSheet, validateCodeComposables);
         PhoneNumberInputHandler inputHandler = new PhoneNumberInputHandler();
         // dependencyHolder pairs the bridge with a fresh PhoneNumberInputHandler.
         dialog.dependencyHolder = new DependencyHolder(29, apiBridge, inputHandler);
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
      // Double-checked locking: the lock is entered only while no manager exists, and the inner
      // check prevents a second manager.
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
      // When a wrapper already exists, the attaching activity must be the one it wraps; a null
      // wrapper on first attach always passes.
      Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentManager();
      this.inject();
   }
}
