/*
 * Supplies SaveDraftMessageUseCase objects by holding one DraftMessageRepository provider and
 * resolving it whenever get() runs. newInstance() is the plain constructor call that get()
 * delegates to, and it can be used without any provider.
 */
package fr.ixvator.usecases.savedraftmessage;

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
public final class SaveDraftMessageUseCase_Factory implements Factory<SaveDraftMessageUseCase> {
  public final Provider<DraftMessageRepository> draftMessageRepositoryProvider;

  public SaveDraftMessageUseCase_Factory(
      Provider<DraftMessageRepository> draftMessageRepositoryProvider) {
    // No null check happens here, so a null provider only fails, with a NullPointerException, when
    // get() is first called.
    this.draftMessageRepositoryProvider = draftMessageRepositoryProvider;
  }

  @Override
  public SaveDraftMessageUseCase get() {
    // Unscoped: every call builds a new use case around whatever the provider returns at that
    // moment.
    return newInstance(draftMessageRepositoryProvider.get());
  }

  public static SaveDraftMessageUseCase_Factory create(
      Provider<DraftMessageRepository> draftMessageRepositoryProvider) {
    return new SaveDraftMessageUseCase_Factory(draftMessageRepositoryProvider);
  }

  public static SaveDraftMessageUseCase newInstance(
      DraftMessageRepository draftMessageRepository) {
    return new SaveDraftMessageUseCase(draftMessageRepository);
  }
}
