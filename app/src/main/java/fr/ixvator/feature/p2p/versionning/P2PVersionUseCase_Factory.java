/*
 * Supplies P2PVersionUseCase to Dagger by taking a P2PVersionRepository from its provider and
 * passing it to the static newP2PVersionUseCase, which calls the constructor.
 */
package fr.ixvator.feature.p2p.versionning;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class P2PVersionUseCase_Factory implements Factory<P2PVersionUseCase> {
  private final Provider<P2PVersionRepository> p2PVersionRepositoryProvider;

  public P2PVersionUseCase_Factory(Provider<P2PVersionRepository> p2PVersionRepositoryProvider) {
    this.p2PVersionRepositoryProvider = p2PVersionRepositoryProvider;
  }

  @Override
  public P2PVersionUseCase get() {
    // The repository is fetched at call time, not at construction, so each get returns a new use
    // case built on whatever the provider yields then.
    return newP2PVersionUseCase(p2PVersionRepositoryProvider.get());
  }

  public static P2PVersionUseCase_Factory create(
      Provider<P2PVersionRepository> p2PVersionRepositoryProvider) {
    return new P2PVersionUseCase_Factory(p2PVersionRepositoryProvider);
  }

  public static P2PVersionUseCase newP2PVersionUseCase(
      P2PVersionRepository p2PVersionRepository) {
    return new P2PVersionUseCase(p2PVersionRepository);
  }
}
