/*
 * Supplies QuadeRaFormViewModel.Factory objects to Dagger from two providers, one for the create
 * use case and one for the form tracker. Each get() pulls one value from each provider and passes
 * both to newInstance. create is the static entry that wraps the providers for the graph, while
 * newInstance builds the factory from values already in hand.
 */
package fr.ixvator.quadera.creation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.quadera.creation.tracking.QuadeRaFormTracker;
import fr.ixvator.usecases.quadera.CreateQuadeRaUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuadeRaFormViewModel_Factory_Factory implements Factory<QuadeRaFormViewModel.Factory> {
  /**
   * Despite its name, this provider yields a CreateQuadeRaUseCase, which becomes the first
   * constructor argument of the built factory.
   */
  private final Provider<CreateQuadeRaUseCase> createCandidateUseCaseProvider;

  private final Provider<QuadeRaFormTracker> trackerProvider;

  public QuadeRaFormViewModel_Factory_Factory(
      Provider<CreateQuadeRaUseCase> createCandidateUseCaseProvider,
      Provider<QuadeRaFormTracker> trackerProvider) {
    this.createCandidateUseCaseProvider = createCandidateUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public QuadeRaFormViewModel.Factory get() {
    // The providers are asked in argument order, use case first, and whether each call yields a
    // fresh object depends on each provider's own binding.
    return newInstance(createCandidateUseCaseProvider.get(), trackerProvider.get());
  }

  public static QuadeRaFormViewModel_Factory_Factory create(
      Provider<CreateQuadeRaUseCase> createCandidateUseCaseProvider,
      Provider<QuadeRaFormTracker> trackerProvider) {
    return new QuadeRaFormViewModel_Factory_Factory(createCandidateUseCaseProvider, trackerProvider);
  }

  public static QuadeRaFormViewModel.Factory newInstance(
      CreateQuadeRaUseCase createCandidateUseCase,
      QuadeRaFormTracker tracker) {
    return new QuadeRaFormViewModel.Factory(createCandidateUseCase, tracker);
  }
}
