/*
 * Builds GetNotificationPreferencesUseCase objects for Dagger from a stored provider of the
 * preferences repository. The constructor and create() only keep the provider. get() resolves it
 * and passes the repository to newInstance(), which calls the use case constructor.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GetNotificationPreferencesUseCase_Factory implements Factory<GetNotificationPreferencesUseCase> {
  // Not null-checked, so a null provider is kept and only fails with a NullPointerException inside
  // get().
  public final Provider<NotificationPreferencesRepository> repositoryProvider;

  public GetNotificationPreferencesUseCase_Factory(
      Provider<NotificationPreferencesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetNotificationPreferencesUseCase get() {
    // The provider is asked again on each call and a new use case is built each time, so two get()
    // calls never return the same use case object.
    return newInstance(repositoryProvider.get());
  }

  public static GetNotificationPreferencesUseCase_Factory create(
      Provider<NotificationPreferencesRepository> repositoryProvider) {
    return new GetNotificationPreferencesUseCase_Factory(repositoryProvider);
  }

  public static GetNotificationPreferencesUseCase newInstance(
      NotificationPreferencesRepository repository) {
    return new GetNotificationPreferencesUseCase(repository);
  }
}
