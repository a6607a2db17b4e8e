/*
 * Builds AdOptionsDetailsViewModel instances for Dagger from two Providers: one for GetUserUseCase
 * and one for the list of AdOptionsPriceUi. get resolves both and passes the results to
 * newInstance, which calls the constructor with the use case first and the list second. create is
 * the static way to wrap the two Providers.
 */
package fr.ixvator.features.adoptions.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.features.adoptions.models.AdOptionsPriceUi;
import fr.ixvator.usecases.user.GetUserUseCase;

import java.util.List;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdOptionsDetailsViewModel_Factory implements Factory<AdOptionsDetailsViewModel> {
  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<List<AdOptionsPriceUi>> adOptionsProvider;

  public AdOptionsDetailsViewModel_Factory(Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<List<AdOptionsPriceUi>> adOptionsProvider) {
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.adOptionsProvider = adOptionsProvider;
  }

  @Override
  public AdOptionsDetailsViewModel get() {
    // Both Providers are read again on each get, so every new view model receives whatever list
    // the Provider returns at that moment.
    return newInstance(getUserUseCaseProvider.get(), adOptionsProvider.get());
  }

  public static AdOptionsDetailsViewModel_Factory create(
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<List<AdOptionsPriceUi>> adOptionsProvider) {
    return new AdOptionsDetailsViewModel_Factory(getUserUseCaseProvider, adOptionsProvider);
  }

  // Lets a caller that already holds both dependencies build the view model without a factory.
  public static AdOptionsDetailsViewModel newInstance(GetUserUseCase getUserUseCase,
      List<AdOptionsPriceUi> adOptions) {
    return new AdOptionsDetailsViewModel(getUserUseCase, adOptions);
  }
}
