/*
 * Fills the model and uiProvider fields of the TV purposes fragment. injectMembers asks the view
 * model provider first and the UI provider second, once each per call. The static setters write
 * one field each and can be used on their own. create and the constructor take the two providers
 * in that same order.
 */
package io.didomi.sdk.purpose.ctv;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import io.didomi.sdk.ui.UIProvider;

import javax.inject.Provider;

@DaggerGenerated
public final class TVPurposesFragment_MembersInjector implements MembersInjector<TVPurposesFragment> {
  private final Provider<TVPurposesViewModel> purposesViewModelProvider;

  private final Provider<UIProvider> uiProviderProvider;

  public TVPurposesFragment_MembersInjector(Provider<TVPurposesViewModel> purposesViewModelProvider,
      Provider<UIProvider> uiProviderProvider) {
    this.purposesViewModelProvider = purposesViewModelProvider;
    this.uiProviderProvider = uiProviderProvider;
  }

  public static MembersInjector<TVPurposesFragment> create(
      Provider<TVPurposesViewModel> purposesViewModelProvider,
      Provider<UIProvider> uiProviderProvider) {
    return new TVPurposesFragment_MembersInjector(purposesViewModelProvider, uiProviderProvider);
  }

  @Override
  public void injectMembers(TVPurposesFragment instance) {
    // The model field is assigned before the UI provider is requested. An exception from the UI
    // provider leaves model set and uiProvider unchanged.
    injectModel(instance, purposesViewModelProvider.get());
    injectUiProvider(instance, uiProviderProvider.get());
  }

  @InjectedFieldSignature("io.didomi.sdk.purpose.ctv.TVPurposesFragment.model")
  public static void injectModel(TVPurposesFragment instance, TVPurposesViewModel model) {
    instance.model = model;
  }

  @InjectedFieldSignature("io.didomi.sdk.purpose.ctv.TVPurposesFragment.uiProvider")
  public static void injectUiProvider(TVPurposesFragment instance, UIProvider uiProvider) {
    instance.uiProvider = uiProvider;
  }
}
