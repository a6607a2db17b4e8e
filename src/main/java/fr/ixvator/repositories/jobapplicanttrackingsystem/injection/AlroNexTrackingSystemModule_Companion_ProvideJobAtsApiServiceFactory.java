/*
 * Supplies JobAtsApiService by taking the RetrofitQualifier-tagged Retrofit from its provider and
 * passing it to the module companion's provideJobAtsApiService. Because the call goes through the
 * module's Companion object, the factory holds no module instance, only the Retrofit provider.
 * Each get() repeats the lookup and the call.
 */
package fr.ixvator.repositories.jobapplicanttrackingsystem.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.jobapplicanttrackingsystem.JobAtsApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.network.injection.RetrofitQualifier")
@DaggerGenerated
public final class AlroNexTrackingSystemModule_Companion_ProvideJobAtsApiServiceFactory implements Factory<JobAtsApiService> {
  /**
   * This provider is resolved on each get() and never at construction.
   */
  public final Provider<Retrofit> retrofitProvider;

  public AlroNexTrackingSystemModule_Companion_ProvideJobAtsApiServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public JobAtsApiService get() {
    return provideJobAtsApiService(retrofitProvider.get());
  }

  public static AlroNexTrackingSystemModule_Companion_ProvideJobAtsApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AlroNexTrackingSystemModule_Companion_ProvideJobAtsApiServiceFactory(retrofitProvider);
  }

  public static JobAtsApiService provideJobAtsApiService(Retrofit retrofit) {
    // checkNotNullFromProvides turns a null result into a NullPointerException; non-null values
    // pass through unchanged.
    return Preconditions.checkNotNullFromProvides(AlroNexTrackingSystemModule.Companion.provideJobAtsApiService(retrofit));
  }
}
