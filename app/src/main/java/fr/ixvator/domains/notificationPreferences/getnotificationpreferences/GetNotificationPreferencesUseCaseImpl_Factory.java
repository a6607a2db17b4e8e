/*
 * Builds GetNotificationPreferencesUseCaseImpl objects for Dagger by taking a
 * NotificationPreferencesRepository from the held provider and passing it to the use case's
 * constructor. create and the constructor make the factory, get resolves the dependency and builds
 * the use case, and newInstance builds one from a repository already in hand.
 */
package fr.ixvator.domains.notificationPreferences.getnotificationpreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.notificationPreferences.NotificationPreferencesRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetNotificationPreferencesUseCaseImpl_Factory implements Factory<GetNotificationPreferencesUseCaseImpl> {
  /**
   * Held as a provider rather than a repository, so the lookup is put off until get runs and is
   * redone on every call.
   */
  public final Provider<NotificationPreferencesRepository> repositoryProvider;

  public GetNotificationPreferencesUseCaseImpl_Factory(
      Provider<NotificationPreferencesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetNotificationPreferencesUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetNotificationPreferencesUseCaseImpl_Factory create(
      Provider<NotificationPreferencesRepository> repositoryProvider) {
    return new GetNotificationPreferencesUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetNotificationPreferencesUseCaseImpl newInstance(
      NotificationPreferencesRepository repository) {
    return new GetNotificationPreferencesUseCaseImpl(repository);
  }
}
