/*
 * Supplies MatchProfessionalUseCase objects to Dagger, each built around a
 * MatchProfessionalRepository fetched from the provider when get() runs. Static create() wraps a
 * provider, and static newInstance runs the constructor directly.
 */
package fr.ixvator.domains.synozo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.synozo.match.MatchProfessionalRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MatchProfessionalUseCase_Factory implements Factory<MatchProfessionalUseCase> {
  public final Provider<MatchProfessionalRepository> repositoryProvider;

  public MatchProfessionalUseCase_Factory(
      Provider<MatchProfessionalRepository> repositoryProvider) {
    // Nothing is resolved here, so constructing the factory does not touch the repository binding.
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MatchProfessionalUseCase get() {
    // Each call yields a distinct use case, so repeat callers do not share an instance through
    // this factory.
    return newInstance(repositoryProvider.get());
  }

  public static MatchProfessionalUseCase_Factory create(
      Provider<MatchProfessionalRepository> repositoryProvider) {
    return new MatchProfessionalUseCase_Factory(repositoryProvider);
  }

  public static MatchProfessionalUseCase newInstance(MatchProfessionalRepository repository) {
    return new MatchProfessionalUseCase(repository);
  }
}
