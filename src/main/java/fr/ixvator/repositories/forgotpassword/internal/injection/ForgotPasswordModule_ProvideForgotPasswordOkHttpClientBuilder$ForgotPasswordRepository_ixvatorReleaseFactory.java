/*
 * Produces the OkHttpClient.Builder, tagged with the ForgotPasswordOkHttpClientBuilder qualifier,
 * that the forgot-password network setup starts from. get resolves an Interceptor and then an
 * OkHttpClient from their providers and hands both to the module method that assembles the
 * builder. The Retrofit-builder factory and the interceptor-based API-service factory in this
 * package both consume this builder, so it sits at the start of that chain. The metadata also
 * lists a secure-install header interceptor qualifier and an authentication qualifier, which the
 * injector uses to select the bindings supplied here.
 */
package fr.ixvator.repositories.forgotpassword.internal.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata({"fr.ixvator.repositories.forgotpassword.internal.injection.ForgotPasswordModule.ForgotPasswordOkHttpClientBuilder","fr.ixvator.libraries.network.injection.SecureInstallHeaderInterceptor","fr.ixvator.libraries.network.injection.Authentication"})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ForgotPasswordModule_ProvideForgotPasswordOkHttpClientBuilder$ForgotPasswordRepository_ixvatorReleaseFactory implements Factory<OkHttpClient.Builder> {
  public final ForgotPasswordModule module;

  // Interceptor handed to the module together with the client; the module decides how it is
  // attached.
  public final Provider<Interceptor> secureInstallInterceptorProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public ForgotPasswordModule_ProvideForgotPasswordOkHttpClientBuilder$ForgotPasswordRepository_ixvatorReleaseFactory(
      ForgotPasswordModule module, Provider<Interceptor> secureInstallInterceptorProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.secureInstallInterceptorProvider = secureInstallInterceptorProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    return provideForgotPasswordOkHttpClientBuilder$ForgotPasswordRepository_ixvatorRelease(module, secureInstallInterceptorProvider.get(), okHttpClientProvider.get());
  }

  public static ForgotPasswordModule_ProvideForgotPasswordOkHttpClientBuilder$ForgotPasswordRepository_ixvatorReleaseFactory create(
      ForgotPasswordModule module, Provider<Interceptor> secureInstallInterceptorProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ForgotPasswordModule_ProvideForgotPasswordOkHttpClientBuilder$ForgotPasswordRepository_ixvatorReleaseFactory(module, secureInstallInterceptorProvider, okHttpClientProvider);
  }

  @SuppressWarnings("QualifierReference")
  public static OkHttpClient.Builder provideForgotPasswordOkHttpClientBuilder$ForgotPasswordRepository_ixvatorRelease(
      ForgotPasswordModule instance, Interceptor secureInstallInterceptor,
      OkHttpClient okHttpClient) {
    // The result is null-checked, so a null builder from the module raises a NullPointerException
    // at injection rather than when a request is built.
    return Preconditions.checkNotNullFromProvides(instance.provideForgotPasswordOkHttpClientBuilder$ForgotPasswordRepository_ixvatorRelease(secureInstallInterceptor, okHttpClient));
  }
}
