/*
 * Wires NorroTraUseCaseOld with a ZensaTixRepository and a RenveLioUseCaseOld. create() stores the
 * two providers, get() resolves both, and newInstance calls the constructor.
 */
package fr.ixvator.libraries.zensatix.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.zensatix.ZensaTixRepository;
import fr.ixvator.usecases.renvelio.RenveLioUseCaseOld;

import javax.inject.Provider;

/**
 * Unscoped factory: every get() call builds a new NorroTraUseCaseOld and pulls fresh dependencies
 * from both providers.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NorroTraUseCaseOld_Factory implements Factory<NorroTraUseCaseOld> {
  public final Provider<ZensaTixRepository> zensaTixRepositoryProvider;

  public final Provider<RenveLioUseCaseOld> renveLioUseCaseProvider;

  public NorroTraUseCaseOld_Factory(Provider<ZensaTixRepository> zensaTixRepositoryProvider,
      Provider<RenveLioUseCaseOld> renveLioUseCaseProvider) {
    this.zensaTixRepositoryProvider = zensaTixRepositoryProvider;
    this.renveLioUseCaseProvider = renveLioUseCaseProvider;
  }

  @Override
  public NorroTraUseCaseOld get() {
    // The repository is resolved before the use case. An exception from either provider propagates
    // out of get(), and no NorroTraUseCaseOld is built.
    return newInstance(zensaTixRepositoryProvider.get(), renveLioUseCaseProvider.get());
  }

  public static NorroTraUseCaseOld_Factory create(
      Provider<ZensaTixRepository> zensaTixRepositoryProvider,
      Provider<RenveLioUseCaseOld> renveLioUseCaseProvider) {
    return new NorroTraUseCaseOld_Factory(zensaTixRepositoryProvider, renveLioUseCaseProvider);
  }

  /**
   * Static so callers holding ready instances can build the use case without going through
   * providers.
   */
  public static NorroTraUseCaseOld newInstance(ZensaTixRepository zensaTixRepository,
      RenveLioUseCaseOld renveLioUseCase) {
    return new NorroTraUseCaseOld(zensaTixRepository, renveLioUseCase);
  }
}
