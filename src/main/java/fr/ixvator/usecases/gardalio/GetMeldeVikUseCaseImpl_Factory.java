/*
 * Dagger factory that assembles GetMeldeVikUseCaseImpl from four dependencies: a
 * MeldeVikRepository, a BookingRepository, a TimeProvider and a CoroutineDispatcher. create()
 * captures one Provider for each. get() resolves all four in constructor order and then calls
 * newInstance(). The qualifier metadata lists a single Dispatcher qualifier for this binding set.
 */
package fr.ixvator.usecases.gardalio;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.holidayscore.timeprovider.TimeProvider;
import fr.ixvator.repositories.booking.BookingRepository;
import fr.ixvator.repositories.gardalio.MeldeVikRepository;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.dispatchers.Dispatcher")
@DaggerGenerated
public final class GetMeldeVikUseCaseImpl_Factory implements Factory<GetMeldeVikUseCaseImpl> {
  public final Provider<MeldeVikRepository> meldeVikRepositoryProvider;

  public final Provider<BookingRepository> bookingRepositoryProvider;

  /**
   * The name is timeProvider rather than timeProviderProvider, but it is still a Provider that
   * yields a TimeProvider on each get().
   */
  public final Provider<TimeProvider> timeProvider;

  public final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public GetMeldeVikUseCaseImpl_Factory(
      Provider<MeldeVikRepository> meldeVikRepositoryProvider,
      Provider<BookingRepository> bookingRepositoryProvider, Provider<TimeProvider> timeProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.meldeVikRepositoryProvider = meldeVikRepositoryProvider;
    this.bookingRepositoryProvider = bookingRepositoryProvider;
    this.timeProvider = timeProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public GetMeldeVikUseCaseImpl get() {
    // Each call resolves the four providers left to right and builds a new use case. Whether the
    // dependency objects are reused depends on how each of their bindings is scoped. The four
    // types are all different, so reordering these arguments would fail to compile rather than
    // bind the wrong dependency.
    return newInstance(meldeVikRepositoryProvider.get(), bookingRepositoryProvider.get(), timeProvider.get(), defaultDispatcherProvider.get());
  }

  public static GetMeldeVikUseCaseImpl_Factory create(
      Provider<MeldeVikRepository> meldeVikRepositoryProvider,
      Provider<BookingRepository> bookingRepositoryProvider, Provider<TimeProvider> timeProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new GetMeldeVikUseCaseImpl_Factory(meldeVikRepositoryProvider, bookingRepositoryProvider, timeProvider, defaultDispatcherProvider);
  }

  public static GetMeldeVikUseCaseImpl newInstance(
      MeldeVikRepository meldeVikRepository, BookingRepository bookingRepository,
      TimeProvider timeProvider, CoroutineDispatcher defaultDispatcher) {
    return new GetMeldeVikUseCaseImpl(meldeVikRepository, bookingRepository, timeProvider, defaultDispatcher);
  }
}
