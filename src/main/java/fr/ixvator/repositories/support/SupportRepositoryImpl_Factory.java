/*
 * Supplies SupportRepositoryImpl objects to Dagger from five dependencies: a Context, a
 * LegacyHttpClient, a LegacyUserAgentUtil, a Configuration and a ReferenceRepository. The factory
 * keeps one provider per dependency and asks each of them once per get() call. The static helper
 * takes the five objects already built. Both paths call the same constructor with the same
 * argument order.
 */
package fr.ixvator.repositories.support;

import android.content.Context;

import dagger.internal.Factory;

import fr.ixvator.common.configurations.Configuration;
import fr.ixvator.network.legacy.LegacyHttpClient;
import fr.ixvator.network.legacy.LegacyUserAgentUtil;
import fr.ixvator.repositories.references.ReferenceRepository;

import javax.inject.Provider;

public final class SupportRepositoryImpl_Factory implements Factory<SupportRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<LegacyHttpClient> httpClientProvider;

  /**
   * Provider of the user-agent helper; it fills the constructor's third parameter.
   */
  private final Provider<LegacyUserAgentUtil> legacyApiUserAgentProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<ReferenceRepository> referenceRepositoryProvider;

  public SupportRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<LegacyHttpClient> httpClientProvider,
      Provider<LegacyUserAgentUtil> legacyApiUserAgentProvider,
      Provider<Configuration> configurationProvider,
      Provider<ReferenceRepository> referenceRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.httpClientProvider = httpClientProvider;
    this.legacyApiUserAgentProvider = legacyApiUserAgentProvider;
    this.configurationProvider = configurationProvider;
    this.referenceRepositoryProvider = referenceRepositoryProvider;
  }

  @Override
  public SupportRepositoryImpl get() {
    // Java evaluates the arguments left to right, so the providers are queried in this order and
    // any side effects they have run in the same sequence.
    return new SupportRepositoryImpl(contextProvider.get(), httpClientProvider.get(), legacyApiUserAgentProvider.get(), configurationProvider.get(), referenceRepositoryProvider.get());
  }

  /**
   * Only stores the five providers; none is queried until get() runs.
   */
  public static SupportRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<LegacyHttpClient> httpClientProvider,
      Provider<LegacyUserAgentUtil> legacyApiUserAgentProvider,
      Provider<Configuration> configurationProvider,
      Provider<ReferenceRepository> referenceRepositoryProvider) {
    return new SupportRepositoryImpl_Factory(contextProvider, httpClientProvider, legacyApiUserAgentProvider, configurationProvider, referenceRepositoryProvider);
  }

  /**
   * For callers that already hold all five dependencies; no provider is involved.
   */
  public static SupportRepositoryImpl newSupportRepositoryImpl(Context context,
      LegacyHttpClient httpClient, LegacyUserAgentUtil legacyApiUserAgent,
      Configuration configuration, ReferenceRepository referenceRepository) {
    return new SupportRepositoryImpl(context, httpClient, legacyApiUserAgent, configuration, referenceRepository);
  }
}
