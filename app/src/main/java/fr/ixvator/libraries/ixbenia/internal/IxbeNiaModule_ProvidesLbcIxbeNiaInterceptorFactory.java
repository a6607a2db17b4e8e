package fr.ixvator.libraries.ixbenia.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.ixbenia.internal.interceptors.LBCIxbeNiaInterceptor;

import javax.inject.Provider;

import okhttp3.Interceptor;

/**
 * Reusable scope lets Dagger cache the interceptor without promising a single instance. The
 * qualifier marks it as the LbcIxbeniaInterceptor binding, separate from any other Interceptor.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata("fr.ixvator.libraries.ixbenia.LbcIxbeniaInterceptor")
@DaggerGenerated
public final class IxbeNiaModule_ProvidesLbcIxbeNiaInterceptorFactory implements Factory<Interceptor> {
  private final IxbeNiaModule module;

  private final Provider<LBCIxbeNiaInterceptor> lbcIxbeNiaInterceptorProvider;

  public IxbeNiaModule_ProvidesLbcIxbeNiaInterceptorFactory(IxbeNiaModule module,
      Provider<LBCIxbeNiaInterceptor> lbcIxbeNiaInterceptorProvider) {
    this.module = module;
    this.lbcIxbeNiaInterceptorProvider = lbcIxbeNiaInterceptorProvider;
  }

  @Override
  public Interceptor get() {
    // A fresh LBCIxbeNiaInterceptor is asked for on each call and handed to the module method.
    return providesLbcIxbeNiaInterceptor(module, lbcIxbeNiaInterceptorProvider.get());
  }

  public static IxbeNiaModule_ProvidesLbcIxbeNiaInterceptorFactory create(IxbeNiaModule module,
      Provider<LBCIxbeNiaInterceptor> lbcIxbeNiaInterceptorProvider) {
    return new IxbeNiaModule_ProvidesLbcIxbeNiaInterceptorFactory(module, lbcIxbeNiaInterceptorProvider);
  }

  public static Interceptor providesLbcIxbeNiaInterceptor(IxbeNiaModule module,
      LBCIxbeNiaInterceptor lbcIxbeNiaInterceptor) {
    // The provides method must not return null, and a null result fails here with an exception
    // rather than later at the point of use.
    return Preconditions.checkNotNullFromProvides(module.providesLbcIxbeNiaInterceptor(lbcIxbeNiaInterceptor));
  }
}
