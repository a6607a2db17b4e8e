/*
 * Builds GetPredefinedMessagesUseCase objects for Dagger around a PredefinedMessagesRepository
 * provider. create() stores the provider, get() resolves it, and newInstance passes the repository
 * to the use case constructor.
 */
package com.fenlelia.domains.predefinedmessages;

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
public final class GetPredefinedMessagesUseCase_Factory implements Factory<GetPredefinedMessagesUseCase> {
  // Resolved on each get(), not when the factory is constructed.
  public final Provider<PredefinedMessagesRepository> predefinedMessagesRepositoryProvider;

  public GetPredefinedMessagesUseCase_Factory(
      Provider<PredefinedMessagesRepository> predefinedMessagesRepositoryProvider) {
    this.predefinedMessagesRepositoryProvider = predefinedMessagesRepositoryProvider;
  }

  @Override
  public GetPredefinedMessagesUseCase get() {
    // Every call makes a new use case. Any sharing of the repository comes from the provider's
    // binding, not from this factory.
    return newInstance(predefinedMessagesRepositoryProvider.get());
  }

  public static GetPredefinedMessagesUseCase_Factory create(
      Provider<PredefinedMessagesRepository> predefinedMessagesRepositoryProvider) {
    return new GetPredefinedMessagesUseCase_Factory(predefinedMessagesRepositoryProvider);
  }

  public static GetPredefinedMessagesUseCase newInstance(
      PredefinedMessagesRepository predefinedMessagesRepository) {
    return new GetPredefinedMessagesUseCase(predefinedMessagesRepository);
  }
}
