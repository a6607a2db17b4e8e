/*
 * Supplies SenderFormService to Dagger by wrapping SenderFormRepositoryModule.Companion. The
 * component gives create a Provider of Retrofit. Each get call resolves a Retrofit, passes it to
 * the static provideAuthenticatedSenderFormService and returns the module's service after a null
 * check.
 */
package fr.ixvator.repositories.pagesavailabledata.p2pawaitinglabelgeneration.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.pagesavailabledata.p2pawaitinglabelgeneration.SenderFormService;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * No scope value means the binding is unscoped. The qualifier metadata names RetrofitQualifier as
 * the qualifier involved in this binding.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.network.injection.RetrofitQualifier")
@DaggerGenerated
public final class SenderFormRepositoryModule_Companion_ProvideAuthenticatedSenderFormServiceFactory implements Factory<SenderFormService> {
  public final Provider<Retrofit> retrofitProvider;

  public SenderFormRepositoryModule_Companion_ProvideAuthenticatedSenderFormServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SenderFormService get() {
    // Retrofit is resolved on every get call rather than once in the constructor.
    return provideAuthenticatedSenderFormService(retrofitProvider.get());
  }

  public static SenderFormRepositoryModule_Companion_ProvideAuthenticatedSenderFormServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SenderFormRepositoryModule_Companion_ProvideAuthenticatedSenderFormServiceFactory(retrofitProvider);
  }

  public static SenderFormService provideAuthenticatedSenderFormService(Retrofit retrofit) {
    // A null result from the module method fails here with a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(SenderFormRepositoryModule.Companion.provideAuthenticatedSenderFormService(retrofit));
  }
}
