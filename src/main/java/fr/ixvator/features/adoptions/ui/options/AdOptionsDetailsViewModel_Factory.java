/*
 * Builds AdOptionsDetailsViewModel objects from a GetUserUseCase and a list of AdOptionsPriceUi,
 * each pulled from its own provider. create wraps the two providers into a factory. get resolves
 * both providers and hands the values to newInstance. newInstance holds the one call to the view
 * model constructor, so code that already has both values can call it directly.
 */
package fr.ixvator.features.adoptions.ui.options;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.adoptions.models.AdOptionsPriceUi;
import fr.ixvator.usecases.user.GetUserUseCase;

import java.util.List;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdOptionsDetailsViewModel_Factory implements Factory<AdOptionsDetailsViewModel> {
  /**
   * Resolved on every get call; whether the same use case comes back each time depends on how it
   * is bound, not on this class.
   */
  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<List<AdOptionsPriceUi>> adOptionsProvider;

  public AdOptionsDetailsViewModel_Factory(Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<List<AdOptionsPriceUi>> adOptionsProvider) {
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.adOptionsProvider = adOptionsProvider;
  }

  @Override
  public AdOptionsDetailsViewModel get() {
    return newInstance(getUserUseCaseProvider.get(), adOptionsProvider.get());
  }

  public static AdOptionsDetailsViewModel_Factory create(
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<List<AdOptionsPriceUi>> adOptionsProvider) {
    return new AdOptionsDetailsViewModel_Factory(getUserUseCaseProvider, adOptionsProvider);
  }

  public static AdOptionsDetailsViewModel newInstance(GetUserUseCase getUserUseCase,
      List<AdOptionsPriceUi> adOptions) {
    return new AdOptionsDetailsViewModel(getUserUseCase, adOptions);
  }
}
