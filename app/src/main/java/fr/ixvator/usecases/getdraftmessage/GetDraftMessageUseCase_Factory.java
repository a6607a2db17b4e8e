/*
 * Builds GetDraftMessageUseCase objects for Dagger from a DraftMessageRepository provider. create
 * wraps the provider once, and each later get call asks that provider for a repository and passes
 * it to newInstance, which runs the constructor.
 */
package fr.ixvator.usecases.getdraftmessage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.draftmessage.DraftMessageRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetDraftMessageUseCase_Factory implements Factory<GetDraftMessageUseCase> {
  public final Provider<DraftMessageRepository> draftMessageRepositoryProvider;

  public GetDraftMessageUseCase_Factory(
      Provider<DraftMessageRepository> draftMessageRepositoryProvider) {
    this.draftMessageRepositoryProvider = draftMessageRepositoryProvider;
  }

  @Override
  public GetDraftMessageUseCase get() {
    // No caching happens here, so every call yields a separate use case and a fresh provider
    // lookup.
    return newInstance(draftMessageRepositoryProvider.get());
  }

  public static GetDraftMessageUseCase_Factory create(
      Provider<DraftMessageRepository> draftMessageRepositoryProvider) {
    return new GetDraftMessageUseCase_Factory(draftMessageRepositoryProvider);
  }

  public static GetDraftMessageUseCase newInstance(DraftMessageRepository draftMessageRepository) {
    return new GetDraftMessageUseCase(draftMessageRepository);
  }
}
