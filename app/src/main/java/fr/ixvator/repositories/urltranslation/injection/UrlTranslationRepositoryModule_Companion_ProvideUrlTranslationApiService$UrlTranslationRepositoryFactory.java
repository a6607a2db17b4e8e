/*
 * Supplies a UrlTranslationApiService to Dagger by taking a Retrofit from the held provider and
 * passing it to the companion module's provides method. Instances come from create(). Each get()
 * call asks the provider again and calls the module method again, with nothing cached here. The
 * static provide method lets callers run the same null-checked path without a factory instance.
 */
package fr.ixvator.repositories.urltranslation.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.urltranslation.UrlTranslationApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Factory for the api service bound under RetrofitQualifier, so the injected Retrofit must be the
 * qualified one.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.network.injection.RetrofitQualifier")
@DaggerGenerated
public final class UrlTranslationRepositoryModule_Companion_ProvideUrlTranslationApiService$UrlTranslationRepositoryFactory implements Factory<UrlTranslationApiService> {
  /**
   * Set once in the constructor and read by every get() call.
   */
  public final Provider<Retrofit> retrofitProvider;

  public UrlTranslationRepositoryModule_Companion_ProvideUrlTranslationApiService$UrlTranslationRepositoryFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UrlTranslationApiService get() {
    // Retrofit is fetched lazily at get() time, not at factory creation.
    return provideUrlTranslationApiService$UrlTranslationRepository(retrofitProvider.get());
  }

  /**
   * Only stores the provider and does not call it, so Retrofit is not built here.
   */
  public static UrlTranslationRepositoryModule_Companion_ProvideUrlTranslationApiService$UrlTranslationRepositoryFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new UrlTranslationRepositoryModule_Companion_ProvideUrlTranslationApiService$UrlTranslationRepositoryFactory(retrofitProvider);
  }

  public static UrlTranslationApiService provideUrlTranslationApiService$UrlTranslationRepository(
      Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, so a null service never
    // reaches an injection site.
    return Preconditions.checkNotNullFromProvides(UrlTranslationRepositoryModule.Companion.provideUrlTranslationApiService$app(retrofit));
  }
}
