/*
 * Supplies a ShapeApiService to the graph by passing a Retrofit from its provider to the companion
 * module's provideShapeApiService. get() looks up the Retrofit on every call, so the factory keeps
 * no state beyond the provider. The static methods allow building the factory, or running the
 * binding without one.
 */
package fr.ixvator.repositories.shape.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.shape.ShapeApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.network.injection.RetrofitQualifier")
@DaggerGenerated
public final class ShapeRepositoryModule_Companion_ProvideShapeApiServiceFactory implements Factory<ShapeApiService> {
  public final Provider<Retrofit> retrofitProvider;

  public ShapeRepositoryModule_Companion_ProvideShapeApiServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ShapeApiService get() {
    return provideShapeApiService(retrofitProvider.get());
  }

  public static ShapeRepositoryModule_Companion_ProvideShapeApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ShapeRepositoryModule_Companion_ProvideShapeApiServiceFactory(retrofitProvider);
  }

  public static ShapeApiService provideShapeApiService(Retrofit retrofit) {
    // The companion method must return a non-null service; a null result throws a
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ShapeRepositoryModule.Companion.provideShapeApiService(retrofit));
  }
}
