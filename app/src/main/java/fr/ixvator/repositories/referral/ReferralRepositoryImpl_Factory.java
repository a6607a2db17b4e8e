/*
 * Builds a ReferralRepositoryImpl by pulling a ReferralApiService from the stored provider and
 * passing it to the constructor. get() delegates to newInstance, and create() only wraps a
 * provider without resolving it.
 */
package fr.ixvator.repositories.referral;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReferralRepositoryImpl_Factory implements Factory<ReferralRepositoryImpl> {
  public final Provider<ReferralApiService> apiProvider;

  public ReferralRepositoryImpl_Factory(Provider<ReferralApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ReferralRepositoryImpl get() {
    // The provider is queried on every call, so each get() returns a new repository object.
    return newInstance(apiProvider.get());
  }

  public static ReferralRepositoryImpl_Factory create(Provider<ReferralApiService> apiProvider) {
    return new ReferralRepositoryImpl_Factory(apiProvider);
  }

  public static ReferralRepositoryImpl newInstance(ReferralApiService api) {
    return new ReferralRepositoryImpl(api);
  }
}
