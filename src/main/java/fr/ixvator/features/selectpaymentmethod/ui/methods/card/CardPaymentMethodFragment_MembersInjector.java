/*
 * Fills the two injectable fields of a CardPaymentMethodFragment after the fragment already
 * exists, rather than through its constructor. injectMembers fetches a StringProvider and a
 * CardPaymentMethodViewModel.Factory from the stored providers and hands each to a static setter.
 * Each setter assigns its field directly, so both fields must be reachable from this package.
 * Until injectMembers runs, the fields keep whatever value the fragment gave them.
 */
package fr.ixvator.features.selectpaymentmethod.ui.methods.card;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.common.android.string.StringProvider;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class CardPaymentMethodFragment_MembersInjector implements MembersInjector<CardPaymentMethodFragment> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<CardPaymentMethodViewModel.Factory> viewModelFactoryProvider;

  public CardPaymentMethodFragment_MembersInjector(Provider<StringProvider> stringProvider,
      Provider<CardPaymentMethodViewModel.Factory> viewModelFactoryProvider) {
    this.stringProvider = stringProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CardPaymentMethodFragment> create(
      Provider<StringProvider> stringProvider,
      Provider<CardPaymentMethodViewModel.Factory> viewModelFactoryProvider) {
    return new CardPaymentMethodFragment_MembersInjector(stringProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CardPaymentMethodFragment instance) {
    // The string provider is set first, then the view-model factory; both providers are asked
    // again on every injection, so injecting the same fragment twice may overwrite the fields with
    // new objects.
    injectStringProvider(instance, stringProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation names the exact field this method writes; being static, it lets one field be
   * assigned without touching the other.
   */
  @InjectedFieldSignature("fr.ixvator.features.selectpaymentmethod.ui.methods.card.CardPaymentMethodFragment.stringProvider")
  public static void injectStringProvider(CardPaymentMethodFragment instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }

  @InjectedFieldSignature("fr.ixvator.features.selectpaymentmethod.ui.methods.card.CardPaymentMethodFragment.viewModelFactory")
  public static void injectViewModelFactory(CardPaymentMethodFragment instance,
      CardPaymentMethodViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
