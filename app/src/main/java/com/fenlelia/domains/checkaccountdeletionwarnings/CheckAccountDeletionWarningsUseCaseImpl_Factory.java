/*
 * Builds CheckAccountDeletionWarningsUseCaseImpl objects for Dagger, each backed by a
 * Dac7Repository. create stores the repository provider in a new factory, and get asks that
 * provider for the repository each time and hands it to the constructor through newInstance.
 */
package com.fenlelia.domains.checkaccountdeletionwarnings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.dac7.repository.Dac7Repository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckAccountDeletionWarningsUseCaseImpl_Factory implements Factory<CheckAccountDeletionWarningsUseCaseImpl> {
  /**
   * Holding a provider rather than a repository lets the binding graph decide per call whether the
   * same repository instance comes back.
   */
  public final Provider<Dac7Repository> repositoryProvider;

  public CheckAccountDeletionWarningsUseCaseImpl_Factory(
      Provider<Dac7Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckAccountDeletionWarningsUseCaseImpl get() {
    // A new use case is built on every call, and the repository is fetched at that moment rather
    // than when the factory was created.
    return newInstance(repositoryProvider.get());
  }

  public static CheckAccountDeletionWarningsUseCaseImpl_Factory create(
      Provider<Dac7Repository> repositoryProvider) {
    return new CheckAccountDeletionWarningsUseCaseImpl_Factory(repositoryProvider);
  }

  public static CheckAccountDeletionWarningsUseCaseImpl newInstance(Dac7Repository repository) {
    return new CheckAccountDeletionWarningsUseCaseImpl(repository);
  }
}
