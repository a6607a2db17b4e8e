package fr.ixvator.repositories.zalroren;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Produces a new ZalroRenRepositoryImpl on every get(); this factory holds no instance of its own,
 * so any sharing comes from scoping elsewhere in the graph.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ZalroRenRepositoryImpl_Factory implements Factory<ZalroRenRepositoryImpl> {
  public final Provider<ZalroRenApiService> zalroRenApiServiceProvider;

  public ZalroRenRepositoryImpl_Factory(Provider<ZalroRenApiService> zalroRenApiServiceProvider) {
    this.zalroRenApiServiceProvider = zalroRenApiServiceProvider;
  }

  @Override
  public ZalroRenRepositoryImpl get() {
    // The api service is pulled from its provider on each call, never cached here.
    return newInstance(zalroRenApiServiceProvider.get());
  }

  public static ZalroRenRepositoryImpl_Factory create(
      Provider<ZalroRenApiService> zalroRenApiServiceProvider) {
    return new ZalroRenRepositoryImpl_Factory(zalroRenApiServiceProvider);
  }

  public static ZalroRenRepositoryImpl newInstance(ZalroRenApiService zalroRenApiService) {
    return new ZalroRenRepositoryImpl(zalroRenApiService);
  }
}
