/*
 * Integrates ShippingFragment with Hilt by wrapping its context on attach and lazily building one
 * component manager. The component is resolved as ShippingFragment_GeneratedInjector the first
 * time either onAttach overload runs. getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory then return objects tied to that wrapper or to Hilt's factory
 * helper. Calls made before attach get a null context, and the wrapper is made from the first host
 * only.
 */
package fr.ixvator.features.obvenex.ui.pages.shipping;

import dagger.hilt.internal.GeneratedComponentManager;

import app.support.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;

import shippinginjection.ShippingFragment_GeneratedInjector;

public abstract class Hilt_ShippingFragment extends Fragment implements GeneratedComponentManager {
   public ContextWrapper fragmentContext;
   public boolean contextReady;
   public volatile FragmentComponentManager componentManager;
   /**
    * Lock used only for the one-time creation of componentManager.
    */
   public final Object componentLock = new Object();
   public boolean injected = false;

   public final void initComponentContext() {
      if (this.fragmentContext == null) {
         // Wraps super.getContext(), not the overridden getContext, which would call back into
         // this method.
         this.fragmentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final Object generatedComponent() {
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }
      return this.componentManager.generatedComponent();
   }

   @Override
   public final Context getContext() {
      if (super.getContext() == null && !this.contextReady) {
         return null;
      }
      this.initComponentContext();
      return this.fragmentContext;
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt's helper receives the superclass factory so it has the framework default to build on.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initComponentContext();
      if (!this.injected) {
         this.injected = true;
         // Throws ClassCastException if the component built by the manager does not implement
         // ShippingFragment_GeneratedInjector.
         ShippingFragment_GeneratedInjector injector = (ShippingFragment_GeneratedInjector) this.generatedComponent();
         ShippingFragment fragment = (ShippingFragment) this;
         // Component cast and null check; no members are injected
         injector.getClass();
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Each call wraps the freshly obtained inflater, so inflated views see a context linked to
      // this fragment's component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper currentContext = this.fragmentContext;
      // Runs after super.onAttach(activity) but before initComponentContext, so it compares the
      // new activity with the wrapper from any earlier attach.
      Preconditions.check(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initComponentContext();
      if (!this.injected) {
         this.injected = true;
         ShippingFragment_GeneratedInjector injector = (ShippingFragment_GeneratedInjector) this.generatedComponent();
         ShippingFragment fragment = (ShippingFragment) this;
         // Component cast and null check; no members are injected
         injector.getClass();
      }
   }
}
