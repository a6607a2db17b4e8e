/*
 * Builds MessagingNotificationRegistrationRepositoryImplOld objects for Dagger from three
 * providers: device registration, device deregistration and a Preferences DataStore. get()
 * resolves the three in that order and passes them to newInstance(), which calls the repository
 * constructor, so each call yields a new repository.
 */
package fr.ixvator.repositories.messaging;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.messaging.datasources.remote.services.DeviceDeregistrationApiService;
import fr.ixvator.repositories.messaging.datasources.remote.services.DeviceRegistrationApiService;

import javax.inject.Provider;

/**
 * Records the ContactDataStore qualifier, which lets Dagger pick this particular
 * DataStore<Preferences> binding when several bindings share that type.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.datastore.injection.ContactDataStore")
@DaggerGenerated
public final class MessagingNotificationRegistrationRepositoryImplOld_Factory implements Factory<MessagingNotificationRegistrationRepositoryImplOld> {
  public final Provider<DeviceRegistrationApiService> registrationServiceProvider;

  public final Provider<DeviceDeregistrationApiService> deregistrationServiceProvider;

  /**
   * Resolved on each get(); the repository receives the DataStore value rather than this provider.
   */
  public final Provider<DataStore<Preferences>> contactDataStoreProvider;

  public MessagingNotificationRegistrationRepositoryImplOld_Factory(
      Provider<DeviceRegistrationApiService> registrationServiceProvider,
      Provider<DeviceDeregistrationApiService> deregistrationServiceProvider,
      Provider<DataStore<Preferences>> contactDataStoreProvider) {
    this.registrationServiceProvider = registrationServiceProvider;
    this.deregistrationServiceProvider = deregistrationServiceProvider;
    this.contactDataStoreProvider = contactDataStoreProvider;
  }

  @Override
  public MessagingNotificationRegistrationRepositoryImplOld get() {
    // Resolves registration, then deregistration, then the DataStore, matching the constructor
    // order. An exception from any provider propagates.
    return newInstance(registrationServiceProvider.get(), deregistrationServiceProvider.get(), contactDataStoreProvider.get());
  }

  public static MessagingNotificationRegistrationRepositoryImplOld_Factory create(
      Provider<DeviceRegistrationApiService> registrationServiceProvider,
      Provider<DeviceDeregistrationApiService> deregistrationServiceProvider,
      Provider<DataStore<Preferences>> contactDataStoreProvider) {
    return new MessagingNotificationRegistrationRepositoryImplOld_Factory(registrationServiceProvider, deregistrationServiceProvider, contactDataStoreProvider);
  }

  /**
   * Builds the repository from resolved values with no provider lookups; get() delegates here.
   */
  public static MessagingNotificationRegistrationRepositoryImplOld newInstance(
      DeviceRegistrationApiService registrationService,
      DeviceDeregistrationApiService deregistrationService,
      DataStore<Preferences> contactDataStore) {
    return new MessagingNotificationRegistrationRepositoryImplOld(registrationService, deregistrationService, contactDataStore);
  }
}
