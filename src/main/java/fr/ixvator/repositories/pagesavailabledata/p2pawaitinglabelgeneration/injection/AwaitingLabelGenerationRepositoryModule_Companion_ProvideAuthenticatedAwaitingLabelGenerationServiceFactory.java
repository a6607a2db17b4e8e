/*
 * Supplies AwaitingLabelGenerationService by fetching a Retrofit from the stored provider, passing
 * it to the module companion's provideAuthenticatedAwaitingLabelGenerationService and
 * null-checking the result. QualifierMetadata lists RetrofitQualifier as the qualifier this
 * binding's dependency uses, so the graph must hold a Retrofit bound under that qualifier for the
 * factory to resolve.
 */
package fr.ixvator.repositories.pagesavailabledata.p2pawaitinglabelgeneration.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.pagesavailabledata.p2pawaitinglabelgeneration.AwaitingLabelGenerationService;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.network.injection.RetrofitQualifier")
@DaggerGenerated
public final class AwaitingLabelGenerationRepositoryModule_Companion_ProvideAuthenticatedAwaitingLabelGenerationServiceFactory implements Factory<AwaitingLabelGenerationService> {
  public final Provider<Retrofit> retrofitProvider;

  public AwaitingLabelGenerationRepositoryModule_Companion_ProvideAuthenticatedAwaitingLabelGenerationServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AwaitingLabelGenerationService get() {
    // Retrofit is resolved on every call, before the companion method runs.
    return provideAuthenticatedAwaitingLabelGenerationService(retrofitProvider.get());
  }

  public static AwaitingLabelGenerationRepositoryModule_Companion_ProvideAuthenticatedAwaitingLabelGenerationServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AwaitingLabelGenerationRepositoryModule_Companion_ProvideAuthenticatedAwaitingLabelGenerationServiceFactory(retrofitProvider);
  }

  public static AwaitingLabelGenerationService provideAuthenticatedAwaitingLabelGenerationService(
      Retrofit retrofit) {
    // A null from the companion method raises NullPointerException here, so it never reaches the
    // objects that receive the service.
    return Preconditions.checkNotNullFromProvides(AwaitingLabelGenerationRepositoryModule.Companion.provideAuthenticatedAwaitingLabelGenerationService(retrofit));
  }
}
