/*
 * Exposes a CookieManagerIxbeNiaInterceptor as an OkHttp Interceptor under the IxbeniaInterceptor
 * qualifier, with the module's providesIxbeNiaInterceptor method performing the conversion. get()
 * resolves the concrete interceptor and hands it to the static helper, which calls the module and
 * checks the result. The binding is marked Reusable in its metadata, while this class itself keeps
 * no instance between calls.
 */
package fr.ixvator.libraries.ixbenia.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.ixbenia.internal.interceptors.CookieManagerIxbeNiaInterceptor;

import javax.inject.Provider;

import okhttp3.Interceptor;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata("fr.ixvator.libraries.ixbenia.IxbeniaInterceptor")
@DaggerGenerated
public final class IxbeNiaModule_ProvidesIxbeNiaInterceptorFactory implements Factory<Interceptor> {
  public final IxbeNiaModule module;

  public final Provider<CookieManagerIxbeNiaInterceptor> cookieManagerIxbeNiaInterceptorProvider;

  public IxbeNiaModule_ProvidesIxbeNiaInterceptorFactory(IxbeNiaModule module,
      Provider<CookieManagerIxbeNiaInterceptor> cookieManagerIxbeNiaInterceptorProvider) {
    this.module = module;
    this.cookieManagerIxbeNiaInterceptorProvider = cookieManagerIxbeNiaInterceptorProvider;
  }

  @Override
  public Interceptor get() {
    // Each call fetches a concrete interceptor from its provider and passes it through the module
    // again.
    return providesIxbeNiaInterceptor(module, cookieManagerIxbeNiaInterceptorProvider.get());
  }

  public static IxbeNiaModule_ProvidesIxbeNiaInterceptorFactory create(IxbeNiaModule module,
      Provider<CookieManagerIxbeNiaInterceptor> cookieManagerIxbeNiaInterceptorProvider) {
    return new IxbeNiaModule_ProvidesIxbeNiaInterceptorFactory(module, cookieManagerIxbeNiaInterceptorProvider);
  }

  public static Interceptor providesIxbeNiaInterceptor(IxbeNiaModule instance,
      CookieManagerIxbeNiaInterceptor cookieManagerIxbeNiaInterceptor) {
    // If the module returns null, this throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesIxbeNiaInterceptor(cookieManagerIxbeNiaInterceptor));
  }
}
