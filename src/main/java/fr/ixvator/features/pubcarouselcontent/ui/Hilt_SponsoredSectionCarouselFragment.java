package fr.ixvator.features.pubcarouselcontent.ui;

import appcomponent.DynamicAddDepositComponent;
import appcomponent.MetadataCompanion;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import carouselinjection.SponsoredSectionCarouselFragment_GeneratedInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import accountverification.NativeVerifyAccountCreator;

import errorchecks.ContextChecks;
import errorchecks.NoneErrorCreator;

import loginsuccess.LoginSuccessCreator;

import passwordcreator.InvalidPasswordCreator;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base for the sponsored carousel fragment. It builds invalidPasswordCreator from the application
 * component's metadata holder.
 */
public abstract class Hilt_SponsoredSectionCarouselFragment extends Fragment implements GeneratedComponentManager {
  // ContextWrapper override
  public ViewComponentManager.FragmentContextWrapper componentContext;

  // Hilt
  public volatile FragmentComponentManager componentManager;

  /**
   * Lock for the lazy component manager only. The context fields are not guarded by it.
   */
  public final Object componentLock = new Object();

  public boolean hasHiltContext;

  // Injection
  public boolean injected = false;

  public Hilt_SponsoredSectionCarouselFragment() {}

  /** Initializes the component context if needed. */
  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      // Evaluated against the context seen at first initialisation, before any wrapping.
      hasHiltContext = NativeVerifyAccountCreator.isHiltContext(super.getContext());
    }
  }

  // Lifecycle methods
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // The check is skipped on the first attach because componentContext is still null. On later
    // attaches the activity must be the same one.
    ContextChecks.check(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  /** Returns a {@link LayoutInflater} cloned into the component context. */
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The wrapper is built from the inflater, so inflated views reach this fragment's component.
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  // Getters
  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          // The second null check stops two threads that both passed the outer test from creating
          // two managers.
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Null is returned only when there is no host context and no Hilt context. Otherwise the
    // wrapper is created on demand.
    if (super.getContext() == null && !hasHiltContext) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return NoneErrorCreator.createFactory(this, super.getDefaultViewModelProviderFactory());
  }

  // Injection
  public final void inject() {
    if (!injected) {
      // Set first so that a nested call during construction below does not inject again.
      injected = true;
      SponsoredSectionCarouselFragment_GeneratedInjector injector =
          ((SponsoredSectionCarouselFragment_GeneratedInjector) generatedComponent());
      final SponsoredSectionCarouselFragment fragment = (SponsoredSectionCarouselFragment) this;

      // The injector is the application-level component, whose metadata holder supplies the
      // provider and the dependency.
      DynamicAddDepositComponent component = (DynamicAddDepositComponent) injector;
      MetadataCompanion metadataCompanion = component.metadataCompanion;
      // A new creator is built per fragment. The login-success creator comes from a provider, and
      // each get() may yield a new instance.
      fragment.invalidPasswordCreator =
          new InvalidPasswordCreator(
              (LoginSuccessCreator) metadataCompanion.loginSuccessCreatorProvider.get(),
              MetadataCompanion.createDependency(metadataCompanion));
    }
  }

  public Hilt_SponsoredSectionCarouselFragment(int contentLayoutId) {
    // Always uses the carousel's own layout resource, whatever id is passed
    super(2131624318);
  }
}
