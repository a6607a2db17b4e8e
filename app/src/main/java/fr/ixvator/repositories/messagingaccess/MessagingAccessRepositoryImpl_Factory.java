/*
 * Builds MessagingAccessRepositoryImpl objects for dependency injection by pulling a
 * MessagingAccessApiService from the stored provider and passing it to the constructor. The scope
 * metadata is empty, so nothing is cached here and every get() call yields a new repository.
 */
package fr.ixvator.repositories.messagingaccess;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessagingAccessRepositoryImpl_Factory implements Factory<MessagingAccessRepositoryImpl> {
  public final Provider<MessagingAccessApiService> serviceProvider;

  public MessagingAccessRepositoryImpl_Factory(Provider<MessagingAccessApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public MessagingAccessRepositoryImpl get() {
    // The service is fetched from the provider on each call, so the repository receives whatever
    // that provider returns at that moment.
    return newInstance(serviceProvider.get());
  }

  public static MessagingAccessRepositoryImpl_Factory create(
      Provider<MessagingAccessApiService> serviceProvider) {
    return new MessagingAccessRepositoryImpl_Factory(serviceProvider);
  }

  public static MessagingAccessRepositoryImpl newInstance(MessagingAccessApiService service) {
    return new MessagingAccessRepositoryImpl(service);
  }
}
