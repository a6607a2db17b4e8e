/*
 * Builds KycAutoRemoteSource instances from the current user's id, a String qualified with UserId,
 * and the account API service. The API service is resolved on each get. The user id provider is
 * passed through unresolved, so reading the id is left to KycAutoRemoteSource itself.
 */
package fr.ixvator.repositories.escrow.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.escrow.remote.api.MangopayAccountApiService;

import javax.inject.Provider;

@QualifierMetadata("fr.ixvator.coreinjection.qualifier.UserId")
@ScopeMetadata
@DaggerGenerated
public final class KycAutoRemoteSource_Factory implements Factory<KycAutoRemoteSource> {
  /**
   * Kept as a Provider rather than a String so the id is looked up only when KycAutoRemoteSource
   * asks for it, not fixed when the source is built.
   */
  public final Provider<String> currentUserIdProvider;

  public final Provider<MangopayAccountApiService> mangopayProvider;

  public KycAutoRemoteSource_Factory(Provider<String> currentUserIdProvider,
      Provider<MangopayAccountApiService> mangopayProvider) {
    this.currentUserIdProvider = currentUserIdProvider;
    this.mangopayProvider = mangopayProvider;
  }

  @Override
  public KycAutoRemoteSource get() {
    // Only the API service is resolved here; the user id provider goes on as is.
    return newInstance(currentUserIdProvider, mangopayProvider.get());
  }

  public static KycAutoRemoteSource_Factory create(Provider<String> currentUserIdProvider,
      Provider<MangopayAccountApiService> mangopayProvider) {
    return new KycAutoRemoteSource_Factory(currentUserIdProvider, mangopayProvider);
  }

  public static KycAutoRemoteSource newInstance(Provider<String> currentUserIdProvider,
      MangopayAccountApiService mangopay) {
    return new KycAutoRemoteSource(currentUserIdProvider, mangopay);
  }
}
