/*
 * Builds a BookingTracker from three dependencies. get() resolves the Tealium tagger, the Weborama
 * use case and the reference repository from their providers and passes them to the constructor,
 * while newBookingTracker takes values that are already resolved.
 */
package fr.ixvator.feature.adview.booking.tracking;

import dagger.internal.Factory;

import fr.ixvator.repositories.references.ReferenceRepository;
import fr.ixvator.tracking.tealium.TealiumTagger;
import fr.ixvator.usecases.weborama.WeboramaUseCase;

import javax.inject.Provider;

public final class BookingTracker_Factory implements Factory<BookingTracker> {
  private final Provider<TealiumTagger> tealiumTaggerProvider;

  private final Provider<WeboramaUseCase> weboramaUseCaseProvider;

  private final Provider<ReferenceRepository> referenceRepositoryProvider;

  public BookingTracker_Factory(Provider<TealiumTagger> tealiumTaggerProvider,
      Provider<WeboramaUseCase> weboramaUseCaseProvider,
      Provider<ReferenceRepository> referenceRepositoryProvider) {
    this.tealiumTaggerProvider = tealiumTaggerProvider;
    this.weboramaUseCaseProvider = weboramaUseCaseProvider;
    this.referenceRepositoryProvider = referenceRepositoryProvider;
  }

  @Override
  public BookingTracker get() {
    // Java evaluates the arguments left to right, so the providers are called in that order on
    // every get(); each tracker asks for its own set, and whether they are shared depends on their
    // bindings.
    return new BookingTracker(tealiumTaggerProvider.get(), weboramaUseCaseProvider.get(), referenceRepositoryProvider.get());
  }

  /**
   * create only wraps the providers, so building the factory resolves no dependency until get() is
   * called.
   */
  public static BookingTracker_Factory create(Provider<TealiumTagger> tealiumTaggerProvider,
      Provider<WeboramaUseCase> weboramaUseCaseProvider,
      Provider<ReferenceRepository> referenceRepositoryProvider) {
    return new BookingTracker_Factory(tealiumTaggerProvider, weboramaUseCaseProvider, referenceRepositoryProvider);
  }

  /**
   * Arguments follow the constructor order: tagger, Weborama use case, reference repository.
   */
  public static BookingTracker newBookingTracker(TealiumTagger tealiumTagger,
      WeboramaUseCase weboramaUseCase, ReferenceRepository referenceRepository) {
    return new BookingTracker(tealiumTagger, weboramaUseCase, referenceRepository);
  }
}
