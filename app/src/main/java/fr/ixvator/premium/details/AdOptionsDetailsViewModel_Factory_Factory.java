/*
 * Builds AdOptionsDetailsViewModel.Factory instances for Dagger by pulling a GetUserUseCase from
 * the stored provider on each get() call. That value goes to newInstance, which only calls the
 * Factory constructor.
 */
package fr.ixvator.premium.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.usecases.user.GetUserUseCase;

import javax.inject.Provider;

@DaggerGenerated
public final class AdOptionsDetailsViewModel_Factory_Factory implements Factory<AdOptionsDetailsViewModel.Factory> {
  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  public AdOptionsDetailsViewModel_Factory_Factory(Provider<GetUserUseCase> getUserUseCaseProvider) {
    this.getUserUseCaseProvider = getUserUseCaseProvider;
  }

  @Override
  public AdOptionsDetailsViewModel.Factory get() {
    // No instance is kept here, so each call returns a new Factory.
    return newInstance(getUserUseCaseProvider.get());
  }

  public static AdOptionsDetailsViewModel_Factory_Factory create(
      Provider<GetUserUseCase> getUserUseCaseProvider) {
    return new AdOptionsDetailsViewModel_Factory_Factory(getUserUseCaseProvider);
  }

  public static AdOptionsDetailsViewModel.Factory newInstance(GetUserUseCase getUserUseCase) {
    return new AdOptionsDetailsViewModel.Factory(getUserUseCase);
  }
}
