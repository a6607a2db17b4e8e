/*
 * Produces the qualified Interceptor that the interceptor-based forgot-password API-service
 * factory consumes. The module holds the creation logic. get only pulls an interceptor factory
 * from its provider and passes it in, and the returned interceptor is null-checked. No instance is
 * cached here, so each get yields whatever the module method returns for a freshly resolved
 * factory, whether new or shared.
 */
package fr.ixvator.repositories.forgotpassword.internal.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.threatmetrix.net.ThreatMetrixInterceptorFactory;

import javax.inject.Provider;

import okhttp3.Interceptor;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.repositories.forgotpassword.internal.injection.ForgotPasswordModule.ThreatMetrixForgotPasswordInterceptor")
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
public final class ForgotPasswordModule_ProvidesThreatMetrixForgotPasswordInterceptor$ForgotPasswordRepository_ixvatorReleaseFactory implements Factory<Interceptor> {
  public final ForgotPasswordModule module;

  // Provider of the factory object the module uses to create the interceptor; it is queried on
  // each get, not once at construction.
  public final Provider<ThreatMetrixInterceptorFactory> threatMetrixInterceptorFactoryProvider;

  public ForgotPasswordModule_ProvidesThreatMetrixForgotPasswordInterceptor$ForgotPasswordRepository_ixvatorReleaseFactory(
      ForgotPasswordModule module,
      Provider<ThreatMetrixInterceptorFactory> threatMetrixInterceptorFactoryProvider) {
    this.module = module;
    this.threatMetrixInterceptorFactoryProvider = threatMetrixInterceptorFactoryProvider;
  }

  @Override
  public Interceptor get() {
    return providesThreatMetrixForgotPasswordInterceptor$ForgotPasswordRepository_ixvatorRelease(module, threatMetrixInterceptorFactoryProvider.get());
  }

  public static ForgotPasswordModule_ProvidesThreatMetrixForgotPasswordInterceptor$ForgotPasswordRepository_ixvatorReleaseFactory create(
      ForgotPasswordModule module,
      Provider<ThreatMetrixInterceptorFactory> threatMetrixInterceptorFactoryProvider) {
    return new ForgotPasswordModule_ProvidesThreatMetrixForgotPasswordInterceptor$ForgotPasswordRepository_ixvatorReleaseFactory(module, threatMetrixInterceptorFactoryProvider);
  }

  @SuppressWarnings("QualifierReference")
  public static Interceptor providesThreatMetrixForgotPasswordInterceptor$ForgotPasswordRepository_ixvatorRelease(
      ForgotPasswordModule instance, ThreatMetrixInterceptorFactory threatMetrixInterceptorFactory) {
    // checkNotNullFromProvides rejects a null interceptor with a NullPointerException, so the API
    // service is never built without its interceptor.
    return Preconditions.checkNotNullFromProvides(instance.providesThreatMetrixForgotPasswordInterceptor$ForgotPasswordRepository_ixvatorRelease(threatMetrixInterceptorFactory));
  }
}
