/*
 * Supplies HoustonEnrollmentApiService for Dagger by calling
 * HoustonEnrollmentModule.Companion.provideHoustonEnrollmentApiService with a Retrofit instance.
 * get resolves Retrofit from its provider and delegates to the static method. That method passes
 * the module's result through a null check before returning it.
 */
package fr.ixvator.repositories.houstonenrollment.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.houstonenrollment.HoustonEnrollmentApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The Retrofit dependency is the one bound under RetrofitQualifier, so the service is created from
 * that qualified instance.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.network.injection.RetrofitQualifier")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HoustonEnrollmentModule_Companion_ProvideHoustonEnrollmentApiServiceFactory implements Factory<HoustonEnrollmentApiService> {
  public final Provider<Retrofit> retrofitProvider;

  public HoustonEnrollmentModule_Companion_ProvideHoustonEnrollmentApiServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HoustonEnrollmentApiService get() {
    return provideHoustonEnrollmentApiService(retrofitProvider.get());
  }

  public static HoustonEnrollmentModule_Companion_ProvideHoustonEnrollmentApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new HoustonEnrollmentModule_Companion_ProvideHoustonEnrollmentApiServiceFactory(retrofitProvider);
  }

  public static HoustonEnrollmentApiService provideHoustonEnrollmentApiService(
      Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // no null service reaches injection sites.
    return Preconditions.checkNotNullFromProvides(HoustonEnrollmentModule.Companion.provideHoustonEnrollmentApiService(retrofit));
  }
}
