/*
 * Supplies the OkHttp Interceptor marked ThreatMetrixLoginInterceptor by having the module derive
 * it from a ThreatMetrixInterceptorFactory. get() resolves the factory provider on each call and
 * delegates to the static method, which calls the module's provideThreatMetrixLoginInterceptor and
 * throws if it returns null.
 */
package fr.ixvator.repositories.login.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.threatmetrix.net.ThreatMetrixInterceptorFactory;

import javax.inject.Provider;

import okhttp3.Interceptor;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.repositories.login.injection.LoginRepositoryModule.ThreatMetrixLoginInterceptor")
@DaggerGenerated
public final class LoginRepositoryModule_ProvideThreatMetrixLoginInterceptorFactory implements Factory<Interceptor> {
  public final LoginRepositoryModule module;

  public final Provider<ThreatMetrixInterceptorFactory> threatMetrixInterceptorFactoryProvider;

  public LoginRepositoryModule_ProvideThreatMetrixLoginInterceptorFactory(
      LoginRepositoryModule module,
      Provider<ThreatMetrixInterceptorFactory> threatMetrixInterceptorFactoryProvider) {
    this.module = module;
    this.threatMetrixInterceptorFactoryProvider = threatMetrixInterceptorFactoryProvider;
  }

  @Override
  public Interceptor get() {
    // The ThreatMetrix factory is looked up again on every call, and a new interceptor may come
    // back each time, since nothing is cached here.
    return provideThreatMetrixLoginInterceptor(module, threatMetrixInterceptorFactoryProvider.get());
  }

  public static LoginRepositoryModule_ProvideThreatMetrixLoginInterceptorFactory create(
      LoginRepositoryModule module,
      Provider<ThreatMetrixInterceptorFactory> threatMetrixInterceptorFactoryProvider) {
    return new LoginRepositoryModule_ProvideThreatMetrixLoginInterceptorFactory(module, threatMetrixInterceptorFactoryProvider);
  }

  public static Interceptor provideThreatMetrixLoginInterceptor(LoginRepositoryModule instance,
      ThreatMetrixInterceptorFactory threatMetrixInterceptorFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideThreatMetrixLoginInterceptor(threatMetrixInterceptorFactory));
  }
}
