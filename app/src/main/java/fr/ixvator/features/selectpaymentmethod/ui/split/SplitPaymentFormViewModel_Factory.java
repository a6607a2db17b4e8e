/*
 * Builds SplitPaymentFormViewModel objects for Dagger. The factory keeps a provider of the
 * address-suggestions use case. Each get() call pulls a use case from that provider and hands it
 * to newInstance, which calls the view model's constructor. create wraps a given provider in a new
 * factory.
 */
package fr.ixvator.features.selectpaymentmethod.ui.split;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.paymentusecase.GetAddressSuggestionsUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplitPaymentFormViewModel_Factory implements Factory<SplitPaymentFormViewModel> {
  private final Provider<GetAddressSuggestionsUseCase> getAddressSuggestionsUseCaseProvider;

  public SplitPaymentFormViewModel_Factory(
      Provider<GetAddressSuggestionsUseCase> getAddressSuggestionsUseCaseProvider) {
    this.getAddressSuggestionsUseCaseProvider = getAddressSuggestionsUseCaseProvider;
  }

  @Override
  public SplitPaymentFormViewModel get() {
    // Every call builds a new view model. Whether the use case inside it is shared depends only on
    // the provider passed to the constructor.
    return newInstance(getAddressSuggestionsUseCaseProvider.get());
  }

  public static SplitPaymentFormViewModel_Factory create(
      Provider<GetAddressSuggestionsUseCase> getAddressSuggestionsUseCaseProvider) {
    return new SplitPaymentFormViewModel_Factory(getAddressSuggestionsUseCaseProvider);
  }

  // Static so callers that already hold a use case can build the view model without a provider.
  public static SplitPaymentFormViewModel newInstance(
      GetAddressSuggestionsUseCase getAddressSuggestionsUseCase) {
    return new SplitPaymentFormViewModel(getAddressSuggestionsUseCase);
  }
}
