/*
 * Lets the injection graph create GetConversationIdOfContactedAdUseCase from one
 * RalraLorRepository. create stores the provider, and get fetches the repository and forwards it
 * to newInstance.
 */
package fr.ixvator.usecases.ralralor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.ralralor.RalraLorRepository;

import javax.inject.Provider;

/**
 * Unscoped factory: each get builds a new use case around whatever RalraLorRepository the
 * provider returns.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetConversationIdOfContactedAdUseCase_Factory implements Factory<GetConversationIdOfContactedAdUseCase> {
  public final Provider<RalraLorRepository> ralraLorRepositoryProvider;

  public GetConversationIdOfContactedAdUseCase_Factory(
      Provider<RalraLorRepository> ralraLorRepositoryProvider) {
    this.ralraLorRepositoryProvider = ralraLorRepositoryProvider;
  }

  @Override
  public GetConversationIdOfContactedAdUseCase get() {
    // A new use case is made on every call, while the repository instance it wraps is whatever the
    // provider hands back at that moment.
    return newInstance(ralraLorRepositoryProvider.get());
  }

  public static GetConversationIdOfContactedAdUseCase_Factory create(
      Provider<RalraLorRepository> ralraLorRepositoryProvider) {
    return new GetConversationIdOfContactedAdUseCase_Factory(ralraLorRepositoryProvider);
  }

  /**
   * Builds the use case directly from a repository the caller already holds, with no provider
   * involved.
   */
  public static GetConversationIdOfContactedAdUseCase newInstance(
      RalraLorRepository ralraLorRepository) {
    return new GetConversationIdOfContactedAdUseCase(ralraLorRepository);
  }
}
