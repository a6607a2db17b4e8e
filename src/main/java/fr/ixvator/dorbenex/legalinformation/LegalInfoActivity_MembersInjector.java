/*
 * Fills the viewModelFactory field of a LegalInfoActivity: injectMembers takes a
 * LegalInfoViewModel.Factory from the provider and writes it through injectViewModelFactory.
 */
package fr.ixvator.dorbenex.legalinformation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LegalInfoActivity_MembersInjector implements MembersInjector<LegalInfoActivity> {
  private final Provider<LegalInfoViewModel.Factory> viewModelFactoryProvider;

  public LegalInfoActivity_MembersInjector(
      Provider<LegalInfoViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LegalInfoActivity> create(
      Provider<LegalInfoViewModel.Factory> viewModelFactoryProvider) {
    return new LegalInfoActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LegalInfoActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(LegalInfoActivity instance,
      LegalInfoViewModel.Factory viewModelFactory) {
    // The field is assigned directly, so viewModelFactory must be non-private and visible from
    // this package, and the value is not checked for null.
    instance.viewModelFactory = viewModelFactory;
  }
}
