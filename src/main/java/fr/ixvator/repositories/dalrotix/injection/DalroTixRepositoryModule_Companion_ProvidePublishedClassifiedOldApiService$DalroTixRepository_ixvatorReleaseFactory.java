/*
 * Supplies OldPublishedClassifiedApiService to Dagger from a Retrofit taken from retrofitProvider.
 * get() forwards that Retrofit to the static method of the same long name, which delegates to
 * DalroTixRepositoryModule.Companion_3 and checks the result for null, so direct static callers
 * get the same check.
 */
package fr.ixvator.repositories.dalrotix.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.dalrotix.api.OldPublishedClassifiedApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The binding records the Authentication qualifier rather than the RetrofitQualifier used by the
 * address and ad detail factories; no scope is recorded, so each get() asks the module again.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.network.injection.Authentication")
@DaggerGenerated
public final class DalroTixRepositoryModule_Companion_ProvidePublishedClassifiedOldApiService$DalroTixRepository_ixvatorReleaseFactory implements Factory<OldPublishedClassifiedApiService> {
  public final Provider<Retrofit> retrofitProvider;

  public DalroTixRepositoryModule_Companion_ProvidePublishedClassifiedOldApiService$DalroTixRepository_ixvatorReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OldPublishedClassifiedApiService get() {
    return providePublishedClassifiedOldApiService$DalroTixRepository_ixvatorRelease(retrofitProvider.get());
  }

  public static DalroTixRepositoryModule_Companion_ProvidePublishedClassifiedOldApiService$DalroTixRepository_ixvatorReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new DalroTixRepositoryModule_Companion_ProvidePublishedClassifiedOldApiService$DalroTixRepository_ixvatorReleaseFactory(retrofitProvider);
  }

  public static OldPublishedClassifiedApiService providePublishedClassifiedOldApiService$DalroTixRepository_ixvatorRelease(
      Retrofit retrofit) {
    // A null from the module method becomes a NullPointerException here instead of reaching
    // dependents.
    return Preconditions.checkNotNullFromProvides(DalroTixRepositoryModule.Companion_3.providePublishedClassifiedOldApiService$DalroTixRepository_ixvatorRelease(retrofit));
  }
}
