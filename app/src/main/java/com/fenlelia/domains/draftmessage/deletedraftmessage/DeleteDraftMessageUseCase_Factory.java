/*
 * Builds DeleteDraftMessageUseCase objects for Dagger, each given the DraftMessageRepository it
 * acts on. The factory keeps only a provider, get resolves it on each call, and newInstance is a
 * plain constructor call that code outside the component can also use directly.
 */
package com.fenlelia.domains.draftmessage.deletedraftmessage;

import com.fenlelia.domains.draftmessage.DraftMessageRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeleteDraftMessageUseCase_Factory implements Factory<DeleteDraftMessageUseCase> {
  /**
   * The repository is resolved lazily through this provider, so it need not exist until the first
   * get call.
   */
  public final Provider<DraftMessageRepository> draftMessageRepositoryProvider;

  public DeleteDraftMessageUseCase_Factory(
      Provider<DraftMessageRepository> draftMessageRepositoryProvider) {
    this.draftMessageRepositoryProvider = draftMessageRepositoryProvider;
  }

  @Override
  public DeleteDraftMessageUseCase get() {
    // Each call produces a separate use case. If the repository binding is scoped, the use cases
    // share one repository underneath.
    return newInstance(draftMessageRepositoryProvider.get());
  }

  public static DeleteDraftMessageUseCase_Factory create(
      Provider<DraftMessageRepository> draftMessageRepositoryProvider) {
    return new DeleteDraftMessageUseCase_Factory(draftMessageRepositoryProvider);
  }

  public static DeleteDraftMessageUseCase newInstance(
      DraftMessageRepository draftMessageRepository) {
    return new DeleteDraftMessageUseCase(draftMessageRepository);
  }
}
