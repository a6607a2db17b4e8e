/*
 * Creates AdOptionPriceUiMapper instances for Dagger from three dependencies: a GetUserUseCase, a
 * StringProvider and a RemoteConfigRepository. The providers are captured once at construction and
 * resolved again inside each get() call. get() forwards the values to newInstance, which is
 * static, so code that already holds the three dependencies can build a mapper without any
 * provider.
 */
package fr.ixvator.premium.models.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.common.android.string.StringProvider;
import fr.ixvator.config.RemoteConfigRepository;
import fr.ixvator.usecases.user.GetUserUseCase;

import javax.inject.Provider;

@DaggerGenerated
public final class AdOptionPriceUiMapper_Factory implements Factory<AdOptionPriceUiMapper> {
  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public AdOptionPriceUiMapper_Factory(Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<StringProvider> stringProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.stringProvider = stringProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public AdOptionPriceUiMapper get() {
    // The resolved values must stay in the mapper constructor's order (user use case, string
    // provider, remote config), since the two providers typed by use case and repository cannot be
    // swapped, but reordering would still break the call.
    return newInstance(getUserUseCaseProvider.get(), stringProvider.get(), remoteConfigRepositoryProvider.get());
  }

  public static AdOptionPriceUiMapper_Factory create(Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<StringProvider> stringProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new AdOptionPriceUiMapper_Factory(getUserUseCaseProvider, stringProvider, remoteConfigRepositoryProvider);
  }

  public static AdOptionPriceUiMapper newInstance(GetUserUseCase getUserUseCase,
      StringProvider stringProvider, RemoteConfigRepository remoteConfigRepository) {
    return new AdOptionPriceUiMapper(getUserUseCase, stringProvider, remoteConfigRepository);
  }
}
