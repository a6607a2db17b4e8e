/*
 * Sets the single injected field of a BuyerOfferFormFragment, its BuyerOfferViewModel.Factory. On
 * each injectMembers call it draws that value from the provider and delegates to the static
 * injectViewModelFactory, which performs the plain field write.
 */
package fr.ixvator.p2pbuyeroffer.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BuyerOfferFormFragment_MembersInjector implements MembersInjector<BuyerOfferFormFragment> {
  private final Provider<BuyerOfferViewModel.Factory> viewModelFactoryProvider;

  public BuyerOfferFormFragment_MembersInjector(
      Provider<BuyerOfferViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BuyerOfferFormFragment> create(
      Provider<BuyerOfferViewModel.Factory> viewModelFactoryProvider) {
    return new BuyerOfferFormFragment_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * The provider is read here, at injection time, so nothing is resolved when the injector itself
   * is created.
   */
  @Override
  public void injectMembers(BuyerOfferFormFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.p2pbuyeroffer.ui.BuyerOfferFormFragment.viewModelFactory")
  public static void injectViewModelFactory(BuyerOfferFormFragment instance,
      BuyerOfferViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
