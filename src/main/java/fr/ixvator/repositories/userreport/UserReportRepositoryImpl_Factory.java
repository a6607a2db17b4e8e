/*
 * Creates UserReportRepositoryImpl objects for Dagger, each built on a UserReportApiService taken
 * from the stored provider at the moment get() runs. Nothing is cached, so every get() returns a
 * new repository.
 */
package fr.ixvator.repositories.userreport;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.userreport.api.UserReportApiService;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserReportRepositoryImpl_Factory implements Factory<UserReportRepositoryImpl> {
  public final Provider<UserReportApiService> apiServiceProvider;

  public UserReportRepositoryImpl_Factory(Provider<UserReportApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public UserReportRepositoryImpl get() {
    return newInstance(apiServiceProvider.get());
  }

  public static UserReportRepositoryImpl_Factory create(
      Provider<UserReportApiService> apiServiceProvider) {
    return new UserReportRepositoryImpl_Factory(apiServiceProvider);
  }

  /**
   * Static constructor call that other code can use with a service it already has, without a
   * provider.
   */
  public static UserReportRepositoryImpl newInstance(UserReportApiService apiService) {
    return new UserReportRepositoryImpl(apiService);
  }
}
