/*
 * Builds GetPhoneUseCase for Dagger from three providers: an ad repository, remote config and a
 * User. create() and the constructor only store the providers. get() resolves each provider once
 * per call, in constructor order, and passes the results to newGetPhoneUseCase, which holds the
 * single constructor call.
 */
package fr.ixvator.feature.adview.usecases;

import dagger.internal.Factory;

import fr.ixvator.config.RemoteConfigRepository;
import fr.ixvator.core.User;
import fr.ixvator.repositories.ad.AdRepository;

import javax.inject.Provider;

public final class GetPhoneUseCase_Factory implements Factory<GetPhoneUseCase> {
  private final Provider<AdRepository> adRepositoryProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<User> userProvider;

  public GetPhoneUseCase_Factory(Provider<AdRepository> adRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<User> userProvider) {
    this.adRepositoryProvider = adRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.userProvider = userProvider;
  }

  @Override
  public GetPhoneUseCase get() {
    // The User is fetched on each get() rather than when the factory is built, so a use case
    // created later receives whatever User the provider yields at that moment.
    return newGetPhoneUseCase(adRepositoryProvider.get(), remoteConfigRepositoryProvider.get(), userProvider.get());
  }

  public static GetPhoneUseCase_Factory create(Provider<AdRepository> adRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<User> userProvider) {
    return new GetPhoneUseCase_Factory(adRepositoryProvider, remoteConfigRepositoryProvider, userProvider);
  }

  public static GetPhoneUseCase newGetPhoneUseCase(AdRepository adRepository,
      RemoteConfigRepository remoteConfigRepository, User user) {
    return new GetPhoneUseCase(adRepository, remoteConfigRepository, user);
  }
}
