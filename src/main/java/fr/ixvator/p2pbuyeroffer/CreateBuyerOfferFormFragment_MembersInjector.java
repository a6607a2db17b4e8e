/*
 * Fills the viewModelFactory field of CreateBuyerOfferFormFragment with a
 * CreateBuyerOfferViewModel.Factory taken from the stored provider, the same factory type the
 * activity injector in this package sets.
 */
package fr.ixvator.p2pbuyeroffer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateBuyerOfferFormFragment_MembersInjector implements MembersInjector<CreateBuyerOfferFormFragment> {
  private final Provider<CreateBuyerOfferViewModel.Factory> viewModelFactoryProvider;

  public CreateBuyerOfferFormFragment_MembersInjector(
      Provider<CreateBuyerOfferViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CreateBuyerOfferFormFragment> create(
      Provider<CreateBuyerOfferViewModel.Factory> viewModelFactoryProvider) {
    return new CreateBuyerOfferFormFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CreateBuyerOfferFormFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CreateBuyerOfferFormFragment instance,
      CreateBuyerOfferViewModel.Factory viewModelFactory) {
    // Direct assignment, so the field cannot be private and is null until injectMembers has run.
    instance.viewModelFactory = viewModelFactory;
  }
}
