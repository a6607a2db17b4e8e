/*
 * Supplies SaveDraftMessageUseCase objects. get() resolves a DraftMessageRepository from the
 * stored provider and hands it to newInstance, which calls the constructor. No instance is kept,
 * so every get() call yields a new use case, and each call also asks the provider again.
 */
package com.fenlelia.domains.draftmessage.savedraftmessage;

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
public final class SaveDraftMessageUseCase_Factory implements Factory<SaveDraftMessageUseCase> {
  public final Provider<DraftMessageRepository> draftMessageRepositoryProvider;

  public SaveDraftMessageUseCase_Factory(
      Provider<DraftMessageRepository> draftMessageRepositoryProvider) {
    this.draftMessageRepositoryProvider = draftMessageRepositoryProvider;
  }

  @Override
  public SaveDraftMessageUseCase get() {
    return newInstance(draftMessageRepositoryProvider.get());
  }

  public static SaveDraftMessageUseCase_Factory create(
      Provider<DraftMessageRepository> draftMessageRepositoryProvider) {
    return new SaveDraftMessageUseCase_Factory(draftMessageRepositoryProvider);
  }

  // Static, so code that already holds a repository can build the use case without a factory.
  // get() goes through it as well, so both paths construct the object the same way.
  public static SaveDraftMessageUseCase newInstance(
      DraftMessageRepository draftMessageRepository) {
    return new SaveDraftMessageUseCase(draftMessageRepository);
  }
}
