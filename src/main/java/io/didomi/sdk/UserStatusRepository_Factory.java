/*
 * Builds UserStatusRepository objects from the consent, user and vendor repositories, each reached
 * through its own provider. get resolves all three providers in argument order and passes the
 * results to newInstance, which calls the UserStatusRepository constructor. create and the
 * constructor only store the providers, so nothing is looked up until get runs.
 */
package io.didomi.sdk;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.didomi.sdk.consent.ConsentRepository;
import io.didomi.sdk.user.UserRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class UserStatusRepository_Factory implements Factory<UserStatusRepository> {
  private final Provider<ConsentRepository> consentRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<VendorRepository> vendorRepositoryProvider;

  public UserStatusRepository_Factory(Provider<ConsentRepository> consentRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<VendorRepository> vendorRepositoryProvider) {
    this.consentRepositoryProvider = consentRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.vendorRepositoryProvider = vendorRepositoryProvider;
  }

  @Override
  public UserStatusRepository get() {
    // Every get call queries the three providers afresh and constructs a new UserStatusRepository,
    // so this factory keeps no instance between calls.
    return newInstance(consentRepositoryProvider.get(), userRepositoryProvider.get(), vendorRepositoryProvider.get());
  }

  public static UserStatusRepository_Factory create(
      Provider<ConsentRepository> consentRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<VendorRepository> vendorRepositoryProvider) {
    return new UserStatusRepository_Factory(consentRepositoryProvider, userRepositoryProvider, vendorRepositoryProvider);
  }

  public static UserStatusRepository newInstance(ConsentRepository consentRepository,
      UserRepository userRepository, VendorRepository vendorRepository) {
    return new UserStatusRepository(consentRepository, userRepository, vendorRepository);
  }
}
