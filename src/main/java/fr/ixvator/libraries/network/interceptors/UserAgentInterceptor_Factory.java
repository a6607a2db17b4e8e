/*
 * Creates UserAgentInterceptor instances for Dagger from a String provider bound under the
 * UserAgent qualifier and an IxbeNiaConfig provider. newInstance mirrors how get treats them: it
 * takes a Provider for the user agent but a plain config object. A caller constructing the
 * interceptor directly must therefore supply a provider rather than a string.
 */
package fr.ixvator.libraries.network.interceptors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.ixbenia.IxbeNiaConfig;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.common.android.injection.UserAgent")
@DaggerGenerated
public final class UserAgentInterceptor_Factory implements Factory<UserAgentInterceptor> {
  /**
   * Injected under the UserAgent qualifier recorded on the class, which tells this String apart
   * from other String bindings.
   */
  public final Provider<String> userAgentProvider;

  public final Provider<IxbeNiaConfig> ixbeniaConfigProvider;

  public UserAgentInterceptor_Factory(Provider<String> userAgentProvider,
      Provider<IxbeNiaConfig> ixbeniaConfigProvider) {
    this.userAgentProvider = userAgentProvider;
    this.ixbeniaConfigProvider = ixbeniaConfigProvider;
  }

  @Override
  public UserAgentInterceptor get() {
    // The user agent provider is handed over unresolved, so the interceptor can read the value
    // lazily per request; the IxbeNia config, by contrast, is resolved once here.
    return newInstance(userAgentProvider, ixbeniaConfigProvider.get());
  }

  public static UserAgentInterceptor_Factory create(Provider<String> userAgentProvider,
      Provider<IxbeNiaConfig> ixbeniaConfigProvider) {
    return new UserAgentInterceptor_Factory(userAgentProvider, ixbeniaConfigProvider);
  }

  public static UserAgentInterceptor newInstance(Provider<String> userAgentProvider,
      IxbeNiaConfig ixbeniaConfig) {
    return new UserAgentInterceptor(userAgentProvider, ixbeniaConfig);
  }
}
