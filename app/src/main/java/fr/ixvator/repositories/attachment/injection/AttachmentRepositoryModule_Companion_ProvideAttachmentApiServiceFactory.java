/*
 * Builds the AttachmentApiService binding from a qualified Retrofit. get() resolves the Retrofit
 * through the stored provider and hands it to the static provide method, which calls the module's
 * companion and rejects a null result.
 */
package fr.ixvator.repositories.attachment.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.attachment.AttachmentApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Empty scope metadata marks the binding as unscoped, so each get() asks the module for a service
 * again.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.network.injection.RetrofitQualifier")
@DaggerGenerated
public final class AttachmentRepositoryModule_Companion_ProvideAttachmentApiServiceFactory implements Factory<AttachmentApiService> {
  public final Provider<Retrofit> authenticatedRetrofitProvider;

  public AttachmentRepositoryModule_Companion_ProvideAttachmentApiServiceFactory(
      Provider<Retrofit> authenticatedRetrofitProvider) {
    this.authenticatedRetrofitProvider = authenticatedRetrofitProvider;
  }

  @Override
  public AttachmentApiService get() {
    // The Retrofit is fetched from the provider on every call, not kept in this factory.
    return provideAttachmentApiService(authenticatedRetrofitProvider.get());
  }

  /**
   * Only stores the provider; nothing is resolved until get() runs.
   */
  public static AttachmentRepositoryModule_Companion_ProvideAttachmentApiServiceFactory create(
      Provider<Retrofit> authenticatedRetrofitProvider) {
    return new AttachmentRepositoryModule_Companion_ProvideAttachmentApiServiceFactory(authenticatedRetrofitProvider);
  }

  public static AttachmentApiService provideAttachmentApiService(Retrofit authenticatedRetrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(AttachmentRepositoryModule.Companion.provideAttachmentApiService(authenticatedRetrofit));
  }
}
