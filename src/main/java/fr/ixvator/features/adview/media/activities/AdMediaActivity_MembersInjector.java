/*
 * Dagger MembersInjector that fills the viewModelFactory field of an AdMediaActivity. Each
 * injectMembers call asks the held Provider for an AdMediaViewModel.Factory and writes it into the
 * activity, so injection must run before the activity reads that field.
 */
package fr.ixvator.features.adview.media.activities;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AdMediaActivity_MembersInjector implements MembersInjector<AdMediaActivity> {
  private final Provider<AdMediaViewModel.Factory> viewModelFactoryProvider;

  public AdMediaActivity_MembersInjector(
      Provider<AdMediaViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AdMediaActivity> create(
      Provider<AdMediaViewModel.Factory> viewModelFactoryProvider) {
    return new AdMediaActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AdMediaActivity instance) {
    // Provider.get runs on every injection, so whether activities share one factory depends on how
    // the provider is scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.adview.media.activities.AdMediaActivity.viewModelFactory")
  public static void injectViewModelFactory(AdMediaActivity instance,
      AdMediaViewModel.Factory viewModelFactory) {
    // Writes the field directly, so viewModelFactory must be accessible from this package rather
    // than private.
    instance.viewModelFactory = viewModelFactory;
  }
}
