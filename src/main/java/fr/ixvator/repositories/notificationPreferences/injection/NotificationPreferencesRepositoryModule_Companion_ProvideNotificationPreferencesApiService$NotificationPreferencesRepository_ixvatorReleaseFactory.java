/*
 * Obtains the NotificationPreferencesApiService for Dagger from a Retrofit instance. get()
 * resolves the Retrofit provider and calls the static provide method. That method delegates to the
 * companion-object provider method of NotificationPreferencesRepositoryModule and rejects a null
 * result.
 */
package fr.ixvator.repositories.notificationPreferences.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.notificationPreferences.NotificationPreferencesApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.network.injection.RetrofitQualifier")
@DaggerGenerated
public final class NotificationPreferencesRepositoryModule_Companion_ProvideNotificationPreferencesApiService$NotificationPreferencesRepository_ixvatorReleaseFactory implements Factory<NotificationPreferencesApiService> {
  public final Provider<Retrofit> retrofitProvider;

  public NotificationPreferencesRepositoryModule_Companion_ProvideNotificationPreferencesApiService$NotificationPreferencesRepository_ixvatorReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationPreferencesApiService get() {
    return provideNotificationPreferencesApiService$NotificationPreferencesRepository_ixvatorRelease(retrofitProvider.get());
  }

  public static NotificationPreferencesRepositoryModule_Companion_ProvideNotificationPreferencesApiService$NotificationPreferencesRepository_ixvatorReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NotificationPreferencesRepositoryModule_Companion_ProvideNotificationPreferencesApiService$NotificationPreferencesRepository_ixvatorReleaseFactory(retrofitProvider);
  }

  public static NotificationPreferencesApiService provideNotificationPreferencesApiService$NotificationPreferencesRepository_ixvatorRelease(
      Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // because the binding is not marked nullable. A non-null service is returned unchanged.
    return Preconditions.checkNotNullFromProvides(NotificationPreferencesRepositoryModule.Companion.provideNotificationPreferencesApiService$NotificationPreferencesRepository_ixvatorRelease(retrofit));
  }
}
