/*
 * Supplies GetDraftMessageUseCase objects to the dependency graph. get() asks the held provider
 * for a DraftMessageRepository and passes it to newInstance, which calls the constructor. Nothing
 * stores the result, so every get() call builds a new use case.
 */
package com.fenlelia.domains.draftmessage.getdraftmessage;

import com.fenlelia.domains.draftmessage.DraftMessageRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetDraftMessageUseCase_Factory implements Factory<GetDraftMessageUseCase> {
  // Read once per get() call. Whatever repository the provider returns, whether shared or new,
  // goes straight into the constructor.
  public final Provider<DraftMessageRepository> draftMessageRepositoryProvider;

  public GetDraftMessageUseCase_Factory(
      Provider<DraftMessageRepository> draftMessageRepositoryProvider) {
    this.draftMessageRepositoryProvider = draftMessageRepositoryProvider;
  }

  @Override
  public GetDraftMessageUseCase get() {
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
