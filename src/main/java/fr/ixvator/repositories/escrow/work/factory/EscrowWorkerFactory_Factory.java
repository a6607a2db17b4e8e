/*
 * Builds an EscrowWorkerFactory from a UriContentReader and two KycRemoteSource providers, one
 * bound under the Escrow qualifier and one under KycAuto. The content reader is resolved on each
 * get. The two remote source providers are passed through unresolved, so EscrowWorkerFactory
 * decides when, and whether, to obtain each source.
 */
package fr.ixvator.repositories.escrow.work.factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.common.android.content.uri.UriContentReader;
import fr.ixvator.repositories.escrow.remote.KycRemoteSource;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({
    "fr.ixvator.repositories.escrow.injection.Escrow",
    "fr.ixvator.repositories.escrow.injection.KycAuto"
})
@DaggerGenerated
public final class EscrowWorkerFactory_Factory implements Factory<EscrowWorkerFactory> {
  public final Provider<UriContentReader> uriContentReaderProvider;

  // Provider for the Escrow-qualified remote source; it has the same type as the next field, so
  // only its position keeps the two apart.
  public final Provider<KycRemoteSource> escrowRemoteSourceProvider;

  public final Provider<KycRemoteSource> kycAutoRemoteSourceProvider;

  public EscrowWorkerFactory_Factory(Provider<UriContentReader> uriContentReaderProvider,
      Provider<KycRemoteSource> escrowRemoteSourceProvider,
      Provider<KycRemoteSource> kycAutoRemoteSourceProvider) {
    this.uriContentReaderProvider = uriContentReaderProvider;
    this.escrowRemoteSourceProvider = escrowRemoteSourceProvider;
    this.kycAutoRemoteSourceProvider = kycAutoRemoteSourceProvider;
  }

  @Override
  public EscrowWorkerFactory get() {
    // Only the content reader is resolved here; both remote source providers are forwarded so that
    // obtaining a source is deferred to EscrowWorkerFactory.
    return newInstance(uriContentReaderProvider.get(), escrowRemoteSourceProvider, kycAutoRemoteSourceProvider);
  }

  public static EscrowWorkerFactory_Factory create(
      Provider<UriContentReader> uriContentReaderProvider,
      Provider<KycRemoteSource> escrowRemoteSourceProvider,
      Provider<KycRemoteSource> kycAutoRemoteSourceProvider) {
    return new EscrowWorkerFactory_Factory(uriContentReaderProvider, escrowRemoteSourceProvider, kycAutoRemoteSourceProvider);
  }

  // The two KycRemoteSource providers share one type, so argument order is all that separates
  // Escrow from KycAuto; swapping them still compiles but hands each worker the wrong source.
  public static EscrowWorkerFactory newInstance(UriContentReader uriContentReader,
      Provider<KycRemoteSource> escrowRemoteSourceProvider,
      Provider<KycRemoteSource> kycAutoRemoteSourceProvider) {
    return new EscrowWorkerFactory(uriContentReader, escrowRemoteSourceProvider, kycAutoRemoteSourceProvider);
  }
}
