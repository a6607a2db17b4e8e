/*
 * Builds MatchProfessionalUseCaseOld for Dagger from a single repository dependency. The factory
 * keeps the repository as a Provider, and get resolves it only at call time before handing it to
 * newInstance. Each get therefore asks the provider again instead of reusing a repository captured
 * when the factory was made.
 */
package fr.ixvator.domains.synozo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.synozo.match.MatchProfessionalRepositoryOld;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MatchProfessionalUseCaseOld_Factory implements Factory<MatchProfessionalUseCaseOld> {
  private final Provider<MatchProfessionalRepositoryOld> repositoryProvider;

  public MatchProfessionalUseCaseOld_Factory(
      Provider<MatchProfessionalRepositoryOld> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MatchProfessionalUseCaseOld get() {
    return newInstance(repositoryProvider.get());
  }

  public static MatchProfessionalUseCaseOld_Factory create(
      Provider<MatchProfessionalRepositoryOld> repositoryProvider) {
    return new MatchProfessionalUseCaseOld_Factory(repositoryProvider);
  }

  public static MatchProfessionalUseCaseOld newInstance(
      MatchProfessionalRepositoryOld repository) {
    return new MatchProfessionalUseCaseOld(repository);
  }
}
