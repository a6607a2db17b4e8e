/*
 * Supplies SenderFormRepositoryImpl instances for injection, each built around a SenderFormService
 * obtained from the held provider.
 */
package fr.ixvator.repositories.pagesavailabledata.p2pawaitinglabelgeneration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SenderFormRepositoryImpl_Factory implements Factory<SenderFormRepositoryImpl> {
  public final Provider<SenderFormService> apiProvider;

  public SenderFormRepositoryImpl_Factory(Provider<SenderFormService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SenderFormRepositoryImpl get() {
    // No caching happens here: every get() builds a fresh repository and fetches the service from
    // apiProvider at that moment.
    return newInstance(apiProvider.get());
  }

  public static SenderFormRepositoryImpl_Factory create(Provider<SenderFormService> apiProvider) {
    return new SenderFormRepositoryImpl_Factory(apiProvider);
  }

  /**
   * Static entry that skips the provider, for callers that already hold a service.
   */
  public static SenderFormRepositoryImpl newInstance(SenderFormService api) {
    return new SenderFormRepositoryImpl(api);
  }
}
