/*
 * Builds DefaultEscrowKycBannerRepository instances for dependency injection from three providers:
 * a user-id String, a preferences DataStore and an EscrowAccountRepository. The injector calls
 * create once to wrap the providers, then calls get on each request. get resolves the data store
 * and the escrow repository at that moment. It hands them, with the user-id provider still
 * unresolved, to newInstance, which calls the constructor. The qualifier metadata names the UserId
 * and KycDataStore qualifiers, which select which String and DataStore bindings are used.
 */
package fr.ixvator.repositories.ewalletkyc;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.escrow.EscrowAccountRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({"fr.ixvator.coreinjection.qualifier.UserId","fr.ixvator.libraries.datastore.injection.KycDataStore"})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class DefaultEscrowKycBannerRepository_Factory implements Factory<DefaultEscrowKycBannerRepository> {
  public final Provider<String> userIdProvider;

  public final Provider<DataStore<Preferences>> dataStoreProvider;

  public final Provider<EscrowAccountRepository> escrowAccountRepositoryProvider;

  public DefaultEscrowKycBannerRepository_Factory(Provider<String> userIdProvider,
      Provider<DataStore<Preferences>> dataStoreProvider,
      Provider<EscrowAccountRepository> escrowAccountRepositoryProvider) {
    this.userIdProvider = userIdProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.escrowAccountRepositoryProvider = escrowAccountRepositoryProvider;
  }

  @Override
  public DefaultEscrowKycBannerRepository get() {
    // The user-id provider is passed as a provider, not as its value, so the repository reads the
    // id each time it asks rather than once here. Nothing is cached, so each call builds a new
    // repository.
    return newInstance(userIdProvider, dataStoreProvider.get(), escrowAccountRepositoryProvider.get());
  }

  public static DefaultEscrowKycBannerRepository_Factory create(
      Provider<String> userIdProvider,
      Provider<DataStore<Preferences>> dataStoreProvider,
      Provider<EscrowAccountRepository> escrowAccountRepositoryProvider) {
    return new DefaultEscrowKycBannerRepository_Factory(userIdProvider, dataStoreProvider, escrowAccountRepositoryProvider);
  }

  public static DefaultEscrowKycBannerRepository newInstance(Provider<String> userIdProvider,
      DataStore<Preferences> dataStore, EscrowAccountRepository escrowAccountRepository) {
    return new DefaultEscrowKycBannerRepository(userIdProvider, dataStore, escrowAccountRepository);
  }
}
