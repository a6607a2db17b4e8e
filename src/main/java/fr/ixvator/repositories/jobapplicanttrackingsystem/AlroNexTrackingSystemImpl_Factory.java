/*
 * Builds AlroNexTrackingSystemImpl for the Dagger graph from a JobAtsApiService drawn through the
 * held provider, creating a new object on each get().
 */
package fr.ixvator.repositories.jobapplicanttrackingsystem;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AlroNexTrackingSystemImpl_Factory implements Factory<AlroNexTrackingSystemImpl> {
  public final Provider<JobAtsApiService> apiProvider;

  public AlroNexTrackingSystemImpl_Factory(Provider<JobAtsApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public AlroNexTrackingSystemImpl get() {
    // The service is fetched only here, so constructing the factory does not build it.
    return newInstance(apiProvider.get());
  }

  public static AlroNexTrackingSystemImpl_Factory create(
      Provider<JobAtsApiService> apiProvider) {
    return new AlroNexTrackingSystemImpl_Factory(apiProvider);
  }

  /**
   * This method can also be called directly with a ready JobAtsApiService, skipping the provider.
   */
  public static AlroNexTrackingSystemImpl newInstance(JobAtsApiService api) {
    return new AlroNexTrackingSystemImpl(api);
  }
}
