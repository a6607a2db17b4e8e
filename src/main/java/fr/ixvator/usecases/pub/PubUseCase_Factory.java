/*
 * Dagger factory for PubUseCase, which has the widest dependency set here: an Android Context, the
 * AaidProvider, the reference and remote-config repositories, the pub repository and request
 * manager, and the app Configuration. The seven providers are stored unresolved; get() resolves
 * each one at call time and passes them in constructor order, so each call builds a new use case.
 */
package fr.ixvator.usecases.pub;

import android.content.Context;

import dagger.internal.Factory;

import fr.ixvator.common.configurations.Configuration;
import fr.ixvator.config.RemoteConfigRepository;
import fr.ixvator.pub.AaidProvider;
import fr.ixvator.repositories.pub.PubRepository;
import fr.ixvator.repositories.pub.PubRequestManager;
import fr.ixvator.repositories.references.ReferenceRepository;

import javax.inject.Provider;

public final class PubUseCase_Factory implements Factory<PubUseCase> {
  /**
   * The Context comes through a provider like any other dependency, so which context the use case
   * holds depends on what the binding supplies.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AaidProvider> aaidProvider;

  private final Provider<ReferenceRepository> referenceRepositoryProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<PubRepository> pubRepositoryProvider;

  private final Provider<PubRequestManager> pubRequestManagerProvider;

  private final Provider<Configuration> configurationProvider;

  public PubUseCase_Factory(Provider<Context> contextProvider,
      Provider<AaidProvider> aaidProvider,
      Provider<ReferenceRepository> referenceRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<PubRepository> pubRepositoryProvider,
      Provider<PubRequestManager> pubRequestManagerProvider,
      Provider<Configuration> configurationProvider) {
    this.contextProvider = contextProvider;
    this.aaidProvider = aaidProvider;
    this.referenceRepositoryProvider = referenceRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.pubRepositoryProvider = pubRepositoryProvider;
    this.pubRequestManagerProvider = pubRequestManagerProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public PubUseCase get() {
    // The provider order here must match newPubUseCase() and the PubUseCase constructor's
    // parameter order; keep all three aligned when adding or removing a dependency.
    return newPubUseCase(contextProvider.get(), aaidProvider.get(), referenceRepositoryProvider.get(), remoteConfigRepositoryProvider.get(), pubRepositoryProvider.get(), pubRequestManagerProvider.get(), configurationProvider.get());
  }

  /**
   * create() only wraps the providers and resolves nothing, so calling it does not touch any
   * dependency.
   */
  public static PubUseCase_Factory create(Provider<Context> contextProvider,
      Provider<AaidProvider> aaidProvider,
      Provider<ReferenceRepository> referenceRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<PubRepository> pubRepositoryProvider,
      Provider<PubRequestManager> pubRequestManagerProvider,
      Provider<Configuration> configurationProvider) {
    return new PubUseCase_Factory(contextProvider, aaidProvider, referenceRepositoryProvider, remoteConfigRepositoryProvider, pubRepositoryProvider, pubRequestManagerProvider, configurationProvider);
  }

  /**
   * Direct construction path for callers that hold ready instances; get() also routes through it.
   */
  public static PubUseCase newPubUseCase(Context context, AaidProvider aaidProvider,
      ReferenceRepository referenceRepository, RemoteConfigRepository remoteConfigRepository,
      PubRepository pubRepository, PubRequestManager pubRequestManager,
      Configuration configuration) {
    return new PubUseCase(context, aaidProvider, referenceRepository, remoteConfigRepository, pubRepository, pubRequestManager, configuration);
  }
}
