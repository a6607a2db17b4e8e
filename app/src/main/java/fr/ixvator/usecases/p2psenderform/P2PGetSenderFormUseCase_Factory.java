/*
 * Builds P2PGetSenderFormUseCase objects for Dagger: get() asks the stored provider for a
 * SenderFormRepository and hands it to newInstance, which calls the use case constructor. No
 * instance is cached, so every get() call yields a new use case.
 */
package fr.ixvator.usecases.p2psenderform;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.pagesavailabledata.p2pawaitinglabelgeneration.SenderFormRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class P2PGetSenderFormUseCase_Factory implements Factory<P2PGetSenderFormUseCase> {
  public final Provider<SenderFormRepository> repositoryProvider;

  public P2PGetSenderFormUseCase_Factory(Provider<SenderFormRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public P2PGetSenderFormUseCase get() {
    // The repository is resolved at this moment, on each call, not when the factory is built.
    return newInstance(repositoryProvider.get());
  }

  public static P2PGetSenderFormUseCase_Factory create(
      Provider<SenderFormRepository> repositoryProvider) {
    return new P2PGetSenderFormUseCase_Factory(repositoryProvider);
  }

  public static P2PGetSenderFormUseCase newInstance(SenderFormRepository repository) {
    return new P2PGetSenderFormUseCase(repository);
  }
}
